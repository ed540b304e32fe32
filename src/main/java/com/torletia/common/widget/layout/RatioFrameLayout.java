/*
 * Reads a width:height ratio from the `sizeRatio` attribute once, at construction. `onMeasure`
 * applies it by replacing one measure spec with an EXACTLY spec before handing both to
 * `FrameLayout`. When no ratio is given, both ratio fields stay 0 and measurement passes through
 * unchanged. `getSizeRatio` supplies the width-to-height quotient that `onMeasure` divides and
 * multiplies by.
 */
package com.torletia.common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torletia.parent.R;

/**
 * 按 sizeRatio（宽:高）约束尺寸的 FrameLayout。
 * <p>
 * 一边为定值、另一边为 wrap_content 时，另一边按比例实时计算；
 * 两边都为定值时，在给定范围内按比例缩小其中一边。
 */
public final class RatioFrameLayout extends FrameLayout {
    public float widthRatio;
    public float heightRatio;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        String ratio = a.getString(R.styleable.RatioFrameLayout_sizeRatio);
        if (!TextUtils.isEmpty(ratio)) {
            // "16:9" gives 16 and 9, and "2" gives 2 and 1. Three or more parts throw. A
            // non-numeric part makes `parseFloat` throw `NumberFormatException`.
            String[] split = ratio.split(":");
            switch (split.length) {
                case 1:
                    this.widthRatio = Float.parseFloat(split[0]);
                    this.heightRatio = 1f;
                    break;
                case 2:
                    this.widthRatio = Float.parseFloat(split[0]);
                    this.heightRatio = Float.parseFloat(split[1]);
                    break;
                default:
                    throw new IllegalArgumentException("are you ok?");
            }
        }
        a.recycle();
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public float getSizeRatio() {
        // `onMeasure` calls this only after checking that both ratios are nonzero.
        return widthRatio / heightRatio;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.widthRatio != 0 && this.heightRatio != 0) {
            final float sizeRatio = getSizeRatio();
            ViewGroup.LayoutParams lp = getLayoutParams();
            int newWidthMeasureSpec = widthMeasureSpec;
            int newHeightMeasureSpec = heightMeasureSpec;

            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // This branch covers any wrap_content size or non-EXACTLY mode. Cases its inner tests
            // miss keep both specs as given, for example wrap_content width under two EXACTLY
            // specs, or neither mode EXACTLY.
            if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    || widthMode != MeasureSpec.EXACTLY
                    || heightMode != MeasureSpec.EXACTLY) {
                if (lp.width != ViewGroup.LayoutParams.WRAP_CONTENT && widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                    // Width fixed, height free: height = width / ratio. For example, 300px at 2:1
                    // gives 150px.
                    int calculatedWidth = (int) (widthSize / sizeRatio);
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY);
                } else if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT
                        && heightMode == MeasureSpec.EXACTLY
                        && widthMode != MeasureSpec.EXACTLY) {
                    // Height fixed, width free: the product becomes the width spec. For example,
                    // 150px at 2:1 gives 300px.
                    int calculatedHeight = (int) (heightSize * sizeRatio);
                    newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY);
                }
            } else {
                // Both EXACTLY: keep the width and shrink the height when it fits. For example,
                // 400x300 at 2:1 gives height 200. Otherwise keep the height and shrink the width,
                // so 400x150 gives width 300.
                float specSize = (float) widthSize / sizeRatio;
                if (specSize <= heightSize) {
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) specSize, MeasureSpec.EXACTLY);
                } else {
                    specSize = (float) heightSize * sizeRatio;
                    if (specSize <= widthSize) {
                        newWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) specSize, MeasureSpec.EXACTLY);
                    }
                }
            }

            // Children are measured against the adjusted specs, so they see the ratio-constrained
            // size.
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
