/*
 * Single view callback receiving one BookListBean result.
 */
package app.mvp;

import app.base.BaseView;
import com.torletia.parent.bean.BookListBean;

public interface ParentView extends BaseView {

    void returnBookList(BookListBean data);

}
