/*
 * Receives the bookstore result as one PageInfo that wraps a list of BookStoreBean entries.
 */
package app.mvp;

import com.torletia.parent.bean.BookStoreBean;

import java.util.List;

import app.base.BaseView;
import app.page.PageInfo;

public interface BookStoreView extends BaseView {
    void returnBookStore(PageInfo<List<BookStoreBean>> bookStore);
}
