package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.MarkModel;
import h.a.a.e.o_2;

public final class MarkMapper implements o_2 {
    public static final MarkMapper INSTANCE = new MarkMapper();

    /**
     * BaseResponse form of the PingFen hook; PingFenMapper takes the PingFenBean form.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        MarkModel.identityPingFenResponse(bean);
        return bean;
    }
}
