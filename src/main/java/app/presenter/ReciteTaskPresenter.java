/*
 * Loads the recite task list for a GetChineseHomeworkBean and passes it to mView.returnReciteTask,
 * registering the subscription with mRxManage.
 */
package app.presenter;

import com.torletia.parent.bean.GetChineseHomeworkBean;
import com.torletia.parent.bean.ReciteTaskList;

import app.mvp.RecitePresenter2;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ReciteTaskPresenter extends RecitePresenter2
{

    @Override
    public void loadReciteTask(GetChineseHomeworkBean getChineseHomeworkBean) {
        mRxManage.add(mModel.getReciteTask(getChineseHomeworkBean)
                .subscribeWith(new ProgressSubscriber<ReciteTaskList>(mContext, false) {

                    @Override
                    public void _onNext(ReciteTaskList reciteTaskList) {
                        // Loading stops before the list is delivered, and the error path stops it
                        // too.
                        mView.stopLoading();
                        mView.returnReciteTask(reciteTaskList);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        // Only a fixed text is logged, so the error message is dropped and no tip
                        // is shown.
                        LogUtils.d("请求失败");
                    }
                }));
    }
}
