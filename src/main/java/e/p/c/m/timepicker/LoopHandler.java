/*
 * Timer tasks post codes here so that view work runs on this handler's looper thread, not the
 * Timer thread: 1000 redraws, 2000 triggers the snap, 3000 notifies the listener.
 */
package e.p.c.m.timepicker;

import android.os.Handler;
import android.os.Message;

import com.torletia.parent.widget.timedialog.LoopView;

public final class LoopHandler extends Handler {

    private final LoopView loopView;

    public LoopHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000)
            loopView.invalidate();
        if (msg.what == 2000)
            LoopView.triggerSnap(loopView);
        else if (msg.what == 3000)
            loopView.notifyListener();
        super.handleMessage(msg);
    }

}
