package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;
import h.a.a.b.o_2;

/**
 * Four ranking queries that share one request bean type and one RankBean result.
 */
public interface RankModel extends BaseModel {

    o_2<RankBean> rankRead(GetRankingListBean bean);
    o_2<RankBean> RankAiDou(GetRankingListBean bean);
    o_2<RankBean> rankScore(GetRankingListBean bean);
    o_2<RankBean> rankNote(GetRankingListBean bean);
}
