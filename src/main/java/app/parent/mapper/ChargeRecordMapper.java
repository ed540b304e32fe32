package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.ChargeModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class ChargeRecordMapper implements o_2 {
    public static final ChargeRecordMapper INSTANCE = new ChargeRecordMapper();

    /**
     * Hands the BaseResponse to ChargeModel.echoOrderResult, then forwards the same object
     * downstream.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        ChargeModel.echoOrderResult(bean);
        return bean;
    }
}
