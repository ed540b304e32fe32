// Stand-in for MagicIndicator's LinePagerIndicator: a line under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 3dp line along the bottom under the current title, sliding (and blending between its colours,
 * if several) as the pager scrolls. Mode 1 makes the line as wide as the title's text; any other
 * mode, as wide as the title view.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    private final RectF mLineRect = new RectF();
    private final float mLineHeight;
    private List<Integer> mColors = new ArrayList<>();
    private List<View> mTitleViews = new ArrayList<>();
    private int mMode;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTitleViews.size();
        if (count == 0 || mColors.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(mPosition, 0), count - 1);
        int next = Math.min(current + 1, count - 1);
        float[] from = lineBounds(mTitleViews.get(current));
        float[] to = lineBounds(mTitleViews.get(next));
        float left = from[0] + (to[0] - from[0]) * mPositionOffset;
        float right = from[1] + (to[1] - from[1]) * mPositionOffset;
        int fromColor = mColors.get(current % mColors.size());
        int toColor = mColors.get(next % mColors.size());
        mPaint.setColor((Integer) mEvaluator.evaluate(mPositionOffset, fromColor, toColor));
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRect(mLineRect, mPaint);
    }

    /** Left and right of the line under one title. */
    private float[] lineBounds(View titleView) {
        float left = titleView.getLeft();
        float right = titleView.getRight();
        // In MagicIndicator, mode 2 draws a line of a set width; here it falls to the default
        // below, the full width of the title view.
        if (mMode == 1) {
            TextView text = findText(titleView);
            if (text != null) {
                float width = Math.min(text.getPaint().measureText(text.getText().toString()), right - left);
                float center = (left + right) / 2;
                return new float[]{center - width / 2, center + width / 2};
            }
        }
        return new float[]{left, right};
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
