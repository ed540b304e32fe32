/*
 * Casts each item to a raw BaseResponse, passes it to ProductDetailsModel.passThrough and emits
 * the same instance.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.ui.activity.ProductDetailsModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class ProductDetailsMapper implements Function {
    public static final ProductDetailsMapper INSTANCE = new ProductDetailsMapper();

    /**
     * Uses passThrough; ProductDetailsStatusMapper uses echoResult on the same BaseResponse type.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        // An item of any other type fails this cast, and an RxJava map passes the
        // ClassCastException to the subscriber as an error.
        BaseResponse baseResponse = (BaseResponse) o;
        ProductDetailsModel.passThrough(baseResponse);
        return baseResponse;
    }
}
