/*
 * Loads four ranking lists from the same GetRankingListBean type: note, read, AiDou and score.
 * Each list comes through its own mModel call and goes to its own return method on mView, and
 * every subscription is registered with mRxManage.
 */
package app.presenter;

import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;

import app.mvp.RankModel;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class RankPresenter extends app.mvp.RankPresenter {

    /**
     * All four ranking requests follow one pattern. stopLoading runs first on both paths, then the
     * matching return method runs on success, and errors are logged and handed to showErrorTip.
     */
    @Override
    public void loadRankNote(GetRankingListBean bean) {
        mRxManage.add(mModel.rankNote(bean)
                .subscribeWith(new ProgressSubscriber<RankBean>(mContext, false) {

                    @Override
                    public void _onNext(RankBean rankBean) {
                        // Loading stops before the data is handed over, so the view's loading
                        // state has already ended when returnRankNote runs.
                        mView.stopLoading();
                        mView.returnRankNote(rankBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        // The message is logged before showErrorTip, and the same order repeats in
                        // the other three error paths.
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }

    /**
     * This has the same flow as loadRankNote, with rankRead feeding returnRankRead.
     */
    @Override
    public void loadRankRead(GetRankingListBean bean) {
        mRxManage.add(mModel.rankRead(bean)
                .subscribeWith(new ProgressSubscriber<RankBean>(mContext, false) {

                    @Override
                    public void _onNext(RankBean rankBean) {
                        mView.stopLoading();
                        mView.returnRankRead(rankBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }

    /**
     * This has the same flow as loadRankNote. The model method here is spelled RankAiDou with a
     * capital R, unlike the other three.
     */
    @Override
    public void loadRankAiDou(GetRankingListBean bean) {
        mRxManage.add(mModel.RankAiDou(bean)
                .subscribeWith(new ProgressSubscriber<RankBean>(mContext, false) {

                    @Override
                    public void _onNext(RankBean rankBean) {
                        mView.stopLoading();
                        mView.returnRankAiDou(rankBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }

    /**
     * This has the same flow as loadRankNote, with rankScore feeding returnRankScore.
     */
    @Override
    public void loadRankScore(GetRankingListBean bean) {
        mRxManage.add(mModel.rankScore(bean)
                .subscribeWith(new ProgressSubscriber<RankBean>(mContext, false) {

                    @Override
                    public void _onNext(RankBean rankBean) {
                        mView.stopLoading();
                        // All four success paths carry a RankBean, so the return methods differ
                        // only in which list they fill.
                        mView.returnRankScore(rankBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }
}
