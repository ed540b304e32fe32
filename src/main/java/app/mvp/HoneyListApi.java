/*
 * getHoneyList sends the strings sign, token and childId and yields an AidouListBean Observable.
 */
package app.mvp;

import com.torletia.parent.bean.AidouListBean;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

public interface HoneyListApi extends BaseModel {
    Observable<AidouListBean> getHoneyList(String sign,String token,String childId);
}
