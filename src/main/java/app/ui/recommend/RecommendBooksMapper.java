/*
 * RxJava map step: casts each emitted value to BaseResponse, passes it to
 * BooksRecommendModel.identity, then emits that same object; any other type throws and errors the
 * stream.
 */
package app.ui.recommend;

import app.page.BaseResponse;

import com.torletia.parent.ui.activity.book.recommend.BooksRecommendModel;

import io.reactivex.rxjava3.functions.Function;

public final class RecommendBooksMapper implements Function {
    public static final RecommendBooksMapper INSTANCE = new RecommendBooksMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        BooksRecommendModel.identity(baseResponse);
        return baseResponse;
    }
}
