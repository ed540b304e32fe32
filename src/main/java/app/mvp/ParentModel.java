package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ParentBean;
import h.a.a.b.o_2;

/**
 * Server calls for the parent screen: fetch the profile and send a header change.
 */
public interface ParentModel extends BaseModel {

    o_2<ParentBean> getParentInfo(String userId);

    o_2<BaseResponse> updateHeader(ChangeHeaderBean bean);
}
