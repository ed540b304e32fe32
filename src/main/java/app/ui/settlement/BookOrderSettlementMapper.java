/*
 * RxJava map step: casts each emitted value to BookOrder, passes it to
 * SettlementModel.identityBookOrder, then emits that same object; any other type throws and errors
 * the stream.
 */
package app.ui.settlement;

import com.torletia.parent.bean.BookOrder;
import com.torletia.parent.ui.feature.paybook.SettlementModel;

import io.reactivex.rxjava3.functions.Function;

public final class BookOrderSettlementMapper implements Function {
    public static final BookOrderSettlementMapper INSTANCE = new BookOrderSettlementMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BookOrder bookOrder = (BookOrder) obj;
        SettlementModel.identityBookOrder(bookOrder);
        return bookOrder;
    }
}
