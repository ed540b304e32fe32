/*
 * Single callback taking the HotPushBookDetail type that bookDetail emits.
 */
package app.mvp;

import com.torletia.parent.bean.HotPushBookDetail;

import app.base.BaseView;

public interface BookDetailView extends BaseView {
    void returnBookDetail(HotPushBookDetail hotPushBookDetail);
}
