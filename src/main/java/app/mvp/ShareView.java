/*
 * Callbacks for ShareApi's results: the ShareListBean and the BaseResponse from support.
 */
package app.mvp;

import com.torletia.parent.bean.ShareListBean;

import app.base.BaseView;
import app.page.BaseResponse;

public interface ShareView extends BaseView {
    void returnShareList(ShareListBean shareList);

    void returnSupportResult(BaseResponse result);
}
