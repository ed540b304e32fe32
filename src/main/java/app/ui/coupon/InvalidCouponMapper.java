/*
 * RxJava map step: casts each emitted value to CouponPackResponse, passes it to
 * InvalidCouponModel.passThrough, then emits that same object; a value of another type throws
 * ClassCastException and errors the stream.
 */
package app.ui.coupon;

import com.torletia.parent.bean.CouponPackResponse;
import com.torletia.parent.ui.feature.mine.coupon.InvalidCouponModel;

import io.reactivex.rxjava3.functions.Function;

public final class InvalidCouponMapper implements Function {
    public static final InvalidCouponMapper INSTANCE = new InvalidCouponMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        CouponPackResponse couponPackResponse = (CouponPackResponse) obj;
        InvalidCouponModel.passThrough(couponPackResponse);
        return couponPackResponse;
    }
}
