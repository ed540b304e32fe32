/*
 * Casts each item to a raw BaseResponse, calls HoneyChargeModel.identityPayResponse with it and
 * emits that same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class HoneyChargeActionMapper implements Function {
    /**
     * The class has no fields, so one shared instance serves any number of streams.
     */
    public static final HoneyChargeActionMapper INSTANCE = new HoneyChargeActionMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) o;
        HoneyChargeModel.identityPayResponse(baseResponse);
        return baseResponse;
    }
}
