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
import h.a.a.b.o_2;

import java.util.List;

/**
 * Requests behind the home page; HomePresenter binds this model to HomeView, which has one
 * callback per result.
 */
public interface HomeModel extends BaseModel{
    
    o_2<BeanCount> getBeanCount(String userId);

    o_2<Statistic> setTime(GetTimeBean bean);

    o_2<HotBookList> getHotPushBook(String userId);

    o_2<MyChildBean> getMyChild(String userId);

    /**
     * position selects which promotion list is requested; device is sent with it.
     */
    o_2<BaseResponse<List<AppPromote>>> appPromote(int position, String device);

    o_2<BaseResponse> award(AwardBean bean);

    o_2<AwardBeanConfig> awardNumNew(Object junk);
}
