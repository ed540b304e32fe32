/*
 * Declares two Observable requests. getReciteTaskDetail sends a GetReciteTaskDetailBean and yields
 * a ReciteTaskDetail; rewardStudent sends a RewardStudentBean and yields a BaseResponse.
 */
package app.mvp;

import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.bean.RewardStudentBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface ReciteApi extends BaseModel {
    Observable<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean getReciteTaskDetailBean);

    Observable<BaseResponse> rewardStudent(RewardStudentBean rewardStudentBean);
}
