/*
 * Declares the three roles of the wrong-question screen: a View that receives responses, a Model
 * that returns Observables of them, and an empty Presenter base typed on both. LookWrongActivity
 * implements View, LookWrongModel implements Model and LookWrongPresenter extends Presenter.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong;

import com.torletia.parent.bean.GetWrongTestListBean;
import com.torletia.parent.bean.WrongTest;
import com.torletia.parent.bean.WrongTestList;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface LookWrongContract {
    interface View extends BaseView {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        /**
         * Receives one answer looked up by id; the next callback receives the whole list.
         */
        void returnWrongQuestionView(BaseResponse<WrongTest> wrongTestBaseResponse);

        void returnWrongTestList(BaseResponse<WrongTestList> wrongTestListBaseResponse);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<WrongTest>> wrongQuestionView(Map<String, Object> params);

        Observable<BaseResponse<WrongTestList>> getWrongTestList(GetWrongTestListBean getWrongTestListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
