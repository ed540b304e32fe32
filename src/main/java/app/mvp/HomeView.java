/*
 * Callback contract for the home screen, with one method for each result type that HomeModel
 * emits.
 */
package app.mvp;

import app.base.BaseView;
import app.page.BaseResponse;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.Statistic;

import java.util.List;

public interface HomeView extends BaseView{

    void returnBeanCount(BeanCount data);

    void returnTimeResult(Statistic data);

    void returnHotPushBook(HotBookList data);

    void returnMyChild(MyChildBean data);

    /**
     * returnHomeBanner and returnADBanner take the same BaseResponse<List<AppPromote>> type, so an
     * implementation can tell them apart only by which one is called.
     */
    void returnHomeBanner(BaseResponse<List<AppPromote>> data);

    void returnAward(BaseResponse data);

    void returnADBanner(BaseResponse<List<AppPromote>> data);

    void returnAwardNumNew(AwardBeanConfig data);
}
