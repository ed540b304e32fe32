/*
 * Only the getBookList request of BookListApi: a GetBookListBean goes in and a BookListBean
 * Observable comes out.
 */
package app.mvp;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.GetBookListBean;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

public interface BookListSimpleApi extends BaseModel {
    Observable<BookListBean> getBookList(GetBookListBean getBookListBean);
}
