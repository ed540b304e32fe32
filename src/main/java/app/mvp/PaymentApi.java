/*
 * Payment requests as RxJava Observables. getBeanCount goes by childId. getAliOrder and
 * getWxPayData both take a GetAliOrderBeanNew. checkOrder takes a CheckAliPayBean, and
 * payInfoRequest takes an untyped Object. Only getBeanCount and getWxPayData yield typed results;
 * the other three yield BaseResponse.
 */
package app.mvp;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;
import com.torletia.parent.bean.WxPayData;

import app.base.BaseModel;
import app.page.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface PaymentApi extends BaseModel {
    //获取蜜豆数量
    Observable<BeanCount> getBeanCount(String childId);

    Observable<BaseResponse> getAliOrder(GetAliOrderBeanNew res);

    Observable<BaseResponse> checkOrder(CheckAliPayBean res);

    Observable<BaseResponse> payInfoRequest(Object offerId);

    Observable<WxPayData> getWxPayData(GetAliOrderBeanNew res);
}
