/*
 * Abstract presenter pairing RankApiView with RankApiModel. Its four request methods mirror the
 * model's four ranking queries, and each takes a GetRankingListBean.
 */
package app.mvp;

import com.torletia.parent.bean.GetRankingListBean;

import app.base.BasePresenter;

public abstract class RankApiPresenter extends BasePresenter<RankApiView, RankApiModel> {

    public abstract void requestRankAiDou(GetRankingListBean getRankBean);

    public abstract void requestRankNote(GetRankingListBean getRankBean);

    public abstract void requestRankRead(GetRankingListBean getRankBean);

    public abstract void requestRankScore(GetRankingListBean getRankBean);
}
