/*
 * RxJava map step: casts each emitted value to CouponPackResponse, passes it to
 * MyCouponPackModel.identity, then emits that same object; a value of another type throws
 * ClassCastException and errors the stream.
 */
package app.ui.coupon;

import com.torletia.parent.bean.CouponPackResponse;
import com.torletia.parent.ui.feature.mine.coupon.MyCouponPackModel;

import io.reactivex.rxjava3.functions.Function;

public final class MyCouponPackMapper implements Function {
    public static final MyCouponPackMapper INSTANCE = new MyCouponPackMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        CouponPackResponse couponPackResponse = (CouponPackResponse) obj;
        MyCouponPackModel.identity(couponPackResponse);
        return couponPackResponse;
    }
}
