/*
 * RxJava map step: casts each value to BaseResponse, passes it to NotesModel.passThroughFourth,
 * then emits that same object; any other type throws and errors the stream.
 */
package app.ui.notes;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.readtask.notes.NotesModel;

import io.reactivex.rxjava3.functions.Function;

public final class NotesDeleteMapper implements Function {
    public static final NotesDeleteMapper INSTANCE = new NotesDeleteMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        NotesModel.passThroughFourth(baseResponse);
        return baseResponse;
    }
}
