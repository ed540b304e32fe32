package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs CommentView with CommentModel; subclasses fetch the comment messages.
 */
public abstract class CommentPresenter extends BasePresenter<CommentView, CommentModel> {

}
