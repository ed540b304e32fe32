package app.mvp;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.GetBookListBean;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface BookListSimpleApi extends BaseModel {
    /**
     * Same signature as BookListApi.getBookList.
     */
    o_2<BookListBean> getBookList(GetBookListBean getBookListBean);
}
