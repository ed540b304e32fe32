/*
 * One callback per NoteApi request: three take the BaseResponse from reward, support and comment,
 * and returnBookDetail takes the BookDetailBean.
 */
package app.mvp;

import com.torletia.parent.bean.BookDetailBean;

import app.base.BaseView;
import app.page.BaseResponse;

public interface NoteView extends BaseView {

    void returnNoteRewardStudent(BaseResponse response);

    void returnSupportResult(BaseResponse body);

    void returnCommentResult(BaseResponse result);

    void returnBookDetail(BookDetailBean res);
}
