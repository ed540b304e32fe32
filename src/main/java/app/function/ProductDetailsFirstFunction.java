/*
 * Stateless RxJava map step for streams of BaseResponse items; the model call runs for its side
 * effects, and downstream operators receive the very same object.
 */
package app.function;

import com.torletia.parent.ui.activity.ProductDetailsModel;

import app.page.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ProductDetailsFirstFunction
        implements Function {

    /**
     * One shared instance is enough because the function holds no fields.
     */
    public static final ProductDetailsFirstFunction instance = new ProductDetailsFirstFunction();

    @Override
    public final Object apply(Object obj) throws Throwable {
        // An item that is not a BaseResponse makes this cast throw ClassCastException, which
        // RxJava's map turns into an error signal downstream.
        BaseResponse httpResult = (BaseResponse) obj;
        // Hands the response to the model, then passes it on unchanged.
        ProductDetailsModel.passThrough(httpResult);
        return httpResult;
    }
}
