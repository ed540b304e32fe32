/*
 * Casts each item to a raw BaseResponse, passes it to MarkModel.identityDaFenResponse and emits
 * that same instance.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.MarkModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class MarkStatusMapper implements Function {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final MarkStatusMapper INSTANCE = new MarkStatusMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        MarkModel.identityDaFenResponse(bean);
        return bean;
    }
}
