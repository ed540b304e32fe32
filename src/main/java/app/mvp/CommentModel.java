package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MyVideoCommentBean;
import h.a.a.b.o_2;

/**
 * Fetches video comment messages for the query held in bean.
 */
public interface CommentModel extends BaseModel {

    o_2<MyVideoCommentBean> getCommentMessage(GetMessageBean bean);
}
