/*
 * getShareList takes the strings sign, token, bookId and page and yields a ShareListBean; support
 * sends a SupportBean and yields a BaseResponse.
 */
package app.mvp;

import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface ShareApi extends BaseModel {
    Observable<ShareListBean> getShareList(String sign,String token,String bookId, String page);

    Observable<BaseResponse> support(SupportBean res);
}
