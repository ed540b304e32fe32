/*
 * Runs the three address requests for AddressEditActivity. Each method subscribes a
 * ProgressSubscriber to the matching model Observable, adds it to mRxManage, and forwards the
 * BaseResponse to the view, which checks success itself. mView and mModel must already be set
 * through setVM, as the activity's initPresenter does. Failures of add and modify are ignored, and
 * a delete failure only calls stopLoading, so after any failure the screen stays open with no
 * message.
 */
package com.torletia.parent.ui.feature.paybook.address.addaddress;

import com.torletia.parent.bean.AddressBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;

public class AddressEditPresenter extends AddressEditContract.Presenter {

    public void addNewAddress(AddressBean addressBean) {
        mRxManage.add(mModel.addNewAddress(addressBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.returnAddNewAddress(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                    }
                }));
    }

    public void deleteAddress(AddressBean addressBean) {
        mRxManage.add(mModel.deleteAddress(addressBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        // stopLoading runs before the result is handed over, and again on error,
                        // so loading is cleared on both paths.
                        mView.stopLoading();
                        mView.returnDeleteAddress(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    public void modifyAddress(AddressBean addressBean) {
        mRxManage.add(mModel.modifyAddress(addressBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse o) {
                        mView.returnModifyAddress(o);
                    }

                    @Override
                    public void _onError(String message) {
                    }
                }));
    }
}
