/*
 * Model contract behind the home screen. Every method returns an Observable whose element type
 * matches the parameter of a HomeView callback, and the requests are keyed by user id strings,
 * beans or plain values.
 */
package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.GetTimeBean;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.Statistic;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface HomeModel extends BaseModel{
    
    Observable<BeanCount> getBeanCount(String userId);

    Observable<Statistic> setTime(GetTimeBean bean);

    Observable<HotBookList> getHotPushBook(String userId);

    Observable<MyChildBean> getMyChild(String userId);

    /**
     * Its result type is the one that both returnHomeBanner and returnADBanner in HomeView accept.
     */
    Observable<BaseResponse<List<AppPromote>>> appPromote(int position, String device);

    Observable<BaseResponse> award(AwardBean bean);

    /**
     * Takes an untyped argument and emits the AwardBeanConfig that HomeView.returnAwardNumNew
     * receives.
     */
    Observable<AwardBeanConfig> awardNumNew(Object junk);
}
