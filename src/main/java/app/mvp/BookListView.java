/*
 * Two callbacks whose argument types match BookListApi's results: BookListBean and BookTypeBean.
 */
package app.mvp;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookTypeBean;

import app.base.BaseView;

public interface BookListView extends BaseView {
    void returnBookList(BookListBean bookList);

    void returnBookType(BookTypeBean bookTypeList);
}
