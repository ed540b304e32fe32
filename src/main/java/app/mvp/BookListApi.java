package app.mvp;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookTypeBean;
import com.torletia.parent.bean.GetBookListBean;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface BookListApi extends BaseModel {
    /**
     * Same signature as BookListSimpleApi.getBookList.
     */
    o_2<BookListBean> getBookList(GetBookListBean getBookListBean);

    o_2<BookTypeBean> getBookTypeList();
}
