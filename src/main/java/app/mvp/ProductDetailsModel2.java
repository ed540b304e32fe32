package app.mvp;

import app.base.BaseModel;
import app.page.BaseResponse;
import com.torletia.parent.bean.ProductDetailsBean;
import h.a.a.b.o_2;

import java.util.Map;

/**
 * Fetches product details; the map carries the request parameters.
 */
public interface ProductDetailsModel2 extends BaseModel {

    o_2<BaseResponse<ProductDetailsBean>> details(Map<String, Object> map);
}
