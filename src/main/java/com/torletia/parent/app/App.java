/*
 * Application class. onCreate runs App2's setup, then starts the utility, preference and player
 * singletons and registers ActivityStack for activity events. Static helpers give the client type,
 * saved token, base URL and version name, and hold one lazily made OssManager. initSdks adds the
 * logger adapter once, when MainActivity calls it after login.
 */
package com.torletia.parent.app;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.OssManager;
import app.core.ActivityStack;
import app.core.App2;
import app.core.base.util.SpUtils;
import app.network.ApiClient;
import app.player.AudioPlayer;
import app.player.eagle.EagleSoundPlayer;
import app.prefs.PlayPrefs;

/**
 * The parents' app. Besides App2's setup it keeps the list of open activities, and it gives the
 * rest of the app the client type, the saved session token, the server address and the upload
 * client.
 */
public class App extends App2 {

    /**
     * The client type the server paths carry (the {version} segment of ApiService) and the
     * help pages are sorted by.
     */
    public static final String CLIENT_TYPE = "parent";

    /**
     * getOssManager fills this on first use and reuses it afterwards.
     */
    public OssManager ossManager;
    /**
     * Set by the first initSdks call; while it is true, initSdks does nothing.
     */
    public boolean sdksReady;

    static {
        // The lists' pull-to-refresh header and load-more footer: without them a SmartRefreshLayout
        // can be pulled neither way, so no list could load its next page.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getInstance() {
        return (App) instance;
    }

    @Override
    public void onCreate() {
        // App2's setup runs first, before anything below uses the application.
        super.onCreate();
        // Utils.init lets Utils.getApp, which ClipboardUtils uses, return this application.
        Utils.init(this);
        PlayPrefs.init(this);
        // The recordings' player (homework, notes, book shares) needs its media player before any screen loads audio.
        AudioPlayer.getInstance().init(this);
        // The course player's MediaPlayer and focus helper, which its tracks are played through.
        EagleSoundPlayer.getInstance().init(this);
        // From here on ActivityStack receives every activity's lifecycle events, which is how it
        // keeps its list of open activities.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }

    /**
     * Starts the third-party logger once the user is in (MainActivity calls it). Later calls do
     * nothing, so each line is logged once.
     */
    public void initSdks() {
        if (sdksReady) {
            return;
        }
        // Set before the adapter is added, so a second call returns early and no second adapter
        // doubles each log line.
        sdksReady = true;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static String getClientType() {
        return CLIENT_TYPE;
    }

    /**
     * The session token saved at login under "TOKEN", "" when logged out.
     */
    public static String getSavedToken() {
        return SpUtils.getString(getInstance(), "TOKEN");
    }

    /**
     * Same as getSavedToken.
     */
    public static String getToken() {
        return getSavedToken();
    }

    /**
     * The server's address; the web pages (help, rules) live under it too.
     */
    public static String getBaseUrl() {
        return ApiClient.BASE_URL;
    }

    /**
     * The versionName of the installed package, "" if the package manager does not know it.
     */
    public static String getVersionName() {
        try {
            App app = getInstance();
            // The installed package's info is looked up on every call, not cached.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The upload client, made on first use.
     */
    public static OssManager getOssManager() {
        App app = getInstance();
        if (app.ossManager == null) {
            // Created from the base URL on first use; later calls return this same client.
            app.ossManager = new OssManager(getBaseUrl());
        }
        return app.ossManager;
    }

    /**
     * Same client as getOssManager.
     */
    public static OssManager getOssConfig() {
        return getOssManager();
    }
}
