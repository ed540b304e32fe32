/*
 * Model contract with the same four GetRankingListBean-to-RankBean queries as RankApiModel, paired
 * instead with RankPresenter and RankView.
 */
package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;
import io.reactivex.rxjava3.core.Observable;

public interface RankModel extends BaseModel {

    Observable<RankBean> rankRead(GetRankingListBean bean);
    Observable<RankBean> RankAiDou(GetRankingListBean bean);
    Observable<RankBean> rankScore(GetRankingListBean bean);
    Observable<RankBean> rankNote(GetRankingListBean bean);
}
