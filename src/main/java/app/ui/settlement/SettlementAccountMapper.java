/*
 * RxJava map step: casts each emitted value to BaseResponse, passes it to
 * SettlementModel.identityResponse, then emits that same object; any other type throws and errors
 * the stream.
 */
package app.ui.settlement;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.paybook.SettlementModel;

import io.reactivex.rxjava3.functions.Function;

public final class SettlementAccountMapper implements Function {
    public static final SettlementAccountMapper INSTANCE = new SettlementAccountMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        SettlementModel.identityResponse(baseResponse);
        return baseResponse;
    }
}
