/*
 * Model contract for four ranking lists. Each method takes the same GetRankingListBean request and
 * emits a RankBean, and the signatures are identical to those of RankModel.
 */
package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;
import io.reactivex.rxjava3.core.Observable;

public interface RankApiModel extends BaseModel {

    Observable<RankBean> rankRead(GetRankingListBean bean);
    Observable<RankBean> RankAiDou(GetRankingListBean bean);
    Observable<RankBean> rankScore(GetRankingListBean bean);
    Observable<RankBean> rankNote(GetRankingListBean bean);
}
