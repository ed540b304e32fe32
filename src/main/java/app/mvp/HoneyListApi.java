package app.mvp;

import com.torletia.parent.bean.AidouListBean;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface HoneyListApi extends BaseModel {
    /**
     * Sign and token are passed explicitly, besides the headers ApiClient adds to every request.
     */
    o_2<AidouListBean> getHoneyList(String sign,String token,String childId);
}
