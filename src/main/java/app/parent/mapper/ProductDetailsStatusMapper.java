package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.ProductDetailsModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class ProductDetailsStatusMapper implements o_2 {
    public static final ProductDetailsStatusMapper INSTANCE = new ProductDetailsStatusMapper();

    /**
     * Uses identityDetailsResponse; ProductDetailsMapper takes the identityAddOrderResponse path
     * for the same BaseResponse type.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) o;
        ProductDetailsModel.identityDetailsResponse(baseResponse);
        return baseResponse;
    }
}
