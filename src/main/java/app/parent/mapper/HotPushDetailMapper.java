/*
 * RxJava Function that casts each item to HotPushBookDetail, calls HotPushModel.identityBookDetail
 * on it and emits that same instance.
 */
package app.parent.mapper;

import com.torletia.parent.bean.HotPushBookDetail;
import com.torletia.parent.model.HotPushModel;
import io.reactivex.rxjava3.functions.Function;

public final class HotPushDetailMapper implements Function {
    public static final HotPushDetailMapper INSTANCE = new HotPushDetailMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item of a mismatched type throws ClassCastException, which an RxJava map delivers to
        // onError.
        HotPushBookDetail hotPushBookDetail = (HotPushBookDetail) o;
        HotPushModel.identityBookDetail(hotPushBookDetail);
        return hotPushBookDetail;
    }
}
