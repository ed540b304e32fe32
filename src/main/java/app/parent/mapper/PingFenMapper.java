/*
 * Casts each item to PingFenBean, calls MarkModel.identityPingFenBean on it and returns the same
 * object downstream.
 */
package app.parent.mapper;

import com.torletia.parent.bean.PingFenBean;
import com.torletia.parent.model.MarkModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class PingFenMapper implements Function {
    /**
     * Holds no state, so this instance can be shared.
     */
    public static final PingFenMapper INSTANCE = new PingFenMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        PingFenBean response = (PingFenBean) o;
        MarkModel.identityPingFenBean(response);
        return response;
    }
}
