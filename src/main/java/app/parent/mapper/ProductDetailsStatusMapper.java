package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.ui.activity.ProductDetailsModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class ProductDetailsStatusMapper implements Function {
    public static final ProductDetailsStatusMapper INSTANCE = new ProductDetailsStatusMapper();

    /**
     * Uses echoResult; ProductDetailsMapper takes the passThrough path for the same BaseResponse
     * type.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) o;
        ProductDetailsModel.echoResult(baseResponse);
        return baseResponse;
    }
}
