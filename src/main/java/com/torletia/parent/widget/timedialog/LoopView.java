/*
 * Draws a vertical wheel picker: a window of visibleCount strings around a current index,
 * projected onto a cylinder so that rows flatten toward the top and bottom, with the center row
 * painted between two divider lines. Dragging changes scrollOffset in pixels, and onDraw derives
 * currentIndex from initialIndex plus the whole rows in that offset, wrapping or clamping
 * according to cyclic. On release, a fling or snap task is scheduled on a Timer, and a selection
 * notice can be posted 200 ms later. setArrayList must supply the items first, because setupLayout
 * builds the paints, the gesture detector and the geometry only when items exist.
 */
package com.torletia.parent.widget.timedialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import e.p.c.m.timepicker.OnItemSelectedListener;
import e.p.c.m.timepicker.SelectedItemNotifier;
import e.p.c.m.timepicker.SmoothScrollTask;
import e.p.c.m.timepicker.FlingGestureListener;
import e.p.c.m.timepicker.ScrollTask;
import e.p.c.m.timepicker.LoopHandler;

import java.util.List;
import java.util.Timer;

public class LoopView extends View {

    public int dividerColor;
    public int centerColor;
    public int outerColor;
    public float lineSpacingMultiplier;
    public int textSize;
    public OnItemSelectedListener listener;
    public GestureDetector gestureDetector;
    public Timer timer;
    public int itemHeight;
    public int arcLength;
    public int totalWidth;
    public int radius;
    public Paint outerPaint;
    public Paint centerPaint;
    public int topLineY;
    public int bottomLineY;
    public GestureDetector.SimpleOnGestureListener gestureListener;
    public int totalHeight;
    public List items;
    public Handler handler;
    public boolean cyclic;
    public Context context;
    public int itemOffset;
    public int visibleCount;
    /**
     * Index shown at zero offset; it stays -1 until setCurrentItem or setupLayout assigns one.
     */
    public int initialIndex;
    public int currentIndex;
    public int maxItemWidth;
    /**
     * Pixels dragged since initialIndex was set, growing as the finger moves up; onDraw splits it
     * into whole rows plus a remainder.
     */
    public int scrollOffset;
    public float downY;
    public float scrollLength;
    public float fromLastY;
    public Paint dividerPaint;

    public LoopView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public static void triggerSnap(LoopView view) {
        view.startSnap();
    }

    public static int readCurrentItem(LoopView view) {
        return view.getCurrentItem();
    }

    /**
     * Each call makes a new Timer whose task runs every 20 ms with the fling velocity; the field
     * then refers only to the newest timer.
     */
    public final void startFling(float velocityY) {
        timer = new Timer();
        timer.schedule(new SmoothScrollTask(this, velocityY, timer), 0L, 20L);
    }

