/*
 * View callback receiving the raw BaseResponse of a password update.
 */
package app.mvp;

import app.base.BaseView;
import app.page.BaseResponse;

public interface PasswordView extends BaseView {

    void returnUpdatePasswd(BaseResponse data);

}
