/*
 * Turns touch gestures on a LoopView into scroll control: a press cancels the view's running
 * timer, and a fling passes the vertical velocity to startFling.
 */
package e.p.c.m.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.torletia.parent.widget.timedialog.LoopView;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final LoopView loopView;

    public FlingGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        if (loopView.timer != null)
            loopView.timer.cancel();
        // Returning true from onDown is what lets GestureDetector go on to report the fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.startFling(velocityY);
        return true;
    }
}
