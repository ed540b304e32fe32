/*
 * Casts each emitted item to a raw BaseResponse, hands it to ChargeModel.echoPayResult and returns
 * the same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.ChargeModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class ChargeMapper implements Function {
    /**
     * The class has no fields, so one shared instance serves every stream.
     */
    public static final ChargeMapper INSTANCE = new ChargeMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        ChargeModel.echoPayResult(bean);
        return bean;
    }
}
