/*
 * View callback receiving one page of BookStoreBean items, the same type that BookStoreModel
 * emits.
 */
package app.mvp;

import app.base.BaseView;
import app.page.PageInfo;
import com.torletia.parent.bean.BookStoreBean;

import java.util.List;

public interface BookStoreView2 extends BaseView {

    void returnBookStore(PageInfo<List<BookStoreBean>> data);

}
