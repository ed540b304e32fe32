/*
 * Abstract presenter for ShareView and ShareApi. requestShareList takes a pageSize, although
 * getShareList has no page-size parameter.
 */
package app.mvp;

import com.torletia.parent.bean.SupportBean;

import app.base.BasePresenter;

public abstract class SharePresenter extends BasePresenter<ShareView, ShareApi> {

    public abstract void requestShareList(String token, String bookId, String currentPage, String pageSize);

    public abstract void supportRequest(SupportBean supportBean);
}
