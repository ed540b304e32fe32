/*
 * Declares the phone change flow as three request and answer pairs. Each abstract Presenter method
 * has a Model method with matching arguments that returns an Observable of BaseResponse, and a
 * View callback that receives that response. The presenter reaches both through
 * BasePresenter<View, Model>, while showLoading, stopLoading and showErrorTip cover progress and
 * errors.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.ChangePhoneBean;
import com.torletia.parent.bean.GetVerificationCodeBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface ChangePhoneContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> checkCode(String phone, String type, String code, String token);

        Observable<BaseResponse> getVerificationCode(GetVerificationCodeBean getVerificationCodeBean);

        Observable<BaseResponse> updatePhone(ChangePhoneBean changePhoneBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnVerificationCode(BaseResponse response);

        void returnUpdatePhone(BaseResponse response);

        void returnCheckCode(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void verificationCodeRequest(GetVerificationCodeBean getVerificationCodeBean);

        public abstract void updatePhoneRequest(ChangePhoneBean changePhoneBean);

        /**
         * Takes its four strings in the same order as Model.checkCode (phone, type, code, token),
         * so an implementation can pass them straight through.
         */
        public abstract void CheckCodeRequest(String phone, String type, String code, String token);
    }
}
