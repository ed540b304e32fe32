/*
 * Holds the view and the model a screen hands over, and owns the disposal of the requests it
 * starts.
 */
package app.base;

import android.content.Context;

import app.obvavex.RxSubscriptions;

/**
 * A presenter works between its view and its model. The screen sets mContext, then hands over
 * itself and its model through setVM. Every request a presenter starts goes into mRxManage, and
 * onDestroy disposes of them all.
 */
public abstract class BasePresenter<V, M> {

    public Context mContext;
    public V mView;
    public M mModel;
    public RxSubscriptions mRxManage = new RxSubscriptions();

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
        // Each setVM call runs onStart again.
        this.onStart();
    }

    /**
     * Runs once the view and the model are set.
     */
    public void onStart() {
    }

    public void onDestroy() {
        // Disposes of every request in mRxManage; the screen's onDestroy calls it.
        mRxManage.unregisterAll();
    }
}
