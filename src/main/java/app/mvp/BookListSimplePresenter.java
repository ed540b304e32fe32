/*
 * Pairs the general ParentView, rather than a view of its own, with BookListSimpleApi.
 * requestBookList takes the same bean as getBookList.
 */
package app.mvp;

import com.torletia.parent.bean.GetBookListBean;

import app.base.BasePresenter;

/**
 * 图书列表 简单模块处理逻辑实现
 */
public abstract class BookListSimplePresenter extends BasePresenter<ParentView, BookListSimpleApi> {

    public abstract void requestBookList(GetBookListBean bookListBean);
}
