/*
 * RxJava map step: casts each emitted value to BaseResponse, passes it to
 * AddressEditModel.passThroughModify, then emits that same object; a value of another type throws
 * ClassCastException and errors the stream.
 */
package app.ui.address.edit;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.paybook.address.addaddress.AddressEditModel;

import io.reactivex.rxjava3.functions.Function;

public final class AddressEditSaveMapper implements Function {
    public static final AddressEditSaveMapper INSTANCE = new AddressEditSaveMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        AddressEditModel.passThroughModify(baseResponse);
        return baseResponse;
    }
}
