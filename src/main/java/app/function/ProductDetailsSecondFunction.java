/*
 * Stateless RxJava map step for streams of BaseResponse items, paired with
 * ProductDetailsFirstFunction but calling ProductDetailsModel.echoResult; the object emitted
 * downstream is the same one received.
 */
package app.function;

import com.torletia.parent.ui.activity.ProductDetailsModel;

import app.page.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ProductDetailsSecondFunction
        implements Function {

    /**
     * A single shared instance works because apply keeps no state between calls.
     */
    public static final ProductDetailsSecondFunction instance = new ProductDetailsSecondFunction();

    @Override
    public final Object apply(Object obj) throws Throwable {
        // A non-BaseResponse item fails this cast with ClassCastException, which RxJava's map
        // reports downstream as an error.
        BaseResponse httpResult = (BaseResponse) obj;
        // Hands the response to the model, then passes it on unchanged.
        ProductDetailsModel.echoResult(httpResult);
        return httpResult;
    }
}
