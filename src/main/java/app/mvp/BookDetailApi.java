package app.mvp;

import com.torletia.parent.bean.GetBookDetailBean;
import com.torletia.parent.bean.HotPushBookDetail;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface BookDetailApi extends BaseModel {
    /**
     * Takes a request bean rather than separate string parameters.
     */
    o_2<HotPushBookDetail> bookDetail(GetBookDetailBean req);
}
