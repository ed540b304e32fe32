package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.ForgetPassword;
import h.a.a.b.o_2;

/**
 * Sends the reset request held in bean and returns the plain server response.
 */
public interface ForgetPasswordModel extends BaseModel {

    o_2<BaseResponse> forgetPasswd(ForgetPassword bean);
}
