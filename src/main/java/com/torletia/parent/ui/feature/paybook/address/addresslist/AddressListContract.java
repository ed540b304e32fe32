/*
 * Declares the MVP contract for the address list: Model returns observables for fetching all
 * addresses and deleting one, and View receives each response plus the loading and error hooks.
 * Presenter ties the two through BasePresenter.
 */
package com.torletia.parent.ui.feature.paybook.address.addresslist;

import app.page.BaseResponse;
import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import com.torletia.parent.bean.AddressBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface AddressListContract  {


    interface Model extends BaseModel {

        Observable<BaseResponse<List<AddressBean>>> getAllAddress();

        Observable<BaseResponse> deleteAddress(AddressBean addressBean);
    }

    interface View extends BaseView {
        void returnAllAddress(BaseResponse<List<AddressBean>> listBaseResponse);

        void returnDeleteAddress(BaseResponse baseResponse);

        void showLoading(String s);

        @Override
        void showErrorTip(String s);

        @Override
        void stopLoading();
    }

    /**
     * Empty base; the request logic lives in AddressListPresenter.
     */
    class Presenter extends BasePresenter<View, Model> {

    }
}
