/*
 * Requests product details. The parameter map goes to the model's details call, and a successful
 * response is handed to the view's returnDetails.
 */
package app.presenter;

import com.torletia.parent.bean.ProductDetailsBean;

import app.mvp.ProductDetailsModel2;
import app.mvp.ProductDetailsView;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.Map;

public class ProductDetailsPresenter extends app.mvp.ProductDetailsPresenter {

    @Override
    public void detailsRequest(Map<String,Object> mPostDetailsBean) {
        // mModel is cast to ProductDetailsModel2 to reach details(); if the presenter holds
        // another model type, the cast throws before any request starts.
        mRxManage.add(((ProductDetailsModel2)mModel).details(mPostDetailsBean).subscribeWith(
                new ProgressSubscriber<BaseResponse<ProductDetailsBean>>(mContext,false){
            @Override
            public void _onNext(BaseResponse<ProductDetailsBean> response) {
                ((ProductDetailsView)mView).returnDetails(response);
            }

            @Override
            public void _onError(String message) {
                // A failure is only logged with its message; no view method runs on this path.
                LogUtils.d("请求失败"+message);
            }
        }));
    }
}
