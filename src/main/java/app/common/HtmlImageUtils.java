package app.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.util.LogUtils;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlImageUtils {
    /**
     * Sets width 100% and height auto on every img element. If anything throws, the message is
     * logged and null is returned.
     */
    public static String scaleImages(String str) {

        try {
            Document doc = Jsoup.parse(str);
            ArrayList<Element> imgs = doc.getElementsByTag("img");
            for (Element img : imgs) {
                img.attr("width", "100%");
                img.attr("height", "auto");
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
        final Document doc = Jsoup.parse(htmlText);
        final ArrayList<Element> imgs = doc.getElementsByTag("img");

        // Glide's blocking fetch only works off the main thread, so the images are measured on
        // a worker thread, and the WebView is loaded back on the main thread.
        new Thread(() -> {
            // An exception for one image is printed, and the loop continues with the next image.
            for (int i = 0; i < imgs.size(); i++) {
                try {

                    // fetch the image at its original size to compare with the screen width
                    Bitmap bitmap = Glide.with(context).asBitmap()
                            .load(imgs.get(i).attributes().get("src")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).submit().get();

                    if (bitmap != null) {

                        // Only images wider than the screen get the style. Narrower ones keep their
                        // own size.
                        if (bitmap.getWidth() > getScreenWidth(context)) {
                            imgs.get(i).attr("style", "width: 100%; height: auto;");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The WebView is loaded once, after the loop, whatever the images gave.
            context.runOnUiThread(() -> webView.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null));
        }).start();
    }
}
