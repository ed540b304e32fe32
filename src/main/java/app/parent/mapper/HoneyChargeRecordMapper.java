package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HoneyChargeModel;
import h.a.a.e.o_2;

public final class HoneyChargeRecordMapper implements o_2 {
    public static final HoneyChargeRecordMapper INSTANCE = new HoneyChargeRecordMapper();

    /**
     * Sends order responses to identityOrderResponse; each of the other HoneyChargeModel mappers
     * uses a different hook.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) o;
        HoneyChargeModel.identityOrderResponse(baseResponse);
        return baseResponse;
    }
}
