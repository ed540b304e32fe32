package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.ProductDetailsModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class ProductDetailsMapper implements o_2 {
    public static final ProductDetailsMapper INSTANCE = new ProductDetailsMapper();

    /**
     * Uses identityAddOrderResponse; ProductDetailsStatusMapper uses identityDetailsResponse on
     * the same BaseResponse type.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) o;
        ProductDetailsModel.identityAddOrderResponse(baseResponse);
        return baseResponse;
    }
}
