/*
 * View callback receiving the MyVideoCommentBean type that CommentModel emits.
 */
package app.mvp;

import app.base.BaseView;
import com.torletia.parent.bean.MyVideoCommentBean;

public interface CommentView extends BaseView {

    void returnMyVideoComment(MyVideoCommentBean data);

}
