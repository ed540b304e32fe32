package app.mvp;

import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.bean.RewardStudentBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import h.a.a.b.o_2;

public interface ReciteApi extends BaseModel {
    o_2<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean getReciteTaskDetailBean);

    /**
     * Returns only a BaseResponse, with no typed payload.
     */
    o_2<BaseResponse> rewardStudent(RewardStudentBean rewardStudentBean);
}
