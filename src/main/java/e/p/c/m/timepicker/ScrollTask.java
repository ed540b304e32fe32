/*
 * Timer task that eases a LoopView's scrollOffset onto the nearest item boundary. The first run
 * fixes the distance. Each later run moves a tenth of what remains and posts a redraw, and when
 * nothing remains it cancels the timer and posts 3000.
 */
package e.p.c.m.timepicker;

import com.torletia.parent.widget.timedialog.LoopView;

import java.util.Timer;
import java.util.TimerTask;

public final class ScrollTask extends TimerTask {

    private final LoopView loopView;

    private final int offset;

    private final Timer timer;

    private int realOffset;

    private int realStep;


    public ScrollTask(LoopView loopView, int offset, Timer timer) {
        this.loopView = loopView;
        this.offset = offset;
        this.timer = timer;

        realOffset = Integer.MAX_VALUE;
        realStep = 0;
    }

    @Override
    public final void run() {
        if (realOffset == Integer.MAX_VALUE)
            if (offset < 0) {
                // With itemHeight 40 and multiplier 2, one item spans 80 px. Offset 50 is past
                // half of that, so realOffset = 80 - 50 = 30 and the view rolls on to the next
                // item. Offset 30 gives -30 and rolls back.
                if ((float) (-offset) > ((float) loopView.itemHeight * loopView.lineSpacingMultiplier) / 2.0F)
                    realOffset = (int) ((float) (-loopView.itemHeight) * loopView.lineSpacingMultiplier - offset);
                else
                    realOffset = -offset;
            } else if ((float) offset > ((float) loopView.itemHeight * loopView.lineSpacingMultiplier) / 2.0F)
                realOffset = (int) ((float) loopView.itemHeight * loopView.lineSpacingMultiplier - offset);
            else
                realOffset = -offset;
        realStep = (int) ((float) realOffset * 0.1F);
        // Small distances truncate to a zero step, so the step is forced to ±1; no step exceeds
        // what remains, so realOffset lands exactly on 0.
        if (realStep == 0)
            if (realOffset < 0)
                realStep = -1;
            else
                realStep = 1;
        if (Math.abs(realOffset) <= 0) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.scrollOffset += realStep;
            loopView.handler.sendEmptyMessage(1000);
            realOffset -= realStep;
        }
    }

}
