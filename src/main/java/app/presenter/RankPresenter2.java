/*
 * Serves four ranking lists through the same flow: each request passes its GetRankingListBean to
 * one mModel call and delivers the RankBean to a matching view method. Every subscriber calls
 * mView.stopLoading first on both success and failure. The view therefore leaves its loading state
 * however the request ends, before it receives data or an error tip. All four subscriptions are
 * added to mRxManage and use a ProgressSubscriber built from mContext and false.
 */
package app.presenter;

import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;

import app.mvp.RankApiPresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class RankPresenter2 extends RankApiPresenter {

    @Override
    public void requestRankAiDou(GetRankingListBean getRankBean) {
        // The model method is named RankAiDou, with a capital first letter, unlike the other three
        // model calls.
        mRxManage.add(mModel.RankAiDou(getRankBean).subscribeWith(new ProgressSubscriber<RankBean>(mContext,false){
            @Override
            public void _onNext(RankBean rankBeans) {
                // stopLoading runs before the data arrives, so the view's loading state ends
                // before the list is drawn.
                mView.stopLoading();
                mView.returnRankAiDou(rankBeans);
            }

            // Failures are logged with their message and passed to the view's showErrorTip after
            // loading stops.
            @Override
            public void _onError(String message) {
                mView.stopLoading();
                LogUtils.d("请求失败"+message);
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void requestRankNote(GetRankingListBean getRankBean) {
        // Same flow as requestRankAiDou, with the rankNote call on success going to
        // returnRankNote.
        mRxManage.add(mModel.rankNote(getRankBean).subscribeWith(new ProgressSubscriber<RankBean>(mContext,false){
            @Override
            public void _onNext(RankBean rankBeans) {
                mView.stopLoading();
                mView.returnRankNote(rankBeans);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                LogUtils.d("请求失败"+message);
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void requestRankRead(GetRankingListBean getRankBean) {
        // Same flow, with rankRead on success going to returnRankRead.
        mRxManage.add(mModel.rankRead(getRankBean).subscribeWith(new ProgressSubscriber<RankBean>(mContext,false){
            @Override
            public void _onNext(RankBean rankBeans) {
                mView.stopLoading();
                mView.returnRankRead(rankBeans);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                LogUtils.d("请求失败"+message);
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void requestRankScore(GetRankingListBean getRankBean) {
        // Same flow, with rankScore on success going to returnRankScore.
        mRxManage.add(mModel.rankScore(getRankBean).subscribeWith(new ProgressSubscriber<RankBean>(mContext,false){
            @Override
            public void _onNext(RankBean rankBeans) {
                mView.stopLoading();
                mView.returnRankScore(rankBeans);
            }

            @Override
            public void _onError(String message) {
                // Loading stops before the error is logged and shown, as in the other three
                // requests.
                mView.stopLoading();
                LogUtils.d("请求失败"+message);
                mView.showErrorTip(message);
            }
        }));
    }
}
