/*
 * View callback taking the BaseResponse<ProductDetailsBean> type that ProductDetailsModel2.details
 * emits.
 */
package app.mvp;

import app.base.BaseView;
import app.page.BaseResponse;
import com.torletia.parent.bean.ProductDetailsBean;

public interface ProductDetailsView extends BaseView {

    void returnDetails(BaseResponse<ProductDetailsBean> data);
}
