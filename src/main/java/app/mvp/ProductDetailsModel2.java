/*
 * Model contract turning a parameter map into an Observable of a BaseResponse that wraps one
 * ProductDetailsBean.
 */
package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.ProductDetailsBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ProductDetailsModel2 extends BaseModel {

    Observable<BaseResponse<ProductDetailsBean>> details(Map<String, Object> map);
}
