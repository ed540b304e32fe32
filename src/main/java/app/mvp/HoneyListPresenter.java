/*
 * Abstract presenter for HoneyListView and HoneyListApi; loadHoneyList takes three strings.
 */
package app.mvp;

import app.base.BasePresenter;

public abstract class HoneyListPresenter extends BasePresenter<HoneyListView, HoneyListApi> {

    public abstract void loadHoneyList(String userId, String token, String pageNo);
}
