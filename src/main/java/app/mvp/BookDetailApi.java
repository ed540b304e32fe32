/*
 * Declares one Observable request: bookDetail sends a GetBookDetailBean and yields a
 * HotPushBookDetail.
 */
package app.mvp;

import com.torletia.parent.bean.GetBookDetailBean;
import com.torletia.parent.bean.HotPushBookDetail;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

public interface BookDetailApi extends BaseModel {
    Observable<HotPushBookDetail> bookDetail(GetBookDetailBean req);
}
