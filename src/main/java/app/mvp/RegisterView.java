/*
 * One BaseResponse callback for each RegisterApi request: sending the code, checking it, and
 * registering.
 */
package app.mvp;

import app.base.BaseView;
import app.page.BaseResponse;

public interface RegisterView extends BaseView {
    void returnVerificationCode(BaseResponse result);

    void returnCheckCode(BaseResponse result);

    void returnRegister(BaseResponse result);
}
