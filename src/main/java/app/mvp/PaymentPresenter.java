/*
 * Abstract presenter for PaymentView and PaymentApi with one method per API request. loadAliOrder
 * and loadWxPayData share GetAliOrderBeanNew, and loadPayInfo passes an untyped Object just as
 * payInfoRequest does.
 */
package app.mvp;

import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;

import app.base.BasePresenter;

public abstract class PaymentPresenter extends BasePresenter<PaymentView, PaymentApi> {

    public abstract void loadAliOrder(GetAliOrderBeanNew getAliOrderBeanNew);

    public abstract void loadBeanCount(String userId);

    public abstract void loadPayInfo(Object requestBody);

    public abstract void checkOrderRequest(CheckAliPayBean checkAliPayBean);

    public abstract void loadWxPayData(GetAliOrderBeanNew getAliOrderBeanNew);
}
