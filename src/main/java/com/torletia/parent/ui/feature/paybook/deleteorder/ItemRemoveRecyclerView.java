/*
 * Adds swipe-to-reveal delete to a RecyclerView by sliding one row's item_layout sideways.
 * onTouchEvent picks the row under the finger on ACTION_DOWN, moves it with the finger on
 * ACTION_MOVE and on ACTION_UP starts a Scroller animation to fully open or fully closed.
 * computeScroll plays that animation frame by frame and then turns OPENING into OPEN or CLOSING
 * into CLOSED. The held row, its position and its slide limit are shared across these calls, and a
 * new row can be picked only while deleteState is CLOSED.
 */
package com.torletia.parent.ui.feature.paybook.deleteorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;

/**
 * 左滑删除的列表。每行的 item_layout 里放内容和其右侧（屏幕外）的删除按钮 tv_delete；
 * 左滑 item_layout 露出删除按钮，点它回调 onDeleteClick，点行本身回调 onItemClick。
 */
public class ItemRemoveRecyclerView extends RecyclerView {
    /**
     * States of the held row: CLOSING and OPENING last only while the Scroller animation runs.
     */
    private static final int CLOSED = 0;
    private static final int CLOSING = 1;
    private static final int OPENING = 2;
    private static final int OPEN = 3;

    /**
     * A linear interpolator makes the settle animation move at constant speed.
     */
    private final Scroller scroller;
    /**
     * Obtained on first touch and reused across gestures; recycled when the view leaves the
     * window.
     */
    private VelocityTracker velocityTracker;
    private OnItemClickListener listener;
    /**
     * The sliding part of the last row touched; it stays set after the gesture so later touches
     * can close it.
     */
    private View itemLayout;
    /**
     * Adapter position of the held row, passed to both listener calls.
     */
    private int position;
    /**
     * Width of the row's delete button, the farthest the row may slide; 0 for rows without one.
     */
    private int maxLength;
    /**
     * Coordinates of the previous event, used to get per-move deltas.
     */
    private int lastX;
    private int lastY;
    private int deleteState = CLOSED;
    /**
     * Set by any horizontal move, so a swipe is not also taken as a row tap.
     */
    private boolean isItemMoving;
    /**
     * Follows the list's own drag state, so a list scroll is not taken as a row tap either.
     */
    private boolean isDragging;
    /**
     * Marks that an ACTION_UP animation was started, so computeScroll changes the state once when
     * it ends.
     */
    private boolean isStartScroll;

    public ItemRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during CLOSING or OPENING falls to the last branch and is ignored.
                if (deleteState == CLOSED) {
                    View view = findChildViewUnder(x, y);
                    if (view == null) {
                        return false;
                    }
                    itemLayout = view.findViewById(R.id.item_layout);
                    // The position is read at touch time, so it matches the row under the finger.
                    position = getChildViewHolder(view).getAdapterPosition();
                    View delete = itemLayout.findViewById(R.id.tv_delete);
                    // A row without a delete button does not slide.
                    maxLength = delete != null ? delete.getWidth() : 0;
                    if (delete != null) {
                        // The listener is set again on every new press, so it always refers to the
                        // latest row and position.
                        delete.setOnClickListener(v -> {
                            // The row jumps closed without animation before the callback runs.
                            itemLayout.scrollTo(0, 0);
                            deleteState = CLOSED;
                            if (listener != null) {
                                listener.onDeleteClick(position);
                            }
                        });
                    }
                } else if (deleteState == OPEN) {
                    // A touch while a row is open only closes it.
                    scroller.startScroll(itemLayout.getScrollX(), 0, -maxLength, 0, 200);
                    invalidate();
                    deleteState = CLOSED;
                    return false;
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (itemLayout == null) {
                    // The gesture began on a child that took the down event, so no row is held.
                    break;
                }
                // dx is positive when the finger moves left: from 300 to 280 gives 20, and the row
                // scrolls 20 pixels further open.
                int dx = lastX - x;
                int dy = lastY - y;
                int scrollX = itemLayout.getScrollX();
                // Only moves more horizontal than vertical slide the row; others are left to the
                // list.
                if (Math.abs(dx) > Math.abs(dy)) {
                    isItemMoving = true;
                    // The row is clamped to the range 0 to maxLength: with maxLength 180, scrollX
                    // 170 and dx 20 it stops at 180 instead of 190.
                    if (scrollX + dx <= 0) {
                        itemLayout.scrollTo(0, 0);
                        return true;
                    } else if (scrollX + dx >= maxLength) {
                        itemLayout.scrollTo(maxLength, 0);
                        return true;
                    }
                    itemLayout.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (itemLayout == null) {
                    break;
                }
                // A tap counts only when the finger did not swipe the row or scroll the list.
                if (!isItemMoving && !isDragging && listener != null) {
                    listener.onItemClick(itemLayout, position);
                }
                isItemMoving = false;
                // Velocity is computed in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                int upScrollX = itemLayout.getScrollX();
                int deltaX;
                // A quick fling decides by its direction, a slow drag by how far the row moved.
                if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // Negative velocity means the finger moved left, and a row without a delete
                    // button closes instead.
                    if (xVelocity < 0 && maxLength > 0) {
                        deltaX = maxLength - upScrollX;
                        deleteState = OPENING;
                    } else {
                        deltaX = -upScrollX;
                        deleteState = CLOSING;
                    }
                } else if (maxLength > 0 && upScrollX >= maxLength / 2) {
                    deltaX = maxLength - upScrollX;
                    deleteState = OPENING;
                } else {
                    deltaX = -upScrollX;
                    deleteState = CLOSING;
                }
                // Every settle takes 200 ms, however far the row has to travel.
                scroller.startScroll(upScrollX, 0, deltaX, 0, 200);
                isStartScroll = true;
                invalidate();
                // Cleared so the next gesture's velocity is not mixed with this one.
                velocityTracker.clear();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame moves the row and invalidates to get the next
        // frame.
        if (scroller.computeScrollOffset()) {
            itemLayout.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            if (deleteState == CLOSING) {
                deleteState = CLOSED;
            } else if (deleteState == OPENING) {
                deleteState = OPEN;
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only SCROLL_STATE_DRAGGING counts; a list that is still settling does not block row
        // taps.
        isDragging = state == SCROLL_STATE_DRAGGING;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is released and set to null, so a later touch obtains a new one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }
}
