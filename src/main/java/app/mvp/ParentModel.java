/*
 * Model contract that fetches a ParentBean by user id and sends a ChangeHeaderBean, emitting a raw
 * BaseResponse; ParentBeanView's callbacks take these same two types.
 */
package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ParentBean;
import io.reactivex.rxjava3.core.Observable;

public interface ParentModel extends BaseModel {

    Observable<ParentBean> getParentInfo(String userId);

    Observable<BaseResponse> updateHeader(ChangeHeaderBean bean);
}
