package app.mvp;

import com.torletia.parent.bean.ChangePwdBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import h.a.a.b.o_2;

/**
 * Password change is its own model interface.
 */
public interface PasswordApi extends BaseModel{
    /**
     * 修改密码请求
     */
    o_2<BaseResponse> updatePasswd(ChangePwdBean passwordBean);
}
