/*
 * Gives the launched app three one-second idle steps and, after each, prints only the screens
 * started since the last print. The shown index into the started list keeps the printing in step
 * with the launches. At the end it draws the current window's decor view into an ARGB bitmap and
 * writes it out as a PNG.
 */
package com.torletia.parent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app from its launcher under Robolectric, lets the
 * splash run, prints each screen it reaches with its visible texts and saves a screenshot of the
 * last one to target/screenshot.png. Not a test: run it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens screens = new Screens();
        screens.launch();
        int shown = 0;
        for (int second = 0; second < 3; second++) {
            screens.idle(Duration.ofSeconds(1));
            // shown carries over from one second to the next, so each screen is printed once, in
            // the order it was started.
            for (; shown < screens.started.size(); shown++) {
                Activity activity = screens.started.get(shown).get();
                System.out.println("== " + activity.getClass().getName());
                for (String text : Screens.texts(activity)) System.out.println("   " + text);
            }
        }
        View view = screens.current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's native graphics mode is what makes this draw produce real pixels rather than
        // a blank bitmap.
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }
}
