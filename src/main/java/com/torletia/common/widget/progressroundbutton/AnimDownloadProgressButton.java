/*
 * Draws its own rounded background under the TextView's text. Normally that is a full pill in the
 * button colour; while downloading it is a track-coloured pill with a button-coloured part clipped
 * to the progress width. setState and setProgress only store a value and redraw, and
 * setProgressText joins text and percent.
 */
package com.torletia.common.widget.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 下载进度按钮：圆角按钮，下载时按进度从左向右填充，文字居中。
 * 状态 0 为普通，1 为下载中。
 */
public class AnimDownloadProgressButton extends TextView {
    private static final int NORMAL = 0;
    private static final int DOWNLOADING = 1;

    private static final int BUTTON_COLOR = Color.parseColor("#FF8C1A");
    private static final int TRACK_COLOR = Color.parseColor("#FFE0C2");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int state = NORMAL;
    private float progress;

    /**
     * Only the XML-inflation constructor exists, so the button is made from layouts.
     */
    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setState(int state) {
        // Only a real change redraws; any state other than DOWNLOADING is drawn as normal.
        if (this.state != state) {
            this.state = state;
            invalidate();
        }
    }

    /**
     * @param progress 0 到 100
     */
    public void setProgress(float progress) {
        // Clamped to 0 through 100, so 120 gives 100 and -5 gives 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /**
     * 显示“文字 + 进度%”并更新进度
     */
    public void setProgressText(String text, float progress) {
        setProgress(progress);
        // Uses the clamped value cut to a whole number, so ("Downloading ", 42.7) shows
        // "Downloading 42%".
        setCurrentText(text + (int) this.progress + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // Half the height makes both ends full half circles.
        float radius = getHeight() / 2f;
        if (state == DOWNLOADING) {
            // The filled part is clipped from the rounded shape, so it keeps the round ends.
            paint.setColor(TRACK_COLOR);
            canvas.drawRoundRect(bounds, radius, radius, paint);
            canvas.save();
            // For example, a button 300 pixels wide at progress 40 shows 120 pixels filled.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(BUTTON_COLOR);
            canvas.drawRoundRect(bounds, radius, radius, paint);
            canvas.restore();
        } else {
            paint.setColor(BUTTON_COLOR);
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
        // The text is drawn last, so it sits on top of the fill.
        super.onDraw(canvas);
    }
}
