/*
 * Abstract presenter typed on BookStoreView2 and BookStoreModel, whose subclasses implement the
 * map-based search request.
 */
package app.mvp;

import app.base.BasePresenter;

import java.util.Map;

public abstract class BookStorePresenter2 extends BasePresenter<BookStoreView2, BookStoreModel> {

    public abstract void requestSearchProducts(Map<String, Object> map);
}
