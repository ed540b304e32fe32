/*
 * Casts each item to a raw BaseResponse, passes it to HoneyChargeModel.identityTradeResponse and
 * returns the same object downstream.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class HoneyChargeMapper implements Function {
    public static final HoneyChargeMapper INSTANCE = new HoneyChargeMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // Items of another type throw ClassCastException here, which an RxJava map delivers to
        // onError.
        BaseResponse baseResponse = (BaseResponse) o;
        HoneyChargeModel.identityTradeResponse(baseResponse);
        return baseResponse;
    }
}
