/*
 * Casts each item to a raw BaseResponse, calls HoneyChargeModel.identityCheckResponse and returns
 * that same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class HoneyChargeStatusMapper implements Function {
    public static final HoneyChargeStatusMapper INSTANCE = new HoneyChargeStatusMapper();

    @Override
    public final Object apply(Object o1) throws Throwable {
        // An item that is not a BaseResponse fails this cast, and an RxJava map passes the error
        // on to the subscriber.
        BaseResponse baseResponse = (BaseResponse) o1;
        HoneyChargeModel.identityCheckResponse(baseResponse);
        return baseResponse;
    }
}
