/*
 * View callback receiving the raw BaseResponse type that ForgetPasswordModel.forgetPasswd emits.
 */
package app.mvp;

import app.base.BaseView;
import app.page.BaseResponse;

public interface ForgetPasswordView extends BaseView {

    void returnForgetPasswd(BaseResponse data);

}
