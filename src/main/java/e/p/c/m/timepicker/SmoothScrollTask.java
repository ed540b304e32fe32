/*
 * Timer task that plays out a LoopView fling. Each run moves scrollOffset by a hundredth of the
 * velocity, takes 20 off the velocity and posts a redraw. Once the velocity is within 20 of zero,
 * it cancels the timer and posts 2000 to snap.
 */
package e.p.c.m.timepicker;

import com.torletia.parent.widget.timedialog.LoopView;

import java.util.Timer;
import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    private final LoopView loopView;

    private final float initialVelocity;

    private final Timer timer;


    private float velocity;

    public SmoothScrollTask(LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;

        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Integer.MAX_VALUE marks the velocity as not yet set. The first run caps it at ±2000,
            // so -3500 becomes -2000, which shifts the offset 20 px per run.
            if (Math.abs(initialVelocity) > 2000F)
                velocity = initialVelocity > 0.0F ? 2000F : -2000F;
            else
                velocity = initialVelocity;
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) ((velocity * 10F) / 1000F);
        loopView.scrollOffset -= i;
        if (!loopView.cyclic) {
            float itemHeight = loopView.lineSpacingMultiplier * loopView.itemHeight;
            // Without cycling, the offset stays between the items before and after initialIndex,
            // times the item pitch. Hitting either end sets the velocity to ±40, which the decay
            // below cuts to ±20, so the next run stops and snaps.
            if (loopView.scrollOffset <= (int) ((float) (-loopView.initialIndex) * itemHeight)) {
                velocity = 40F;
                loopView.scrollOffset = (int) ((float) (-loopView.initialIndex) * itemHeight);
            } else if (loopView.scrollOffset >= (int) ((float) (loopView.items.size() - 1 - loopView.initialIndex) * itemHeight)) {
                loopView.scrollOffset = (int) ((float) (loopView.items.size() - 1 - loopView.initialIndex) * itemHeight);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F)
            velocity += 20F;
        else
            velocity -= 20F;
        loopView.handler.sendEmptyMessage(1000);
    }


}
