/*
 * Application subclass that keeps a static reference to itself for code needing a Context, stops
 * the runtime's finalizer watchdog thread while the base context is attached, and holds the font
 * scale at its default by resetting the resource configuration whenever a non-default scale is
 * seen.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class App2 extends MultiDexApplication {

    /**
     * Set only in onCreate, so the static getters below return null, and getAppResources throws,
     * if called earlier, for example from attachBaseContext.
     */
    public static App2 instance ;

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * The context the report requests hand to ApiClient.getApiService: the application.
     */
    public static Context getHostType() {
        return instance;
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }


    public final void stopFinalizerWatchdog() {
        try {
            // Reflection into runtime internals: the superclass of the watchdog class declares
            // stop, and its static INSTANCE field holds the running daemon; any Throwable is
            // caught and printed, so startup goes on where these members are absent.
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Class<?> superClass = clazz.getSuperclass();
            //通过父类的stop方法停止看门狗线程
            Method method = superClass.getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        stopFinalizerWatchdog();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        float fontScale = configuration.fontScale;
        // Example: a system font scale of 1.3 is replaced by the default configuration, whose
        // fontScale is 1, so sp sizes render unscaled; at exactly 1 nothing is rewritten.
        if (fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this ;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
