package app.parent.mapper;

import com.torletia.parent.bean.WxPayData;
import com.torletia.parent.model.HoneyChargeModel;
import h.a.a.e.o_2;

public final class WxPayMapper implements o_2 {
    public static final WxPayMapper INSTANCE = new WxPayMapper();

    /**
     * WxPayData passes through HoneyChargeModel.identityWxPayData and is returned as the same
     * object.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        WxPayData wxPayData = (WxPayData) o;
        HoneyChargeModel.identityWxPayData(wxPayData);
        return wxPayData;
    }
}
