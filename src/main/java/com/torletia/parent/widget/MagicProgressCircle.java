/*
 * Draws a base ring in the default colour, then, when percent is above zero, a gradient arc over
 * it starting at the top. percent is clamped on set. It drives both the arc's sweep and where the
 * gradient ends, so the colour reaches endColor exactly at the arc's tip. Ring thickness and
 * radius are recomputed from the current size on every draw.
 */
package com.torletia.parent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：底色整圈，进度弧从顶部顺时针，颜色由 startColor 渐变到 endColor。
 */
public class MagicProgressCircle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private int startColor = Color.parseColor("#FF8C1A");
    private int endColor = Color.parseColor("#FF8C1A");
    private int defaultColor = Color.parseColor("#EEEEEE");
    private float percent;

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * @param percent 0 到 1
     */
    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        // The ring is a tenth of the size thick and sits inside the view.
        float strokeWidth = size / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius to the stroke's centre line. A 200-pixel view gets a 20-pixel stroke and radius
        // 90, so the outer edge touches the bounds.
        float radius = (size - strokeWidth) / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(strokeWidth);

        // Clears the previous draw's gradient so the base ring is drawn in the flat default
        // colour.
        paint.setShader(null);
        paint.setColor(defaultColor);
        canvas.drawCircle(cx, cy, radius, paint);

        if (percent > 0) {
            // Colour stops 0 and percent spread the blend over just the arc. At percent 0.5 the
            // colour reaches endColor at half a turn and stays there for the rest of the circle.
            SweepGradient gradient = new SweepGradient(cx, cy, new int[]{startColor, endColor}, new float[]{0f, percent});
            // The gradient starts at 3 o'clock; turn it to start at the top with the arc.
            matrix.setRotate(-90, cx, cy);
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
            canvas.drawArc(rect, -90, 360 * percent, false, paint);
        }
    }
}
