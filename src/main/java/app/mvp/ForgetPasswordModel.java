/*
 * Model contract that sends a ForgetPassword bean and emits a BaseResponse used as a raw type.
 */
package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.ForgetPassword;
import io.reactivex.rxjava3.core.Observable;

public interface ForgetPasswordModel extends BaseModel {

    Observable<BaseResponse> forgetPasswd(ForgetPassword bean);
}
