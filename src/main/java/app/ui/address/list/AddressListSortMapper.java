/*
 * RxJava map step: casts each emitted value to BaseResponse, passes it to
 * AddressListModel.passThroughSort, then emits that same object; a value of another type throws
 * ClassCastException and errors the stream.
 */
package app.ui.address.list;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.paybook.address.addresslist.AddressListModel;

import io.reactivex.rxjava3.functions.Function;

public final class AddressListSortMapper implements Function {
    public static final AddressListSortMapper INSTANCE = new AddressListSortMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        AddressListModel.passThroughSort(baseResponse);
        return baseResponse;
    }
}
