/*
 * Stateless RxJava map step for book classification report responses;
 * BookClassifyReportModel.unwrapResult runs for its side effects, and downstream receives the same
 * object.
 */
package app.report.function;

import com.torletia.parent.ui.activity.book.classify.BookClassifyReportModel;

import app.page.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BookClassifyReportFirstFunction
        implements Function {

    /**
     * One shared instance works because the function keeps no state.
     */
    public static final BookClassifyReportFirstFunction instance = new BookClassifyReportFirstFunction();

    @Override
    public final Object apply(Object obj) throws Throwable {
        // A non-BaseResponse item makes this cast throw ClassCastException, which map turns into
        // an error downstream.
        BaseResponse httpResult = (BaseResponse) obj;
        // Hands the response to the model, then passes it on unchanged.
        BookClassifyReportModel.unwrapResult(httpResult);
        return httpResult;
    }
}
