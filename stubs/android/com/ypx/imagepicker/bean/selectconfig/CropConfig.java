// Stand-in for ImagePicker (com.ypx)'s CropConfig: how a picked image is cropped.
package com.ypx.imagepicker.bean.selectconfig;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * How a picked image is cut. A ratio of x:y (0:0 keeps the image's own shape); style 2 ("gap")
 * keeps the whole image and fills the rest of the frame with the gap colour, any other style fills
 * the frame by cutting the edges off; a circle clears what lies outside the inscribed circle. The
 * rect margin is the crop frame's distance from the screen edge in a picker UI, which the system
 * picker used here does not draw.
 */
public class CropConfig {

    public static final int STYLE_GAP = 2;

    private int cropRatioX;
    private int cropRatioY;
    private int cropRectMargin;
    private boolean circle;
    private int cropStyle;
    private int cropGapBackgroundColor = Color.BLACK;

    public void setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
    }

    public void setCropRectMargin(int margin) {
        cropRectMargin = margin;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setCropStyle(int style) {
        cropStyle = style;
    }

    public void setCropGapBackgroundColor(int color) {
        cropGapBackgroundColor = color;
    }

    /** Whether the cut image has see-through parts (circle, or a see-through gap colour). */
    public boolean isTransparent() {
        return circle || (cropStyle == STYLE_GAP && Color.alpha(cropGapBackgroundColor) < 255);
    }

    /** Cuts the source as configured into a new bitmap. */
    public Bitmap crop(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int outW = w;
        int outH = h;
        Rect src = new Rect(0, 0, w, h);
        if (cropRatioX > 0 && cropRatioY > 0) {
            boolean wider = (long) w * cropRatioY > (long) h * cropRatioX;
            if (cropStyle == STYLE_GAP) {
                if (wider) {
                    outH = (int) ((long) w * cropRatioY / cropRatioX);
                } else {
                    outW = (int) ((long) h * cropRatioX / cropRatioY);
                }
            } else if (wider) {
                outW = (int) ((long) h * cropRatioX / cropRatioY);
                src.left = (w - outW) / 2;
                src.right = src.left + outW;
            } else {
                outH = (int) ((long) w * cropRatioY / cropRatioX);
                src.top = (h - outH) / 2;
                src.bottom = src.top + outH;
            }
        }
        Bitmap out = Bitmap.createBitmap(Math.max(outW, 1), Math.max(outH, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (cropStyle == STYLE_GAP) {
            canvas.drawColor(cropGapBackgroundColor);
            int left = (outW - w) / 2;
            int top = (outH - h) / 2;
            canvas.drawBitmap(source, src, new Rect(left, top, left + w, top + h), paint);
        } else {
            canvas.drawBitmap(source, src, new Rect(0, 0, outW, outH), paint);
        }
        if (circle) {
            Bitmap mask = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(mask);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskCanvas.drawCircle(out.getWidth() / 2f, out.getHeight() / 2f, Math.min(out.getWidth(), out.getHeight()) / 2f, maskPaint);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(out, 0, 0, maskPaint);
            out = mask;
        }
        return out;
    }
}
