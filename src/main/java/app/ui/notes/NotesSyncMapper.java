/*
 * RxJava map step: casts each value to BaseResponse, passes it to NotesModel.passThroughThird,
 * then emits that same object; any other type errors the stream.
 */
package app.ui.notes;

import app.page.BaseResponse;

import com.torletia.parent.ui.feature.readtask.notes.NotesModel;

import io.reactivex.rxjava3.functions.Function;

public final class NotesSyncMapper implements Function {
    public static final NotesSyncMapper INSTANCE = new NotesSyncMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        NotesModel.passThroughThird(baseResponse);
        return baseResponse;
    }
}
