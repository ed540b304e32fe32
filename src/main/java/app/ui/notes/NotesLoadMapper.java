/*
 * RxJava map step: casts each value to BaseResponse, passes it to NotesModel.passThroughSecond,
 * then emits that same object; any other type errors the stream.
 */
package app.ui.notes;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.readtask.notes.NotesModel;

import io.reactivex.rxjava3.functions.Function;

public final class NotesLoadMapper implements Function {
    public static final NotesLoadMapper INSTANCE = new NotesLoadMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        NotesModel.passThroughSecond(baseResponse);
        return baseResponse;
    }
}
