/*
 * RxJava map step: casts each value to BaseResponse, passes it to NotesModel.passThroughFirst,
 * then emits that same object; any other type errors the stream.
 */
package app.ui.notes;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.readtask.notes.NotesModel;

import io.reactivex.rxjava3.functions.Function;

public final class NotesSaveMapper implements Function {
    public static final NotesSaveMapper INSTANCE = new NotesSaveMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        NotesModel.passThroughFirst(baseResponse);
        return baseResponse;
    }
}
