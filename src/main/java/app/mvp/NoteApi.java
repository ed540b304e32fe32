/*
 * Declares four Observable requests. noteRewardStudent, support and comment each send a request
 * bean and yield a plain BaseResponse. getBookDetail takes the strings sign and childId and yields
 * a BookDetailBean.
 */
package app.mvp;

import com.torletia.parent.bean.BookDetailBean;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.SupportBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface NoteApi extends BaseModel {

    Observable<BaseResponse> noteRewardStudent(NoteRewardStudentBean bean);

    Observable<BaseResponse> support(SupportBean res);

    Observable<BaseResponse> comment(CommentBean res);

    Observable<BookDetailBean> getBookDetail(String sign, String childId);

}
