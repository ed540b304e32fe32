/*
 * Abstract presenter for NoteView and NoteApi with one method per NoteApi request. loadBookDetail
 * takes two strings named bookId and userId; the other three methods take the API's request beans
 * directly.
 */
package app.mvp;

import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.SupportBean;

import app.base.BasePresenter;

public abstract class NotePresenter extends BasePresenter<NoteView, NoteApi> {

    public abstract void loadBookDetail(String bookId, String userId);

    public abstract void commentRequest(CommentBean bean);

    public abstract void supportRequest(SupportBean bean);

    public abstract void noteRewardStudentRequest(NoteRewardStudentBean bean);
}
