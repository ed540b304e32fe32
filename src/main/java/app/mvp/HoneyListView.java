/*
 * Single callback taking the AidouListBean that getHoneyList emits.
 */
package app.mvp;

import com.torletia.parent.bean.AidouListBean;

import app.base.BaseView;

public interface HoneyListView extends BaseView {
    void returnHoneyList(AidouListBean aidou);
}
