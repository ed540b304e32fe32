/*
 * Draws a filled inner circle, a thin outline, the TextView's text and a progress arc, all inside
 * the largest square centred in the view. progress is the shared state. setProgress clamps it, the
 * posted task raises it by one per tick while running, and onDraw turns it into the arc's sweep.
 * Detaching from the window stops the ticks.
 */
package com.torletia.parent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆形进度文字控件：内圆、外圈、居中文字和一圈进度弧。start() 后进度每隔
 * DURATION_MILLIS / 100 毫秒加 1，到 100 停止。
 */
public class CircleTextProgressbar extends TextView {
    /**
     * 进度从 0 走到 100 所用的时间
     */
    private static final long DURATION_MILLIS = 3000;

    /**
     * Shared by the circle, outline and arc; each draw step sets the style, colour and width it
     * needs before using it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Rect bounds = new Rect();
    private int outLineColor = Color.BLACK;
    private final int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressLineColor = Color.BLUE;
    private int progressLineWidth = 8;
    private int progress;
    private ProgressType progressType = ProgressType.COUNT;

    /**
     * Reposts itself every DURATION_MILLIS / 100 = 30 ms, so 0 to 100 takes about three seconds.
     * It stops by not reposting once progress reaches 100.
     */
    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Drops any copy already queued, so at most one tick is ever pending.
            removeCallbacks(this);
            if (progressType == ProgressType.COUNT && progress < 100) {
                progress += 1;
                invalidate();
                postDelayed(this, DURATION_MILLIS / 100);
            }
        }
    };

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressLineColor) {
        this.progressLineColor = progressLineColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    /**
     * 设置进度类型，进度回到起点
     */
    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        progress = 0;
        invalidate();
    }

    /**
     * @param progress 0 到 100，超出的取边界值
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 从当前进度开始走
     */
    public void start() {
        // Removing first keeps a second start from running two tick chains at double speed.
        stop();
        post(progressChangeTask);
    }

    public void stop() {
        removeCallbacks(progressChangeTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect(bounds);
        // Uses the shorter side so the circle fits; a 200×120 view gives radius 60.
        int size = Math.min(bounds.width(), bounds.height());
        float outerRadius = size / 2f;
        // 内圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), outerRadius - outLineWidth, paint);
        // 外圈
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // A stroke is centred on its path, so the radius pulls in by half the outline width to
        // keep the outline inside the square.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), outerRadius - outLineWidth / 2f, paint);
        // 文字
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Shifts the baseline by half of descent + ascent (ascent is negative), which puts the
        // text's vertical middle on the centre.
        float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText().toString(), bounds.centerX(), textY, textPaint);
        // 进度弧，从顶部顺时针
        paint.setColor(progressLineColor);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Pulls the arc in by half of both widths so its thick stroke clears the outline; widths 8
        // and 2 give 5.
        int inset = (progressLineWidth + outLineWidth) / 2;
        arcRect.set(bounds.centerX() - outerRadius + inset, bounds.centerY() - outerRadius + inset,
                bounds.centerX() + outerRadius - inset, bounds.centerY() + outerRadius - inset);
        // Progress 25 gives a 90-degree sweep; 100 closes the ring.
        canvas.drawArc(arcRect, -90, 360 * progress / 100f, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so nothing keeps invalidating a detached view.
        stop();
        super.onDetachedFromWindow();
    }

    public enum ProgressType {
        /**
         * 进度从 0 加到 100
         */
        COUNT
    }
}
