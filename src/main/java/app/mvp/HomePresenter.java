/*
 * Abstract presenter bound to HomeView and HomeModel, in which each abstract method declares one
 * home-screen load that subclasses implement.
 */
package app.mvp;

import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.GetTimeBean;

import app.base.BasePresenter;

public abstract class HomePresenter extends BasePresenter<HomeView, HomeModel> {

    public abstract void loadAwardNumNew(Object requstBody);

    public abstract void award2(AwardBean bean);

    public abstract void loadBeanCount(String userId);

    /**
     * loadADBanner and loadHomeBanner both take the (int, String) parameter shape of
     * HomeModel.appPromote.
     */
    public abstract void loadADBanner(int position, String type);

    public abstract void loadHomeBanner(int position, String type);

    public abstract void loadHotPushBook(String requestBody);

    public abstract void submitTime(GetTimeBean bean);

    public abstract void myChildRequest(String prentId);
}
