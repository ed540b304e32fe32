package app.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import app.log.LogUtils;

import java.util.ArrayList;

public class HtmlImageUtils {
    /**
     * Sets width 100% and height auto on every img element. If anything throws, the message is
     * logged and null is returned.
     */
    public static String scaleImages(String str) {

        try {
            l.b.f.f_2 doc = l.b.a_2.a(str);
            ArrayList<l.b.f.h_2> imgs = doc.B0("img");
            for (l.b.f.h_2 img : imgs) {
                img.n0("width", "100%");
                img.n0("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

        return null;
    }


    /**
     * Width in pixels of the activity's default display.
     */
    public static int getScreenWidth(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getWidth();
    }

    public static void loadScaledImages(final Activity context,final String htmlText, final WebView webView) {
        final l.b.f.f_2 doc = l.b.a_2.a(htmlText);
        final ArrayList<l.b.f.h_2> imgs = doc.B0("img");

        // An exception for one image is printed, and the loop continues with the next image.
        for (int i = 0; i < imgs.size(); i++) {
            try {

                // fetch the image at its original size to compare with the screen width
                Bitmap bitmap = e.c.a.b_2.t(context).g()
                        .A0(imgs.get(i).i().k("src")).e0(true).e(e.c.a.o.o.j_2.b)
                        .a(new e.c.a.s.h_2().U(Integer.MIN_VALUE, Integer.MIN_VALUE)).D0().get();

                if (bitmap != null) {

                    // Only images wider than the screen get the style. Narrower ones keep their
                    // own size.
                    if (bitmap.getWidth() > getScreenWidth(context)) {
                        imgs.get(i).n0("style", "width: 100%; height: auto;");
                    }
                    // The WebView is loaded only on the last image's pass, and only if that
                    // image's bitmap is not null.
                    if (i == imgs.size() - 1) {
                        webView.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
