/*
 * Stateless RxJava map step paired with BookClassifyReportFirstFunction but calling
 * BookClassifyReportModel.unwrapData; the object passed downstream is the one received.
 */
package app.report.function;

import com.torletia.parent.ui.activity.book.classify.BookClassifyReportModel;

import app.page.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BookClassifyReportSecondFunction
        implements Function {

    /**
     * Sharing one instance is enough since apply keeps nothing between calls.
     */
    public static final BookClassifyReportSecondFunction instance = new BookClassifyReportSecondFunction();

    @Override
    public final Object apply(Object obj) throws Throwable {
        // If the item is not a BaseResponse, this cast throws ClassCastException, and map reports
        // it downstream as an error.
        BaseResponse httpResult = (BaseResponse) obj;
        // Hands the response to the model, then passes it on unchanged.
        BookClassifyReportModel.unwrapData(httpResult);
        return httpResult;
    }
}
