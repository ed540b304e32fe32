/*
 * Subscribes to the model's observables and forwards results to the view. Each request is wrapped
 * in a ProgressSubscriber built with false, and its disposable is added to mRxManage so the base
 * presenter can track it. Both handlers call stopLoading first, and only a delivered response
 * reaches returnAllAddress or returnDeleteAddress.
 */
package com.torletia.parent.ui.feature.paybook.address.addresslist;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import com.torletia.parent.bean.AddressBean;

import java.util.List;

public class AddressListPresenter extends AddressListContract.Presenter {

    public void getAllAddress() {
        // The model call must come after setVM, which supplies mModel, mView and mContext.
        mRxManage.add(mModel.getAllAddress().subscribeWith(new ProgressSubscriber<BaseResponse<List<AddressBean>>>(mContext, false) {
            @Override
            public void _onNext(BaseResponse<List<AddressBean>> listBaseResponse) {
                mView.stopLoading();
                mView.returnAllAddress(listBaseResponse);
            }

            @Override
            public void _onError(String errorMsg) {
                // errorMsg is not passed on; the view only gets stopLoading.
                mView.stopLoading();
            }
        }));
    }

    public void deleteAddress(AddressBean addressBean) {
        mRxManage.add(mModel.deleteAddress(addressBean).subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse listBaseResponse) {
                mView.stopLoading();
                mView.returnDeleteAddress(listBaseResponse);
            }

            @Override
            public void _onError(String errorMsg) {
                // As with the list request, a failed delete reaches the view only as stopLoading.
                mView.stopLoading();
            }
        }));
    }
}
