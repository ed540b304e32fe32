/*
 * Declares one Observable request, updatePasswd, which sends a ChangePwdBean and yields a
 * BaseResponse.
 */
package app.mvp;

import com.torletia.parent.bean.ChangePwdBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface PasswordApi extends BaseModel{
    /**
     * 修改密码请求
     */
    Observable<BaseResponse> updatePasswd(ChangePwdBean passwordBean);
}