    public final void notifyListener() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the listener is reached 200 ms later.
        if (listener != null) {
            (new Handler()).postDelayed(new SelectedItemNotifier(LoopView.this), 200L);
        }
    }

    public final void setupLayout() {
        // Without items, the measured sizes keep their previous values, which are zero on the
        // first measure.
        if (items == null)
            return;
        outerPaint = new Paint();
        outerPaint.setColor(outerColor);
        outerPaint.setAntiAlias(true);
        outerPaint.setTypeface(Typeface.MONOSPACE);
        outerPaint.setTextSize(textSize);
        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setAntiAlias(true);
        centerPaint.setTextScaleX(1.05F);
        centerPaint.setTypeface(Typeface.MONOSPACE);
        centerPaint.setTextSize(textSize);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setTypeface(Typeface.MONOSPACE);
        dividerPaint.setTextSize(textSize);
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(1, null);
        }
        // onTouchEvent relies on this detector, and it exists only once setupLayout has run with
        // items.
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        measureItemBounds();
        // The visible rows span half a circle. With itemHeight 30, the multiplier 2 and nine
        // visible rows, arcLength is 30 × 2 × 8 = 480, so the height 2 × 480 / π is about 305 and
        // the radius 480 / π is about 152.
        arcLength = (int) ((float) itemHeight * lineSpacingMultiplier * (float) (visibleCount - 1));
        double d = 2 * arcLength;
        Double.isNaN(d);
        totalHeight = (int) (d / 3.1415926535897931D);
        double d1 = arcLength;
        Double.isNaN(d1);
        radius = (int) (d1 / 3.1415926535897931D);
        totalWidth = maxItemWidth + textSize;
        // With those numbers the dividers sit at (305 − 60) / 2 = 122 and (305 + 60) / 2 = 182,
        // one row apart around the middle.
        topLineY = (int) (((float) totalHeight - (float) itemHeight * lineSpacingMultiplier) / 2.0F);
        bottomLineY = (int) (((float) totalHeight + (float) itemHeight * lineSpacingMultiplier) / 2.0F);
        if (initialIndex == -1) {
            if (cyclic) {
                // For example, twelve items start at index 6 when the wheel is cyclic.
                initialIndex = (items.size() + 1) / 2;
            } else {
                initialIndex = 0;
            }
        }
        currentIndex = initialIndex;
    }

    /**
     * Measures fixed sample strings with centerPaint rather than the items. The width is twice
     * that of four zeros and the height is that of a two-character sample. The values only ever
     * grow, and an empty list leaves them unchanged.
     */
    public final void measureItemBounds() {
        Rect rect = new Rect();
        for (int i = 0; i < items.size(); i++) {
            centerPaint.getTextBounds("0000", 0, 4, rect);
            int w = (int) ((float) rect.width() * 2.0F);
            if (w > maxItemWidth) {
                maxItemWidth = w;
            }
            centerPaint.getTextBounds("星期", 0, 2, rect);
            int h = rect.height();
            if (h > itemHeight) {
                itemHeight = h;
            }
        }
    }

    public final void startSnap() {
        timer = new Timer();
        // Passes the pixels past the last whole row: with a 60-pixel row, an offset of 130 gives
        // 10, and −130 gives −10 because Java's remainder keeps the sign.
        timer.schedule(new ScrollTask(this, (int) (((float) scrollOffset % ((float) itemHeight * lineSpacingMultiplier))), timer), 0L, 10L);
    }

    public final int getCurrentItem() {
        if (currentIndex <= 0) {
            return 0;
        } else {
            return currentIndex;
        }
    }

    public final String getCurrentItemValue() {
        // String.valueOf turns a null entry into "null" before trimming.
        return String.valueOf(items.get(getCurrentItem())).trim();
    }

    public final void init(Context context) {
        lineSpacingMultiplier = 2.0f;
        textSize = 0;
        outerColor = -5789785;
        centerColor = -13421773;
        dividerColor = -2302756;
        cyclic = true;
        initialIndex = -1;
        visibleCount = 9;
        downY = 0.0F;
        fromLastY = 0.0F;
        scrollLength = 0.0F;
        scrollOffset = 0;
        gestureListener = new FlingGestureListener(this);
        handler = new LoopHandler(this);
        this.context = context;
        // This comes after the context assignment because setTextSize reads the display density
        // from it.
        setTextSize(16F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (items == null) {
            super.onDraw(canvas);
            return;
        }
        String items[] = new String[visibleCount];
        itemOffset = (int) ((float) scrollOffset / ((float) itemHeight * lineSpacingMultiplier));
        // The remainder applies only to itemOffset. With 12 items, initialIndex 6 and itemOffset
        // −8, this gives 6 − 8 = −2, which the cyclic branch wraps to 10.
        currentIndex = initialIndex + itemOffset % this.items.size();
        if (!cyclic) {
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            if (currentIndex > -1 + this.items.size()) {
                currentIndex = -1 + this.items.size();
            }
        } else {
            if (currentIndex < 0) {
                currentIndex = currentIndex + this.items.size();
            }
            if (currentIndex > -1 + this.items.size()) {
                currentIndex = currentIndex - this.items.size();
            }
        }
        // This sub-row pixel remainder shifts every row's angle, so motion between whole rows
        // stays smooth.
        int k1 = (int) ((float) scrollOffset % ((float) itemHeight * lineSpacingMultiplier));

        // collect the visible items around the current one
        int i = 0;
        do {
            if (i >= visibleCount)
                break;
            // Slot 4 holds the current item, so nine slots cover four rows on each side. With
            // currentIndex 0 and 12 cyclic items, slot 0 reads index 8, while a non-cyclic wheel
            // shows an empty string there.
            int j = currentIndex - (4 - i);
            if (cyclic) {
                if (j < 0)
                    j += this.items.size();
                if (j > -1 + this.items.size())
                    j -= this.items.size();
                // Entries are cast to String, so the list must hold strings.
                items[i] = (String) this.items.get(j);
            } else if (j < 0)
                items[i] = "";
            else if (j > -1 + this.items.size())
                items[i] = "";
            else
                items[i] = (String) this.items.get(j);
            i++;
        } while (true);
        int maxTextWidth = (totalWidth - maxItemWidth) / 2;
        canvas.drawLine(0.0F, topLineY, totalWidth, topLineY, dividerPaint);
        canvas.drawLine(0.0F, bottomLineY, totalWidth, bottomLineY, dividerPaint);
        for (i = 0; i < visibleCount; i++) {
            canvas.save();
            double d = (float) (itemHeight * i) * lineSpacingMultiplier - k1;
            Double.isNaN(d);
            double d1 = arcLength;
            Double.isNaN(d1);
            // Maps distance along the arc to an angle from 0 to π. With itemHeight 30 and a zero
            // remainder, slot 4 gives 240π / 480 = π/2 and f1 0, the middle, while slots 0 and 8
            // give 0 and π, and those are skipped because f1 reaches ±90.
            double angle = (d * 3.1415926535897931D) / d1;
            float f1 = (float) (90D - angle / 3.1415926535897931D * 180D);
            if (f1 >= 90F || f1 <= -90F) {
                canvas.restore();
            } else {
                // project the item onto the wheel
                double d2 = radius;
                double d3 = radius;
                double cos = Math.cos(angle);
                double sin = Math.sin(angle);
                double d4 = itemHeight;
                // At π/2, with radius 152 and itemHeight 30, this is 152 − 0 − 15 = 137, so the
                // row lies between the dividers at 122 and 182 and gets the center paint.
                int j1 = (int) (d2 - cos * d3 - sin * d4 / 2.0D);
                canvas.translate(0.0F, j1);
                // Scaling by sin(angle) squeezes rows near the top and bottom edges.
                canvas.scale(1.0F, (float) Math.sin(angle));
                String text = items[i];
                double size = textSize;
                double length = text.length() * 2;
                // shrink the text size for longer items
                int scaledSize = (int) (size * ((size - length) / size * 1.2D));
                if (scaledSize < 10) {
                    scaledSize = 10;
                }
                outerPaint.setTextSize(scaledSize);
                centerPaint.setTextSize(scaledSize);
                int x = (int) (topLineY + getLeft() * 0.5D);
                Rect rect = new Rect();
                centerPaint.getTextBounds(text, 0, text.length(), rect);
                int width = rect.width();
                int available = getWidth() - x * 2;
                if (width > 0) {
                    // Centers the text in the width left after the inset on both sides, but only
                    // when the text has a measured width.
                    x = (int) (x + (available - width) * 0.5D);
                }
                // A row crossing the top divider is drawn twice, clipped at the line, so the part
                // above gets the outer paint and the part below gets the center paint.
                if (j1 <= topLineY && (float) itemHeight + (float) j1 >= (float) topLineY) {
                    canvas.save();
                    canvas.clipRect(0, 0, totalWidth, topLineY - j1);
                    canvas.drawText(items[i], x, itemHeight, outerPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, topLineY - j1, totalWidth, (int) ((float) itemHeight * lineSpacingMultiplier));
                    canvas.drawText(items[i], x, itemHeight, centerPaint);
                    canvas.restore();
                } else if (j1 <= bottomLineY && (float) itemHeight + (float) j1 >= (float) bottomLineY) {
                    canvas.save();
                    canvas.clipRect(0, 0, totalWidth, bottomLineY - j1);
                    canvas.drawText(items[i], x, itemHeight, centerPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, bottomLineY - j1, totalWidth, (int) ((float) itemHeight * lineSpacingMultiplier));
                    canvas.drawText(items[i], x, itemHeight, outerPaint);
                    canvas.restore();
                } else if (j1 >= topLineY && j1 + itemHeight <= bottomLineY) {
                    canvas.clipRect(0, 0, totalWidth, (int) ((float) itemHeight * lineSpacingMultiplier));
                    canvas.drawText(items[i], x, itemHeight, centerPaint);
                    this.items.indexOf(items[i]);
                } else {
                    canvas.clipRect(0, 0, totalWidth, (int) ((float) itemHeight * lineSpacingMultiplier));
                    canvas.drawText(items[i], x, itemHeight, outerPaint);
                }
                // Matches the save at the start of the loop, so each row's translate and scale are
                // undone before the next row.
                canvas.restore();
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and recomputes all geometry, including new paints, on every
        // pass.
        setupLayout();
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = motionevent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float rawY = motionevent.getRawY();
                fromLastY = rawY;
                scrollLength = downY - rawY;
                downY = rawY;
                // Moving the finger up adds to the offset, which advances to later items.
                scrollOffset = (int) ((float) scrollOffset + scrollLength);
                if (!cyclic) {
                    // A non-cyclic wheel stops at the first item: with initialIndex 3 and 60-pixel
                    // rows, the offset cannot go below −180.
                    if (scrollOffset <= (int) ((float) (-initialIndex) * ((float) itemHeight * lineSpacingMultiplier))) {
                        float f = itemHeight;
                        scrollOffset = (int) ((float) (-initialIndex) * (f * lineSpacingMultiplier));
                    }
                }
                break;
            }
            default:
                // Up, cancel and other actions go only to the gesture detector, and an up event it
                // does not consume snaps the wheel to a row.
                if (!gestureDetector.onTouchEvent(motionevent) && motionevent.getAction() == MotionEvent.ACTION_UP) {
                    startSnap();
                }
                return true;
        }
        // This runs only for a non-cyclic wheel and stops the offset at the last item,
        // (size - 1 - initialIndex) rows.
        if (!cyclic && scrollOffset >= (int) ((float) ((-1 + items.size()) - initialIndex) * ((float) itemHeight * lineSpacingMultiplier))) {
            float f = itemHeight;
            scrollOffset = (int) ((float) ((-1 + items.size()) - initialIndex) * (f * lineSpacingMultiplier));
        }
        invalidate();
        // Down and move events also reach the detector here, because it needs the whole sequence
        // to recognise a fling when the finger lifts.
        if (!gestureDetector.onTouchEvent(motionevent) && motionevent.getAction() == MotionEvent.ACTION_UP) {
            startSnap();
        }
        return true;

    }

    public final void setArrayList(List list) {
        items = list;
        // Layout is rebuilt before redrawing, so the paints and the default index exist for the
        // next draw.
        setupLayout();
        invalidate();
    }

    public final void setCurrentItem(int position) {
        initialIndex = position;
        // A zero offset makes onDraw show the given position itself, and the snap then starts with
        // a remainder of 0.
        scrollOffset = 0;
        startSnap();
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        // Takes effect on the next draw. The default start index is chosen in setupLayout, so this
        // must be set before setArrayList to affect it.
        this.cyclic = cyclic;
    }

    public final void setListener(OnItemSelectedListener pickerListener) {
        listener = pickerListener;
    }

    public final void setTextSize(float size) {
        if (size > 0.0F) {
            // Converts to pixels by screen density, so 16 at density 3 becomes 48. Non-positive
            // sizes are ignored, and the paints only pick up the value at the next setupLayout.
            textSize = (int) (context.getResources().getDisplayMetrics().density * size);
        }
    }

}
