/*
 * Abstract presenter binding BookDetailView to BookDetailApi; loadBookDetail takes bookDetail's
 * request bean.
 */
package app.mvp;

import com.torletia.parent.bean.GetBookDetailBean;

import app.base.BasePresenter;

public abstract class BookDetailPresenter extends BasePresenter<BookDetailView, BookDetailApi> {

    public abstract void loadBookDetail(GetBookDetailBean bean);
}
