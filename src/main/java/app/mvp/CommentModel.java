/*
 * Model contract that maps a GetMessageBean request to an Observable emitting MyVideoCommentBean
 * results.
 */
package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MyVideoCommentBean;
import io.reactivex.rxjava3.core.Observable;

public interface CommentModel extends BaseModel {

    Observable<MyVideoCommentBean> getCommentMessage(GetMessageBean bean);
}
