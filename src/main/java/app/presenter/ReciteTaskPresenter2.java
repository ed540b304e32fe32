/*
 * Loads a recitation task's detail and sends rewards to students. Both requests subscribe through
 * mRxManage and forward successful results to the view. The two differ in how they end. The detail
 * request stops loading on either outcome. The reward request shows an error tip on failure and
 * never calls stopLoading.
 */
package app.presenter;

import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.bean.RewardStudentBean;

import app.mvp.RecitePresenter;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ReciteTaskPresenter2 extends RecitePresenter {
    @Override
    public void requestReciteTaskDetail(GetReciteTaskDetailBean taskDetailBean) {
        mRxManage.add(mModel.getReciteTaskDetail(taskDetailBean).subscribeWith(
                new ProgressSubscriber<ReciteTaskDetail>(mContext,false){
                    @Override
                    public void _onNext(ReciteTaskDetail reciteTaskDetail) {
                        // Loading ends before the detail is handed to the view.
                        mView.stopLoading();
                        mView.returnReciteTaskDetail(reciteTaskDetail);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure stops loading and logs the fixed prefix without the message;
                        // showErrorTip is not called on this path.
                        mView.stopLoading();
                        LogUtils.d("请求失败");
                    }
                }));
    }

    @Override
    public void awardStudentRequest(RewardStudentBean studentBean) {
        mRxManage.add(mModel.rewardStudent(studentBean).subscribeWith(
                new ProgressSubscriber<BaseResponse>(mContext,true){
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        // The raw BaseResponse reaches the view, which must read the outcome
                        // itself.
                        mView.returnRewardStudent(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败"+message);
                    }
                }));
    }

}
