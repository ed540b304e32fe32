/*
 * Abstract presenter for BookListView and BookListApi. loadBookList and loadBookTypeList mirror
 * the two API calls one to one.
 */
package app.mvp;

import com.torletia.parent.bean.GetBookListBean;

import app.base.BasePresenter;

public abstract class BookListPresenter extends BasePresenter<BookListView, BookListApi> {

    public abstract void loadBookList(GetBookListBean bean);

    public abstract void loadBookTypeList();
}
