package app.mvp;

import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import app.base.BaseModel;
import app.page.BaseResponse;
import h.a.a.b.o_2;

public interface ShareApi extends BaseModel {
    /**
     * Sign and token are passed explicitly, besides the headers ApiClient adds.
     */
    o_2<ShareListBean> getShareList(String sign,String token,String bookId, String page);

    o_2<BaseResponse> support(SupportBean res);
}
