/*
 * Callbacks typed to ReciteApi's results: the ReciteTaskDetail and the reward's BaseResponse.
 */
package app.mvp;

import com.torletia.parent.bean.ReciteTaskDetail;

import app.base.BaseView;
import app.page.BaseResponse;

public interface ReciteView extends BaseView {
    void returnReciteTaskDetail(ReciteTaskDetail data);

    void returnRewardStudent(BaseResponse baseResponse);
}
