/*
 * Abstract presenter binding BookStoreView to BookStoreDataModel. requestBookStore receives its
 * parameters as a loose String-to-Object map.
 */
package app.mvp;

import app.base.BasePresenter;

import java.util.Map;

public abstract class BookStorePresenter extends BasePresenter<BookStoreView, BookStoreDataModel> {

    public abstract void requestBookStore(Map<String, Object> map);
}
