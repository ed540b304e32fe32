package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs BookStoreView2 with BookStoreModel; subclasses hold the actual request logic.
 */
public abstract class BookStorePresenter2 extends BasePresenter<BookStoreView2, BookStoreModel> {

}
