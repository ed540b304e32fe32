package app.mvp;

import com.torletia.parent.bean.BookDetailBean;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.SupportBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import h.a.a.b.o_2;

public interface NoteApi extends BaseModel {

    o_2<BaseResponse> noteRewardStudent(NoteRewardStudentBean bean);

    o_2<BaseResponse> support(SupportBean res);

    o_2<BaseResponse> comment(CommentBean res);

    /**
     * Sign is passed explicitly, besides the sign header ApiClient adds.
     */
    o_2<BookDetailBean> getBookDetail(String sign, String childId);

}
