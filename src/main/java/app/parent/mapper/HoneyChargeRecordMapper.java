/*
 * Casts each item to a raw BaseResponse, hands it to HoneyChargeModel.identityOrderResponse and
 * emits the same instance.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class HoneyChargeRecordMapper implements Function {
    /**
     * Stateless, so this single shared instance can serve every stream.
     */
    public static final HoneyChargeRecordMapper INSTANCE = new HoneyChargeRecordMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) o;
        HoneyChargeModel.identityOrderResponse(baseResponse);
        return baseResponse;
    }
}
