/*
 * Abstract presenter bound to CommentView and CommentModel, whose subclasses implement loading
 * comments for a GetMessageBean.
 */
package app.mvp;

import com.torletia.parent.bean.GetMessageBean;

import app.base.BasePresenter;

public abstract class CommentPresenter extends BasePresenter<CommentView, CommentModel> {

    public abstract void loadCommentMessage(GetMessageBean bean);
}
