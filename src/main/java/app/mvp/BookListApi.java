/*
 * Declares two Observable requests. getBookList sends a GetBookListBean and yields a BookListBean;
 * getBookTypeList takes no arguments and yields a BookTypeBean.
 */
package app.mvp;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookTypeBean;
import com.torletia.parent.bean.GetBookListBean;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

public interface BookListApi extends BaseModel {
    Observable<BookListBean> getBookList(GetBookListBean getBookListBean);

    Observable<BookTypeBean> getBookTypeList();
}
