/*
 * Casts each item to a raw BaseResponse, calls MarkModel.identityPingFenResponse and returns the
 * same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.MarkModel;
import io.reactivex.rxjava3.functions.Function;

public final class MarkMapper implements Function {
    public static final MarkMapper INSTANCE = new MarkMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // Items of other types fail this cast and throw ClassCastException.
        BaseResponse bean = (BaseResponse) o;
        MarkModel.identityPingFenResponse(bean);
        return bean;
    }
}
