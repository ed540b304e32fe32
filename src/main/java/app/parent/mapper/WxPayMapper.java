/*
 * Casts each item to WxPayData, calls HoneyChargeModel.identityWxPayData with it and returns the
 * same object.
 */
package app.parent.mapper;

import com.torletia.parent.bean.WxPayData;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class WxPayMapper implements Function {
    public static final WxPayMapper INSTANCE = new WxPayMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item that is not a WxPayData throws ClassCastException, which an RxJava map delivers
        // to onError.
        WxPayData wxPayData = (WxPayData) o;
        HoneyChargeModel.identityWxPayData(wxPayData);
        return wxPayData;
    }
}
