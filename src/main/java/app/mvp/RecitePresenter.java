/*
 * Abstract presenter for ReciteView and ReciteApi. requestReciteTaskDetail and awardStudentRequest
 * take the same beans as the two ReciteApi requests.
 */
package app.mvp;

import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.RewardStudentBean;

import app.base.BasePresenter;

public abstract class RecitePresenter extends BasePresenter<ReciteView, ReciteApi> {

    public abstract void requestReciteTaskDetail(GetReciteTaskDetailBean taskDetailBean);

    public abstract void awardStudentRequest(RewardStudentBean studentBean);
}
