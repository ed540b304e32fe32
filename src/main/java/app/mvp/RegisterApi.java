/*
 * Declares three Observable requests, all yielding BaseResponse. getVerificationCode and register
 * send request beans, while checkCode takes four plain strings: s, type, key and code.
 */
package app.mvp;

import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.RegisterBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface RegisterApi extends BaseModel {
    Observable<BaseResponse> getVerificationCode(GetVerificationCodeBean res);

    Observable<BaseResponse> checkCode(String s, String type, String key, String code);

    Observable<BaseResponse> register(RegisterBean res);
}
