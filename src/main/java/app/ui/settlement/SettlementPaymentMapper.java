/*
 * RxJava map step: casts each emitted value to BaseResponse, passes it to
 * SettlementModel.identityResult, then emits that same object; any other type throws and errors
 * the stream.
 */
package app.ui.settlement;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.paybook.SettlementModel;

import io.reactivex.rxjava3.functions.Function;

public final class SettlementPaymentMapper implements Function {
    public static final SettlementPaymentMapper INSTANCE = new SettlementPaymentMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        SettlementModel.identityResult(baseResponse);
        return baseResponse;
    }
}
