package app.function;

import com.torletia.parent.ui.activity.ProductDetailsModel;

import app.page.BaseResponse;

import h.a.a.e.o_2;

/**
 * Same shape as the first function but calls echoResult. The object returned is the same one
 * received.
 */
public final class ProductDetailsSecondFunction
        implements o_2 {

    public static final ProductDetailsSecondFunction instance = new ProductDetailsSecondFunction();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse httpResult = (BaseResponse) obj;
        // Hands the response to the model, then passes it on unchanged.
        ProductDetailsModel.echoResult(httpResult);
        return httpResult;
    }
}
