/*
 * Callers extend this in place of ProgressSubscriber; the constructor only passes the context and
 * the showDialog flag through.
 */
package lib.common.base.rx;

import android.content.Context;

import app.obvavex.ProgressSubscriber;

/**
 * The notes screens' name for {@link ProgressSubscriber}.
 */
public abstract class RxSubscriber<T> extends ProgressSubscriber<T> {

    public RxSubscriber(Context context, boolean showDialog) {
        super(context, showDialog);
    }
}
