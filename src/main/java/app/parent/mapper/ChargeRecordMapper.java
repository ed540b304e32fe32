/*
 * Casts each item to a raw BaseResponse, calls ChargeModel.echoOrderResult on it and then returns
 * that same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.ChargeModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class ChargeRecordMapper implements Function {
    public static final ChargeRecordMapper INSTANCE = new ChargeRecordMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item that is not a BaseResponse fails this cast and throws ClassCastException.
        BaseResponse bean = (BaseResponse) o;
        ChargeModel.echoOrderResult(bean);
        return bean;
    }
}
