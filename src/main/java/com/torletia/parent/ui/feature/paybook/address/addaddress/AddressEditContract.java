/*
 * Sets out the address edit screen's contract. View receives the add, delete and modify results
 * plus the loading and error hooks. Model returns one Observable of BaseResponse per operation.
 * Presenter ties the two through BasePresenter's type parameters; the operations themselves live
 * in AddressEditPresenter.
 */
package com.torletia.parent.ui.feature.paybook.address.addaddress;

import com.torletia.parent.bean.AddressBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface AddressEditContract {

    interface View extends BaseView {

        void showLoading(String msg);

        void returnAddNewAddress(BaseResponse baseResponse);

        void returnDeleteAddress(BaseResponse baseResponse);

        void returnModifyAddress(BaseResponse baseResponse);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);
    }

    interface Model extends BaseModel {

        Observable<BaseResponse> addNewAddress(AddressBean addressBean);

        Observable<BaseResponse> deleteAddress(AddressBean addressBean);

        Observable<BaseResponse> modifyAddress(AddressBean addressBean);

    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
