/*
 * Uses the same shape for the nickname. Model.updateNickname maps a ChangeNickname to an
 * Observable of BaseResponse, and View.returnUpdateNick takes the response. The Presenter, bound
 * to both by BasePresenter, declares updateNickRequest as its one request method.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.ChangeNickname;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeNickContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> updateNickname(ChangeNickname changeNickname);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnUpdateNick(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void updateNickRequest(ChangeNickname changeNickname);
    }
}
