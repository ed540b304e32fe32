package app.mvp;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;
import com.torletia.parent.bean.WxPayData;

import app.base.BaseModel;
import app.page.BaseResponse;
import h.a.a.b.o_2;

public interface PaymentApi extends BaseModel {
    //获取蜜豆数量
    o_2<BeanCount> getBeanCount(String childId);

    o_2<BaseResponse> getAliOrder(GetAliOrderBeanNew res);

    o_2<BaseResponse> checkOrder(CheckAliPayBean res);

    /**
     * offerId is typed Object, so any argument compiles here.
     */
    o_2<BaseResponse> payInfoRequest(Object offerId);

    /**
     * Takes the same request type as getAliOrder.
     */
    o_2<WxPayData> getWxPayData(GetAliOrderBeanNew res);
}
