/*
 * Runnable that passes the index from LoopView.readCurrentItem to the view's listener, which must
 * be set before this runs.
 */
package e.p.c.m.timepicker;

import com.torletia.parent.widget.timedialog.LoopView;

public final class SelectedItemNotifier implements Runnable {

    private final LoopView loopView;

    public SelectedItemNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.listener.onItemSelected(LoopView.readCurrentItem(loopView));
    }

}
