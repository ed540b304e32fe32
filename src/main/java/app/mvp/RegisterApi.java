package app.mvp;

import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.RegisterBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import h.a.a.b.o_2;

public interface RegisterApi extends BaseModel {
    o_2<BaseResponse> getVerificationCode(GetVerificationCodeBean res);

    /**
     * All four parameters are plain strings, so their order is not type-checked.
     */
    o_2<BaseResponse> checkCode(String s, String type, String key, String code);

    o_2<BaseResponse> register(RegisterBean res);
}
