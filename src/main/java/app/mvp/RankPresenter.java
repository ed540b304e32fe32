/*
 * Abstract presenter pairing RankView with RankModel. Its load methods each take a
 * GetRankingListBean and correspond one-to-one to RankModel's four queries.
 */
package app.mvp;

import com.torletia.parent.bean.GetRankingListBean;

import app.base.BasePresenter;

public abstract class RankPresenter extends BasePresenter<RankView, RankModel> {

    public abstract void loadRankNote(GetRankingListBean bean);

    public abstract void loadRankRead(GetRankingListBean bean);

    public abstract void loadRankAiDou(GetRankingListBean bean);

    public abstract void loadRankScore(GetRankingListBean bean);
}
