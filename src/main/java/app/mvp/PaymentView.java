/*
 * Callbacks typed to PaymentApi's results. BeanCount and WxPayData arrive typed, while the Alipay
 * order, the order check and the pay info all arrive as BaseResponse.
 */
package app.mvp;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.WxPayData;

import app.base.BaseView;
import app.page.BaseResponse;

public interface PaymentView extends BaseView {
    //返回蜜豆数量
    void returnBeanCount(BeanCount beanCount);

    void returnAliOrder(BaseResponse authInfo);

    void returnWxPayData(WxPayData authInfo);

    void returnCheckOrder(BaseResponse authInfo);

    void returnPayInfo(BaseResponse payInfo);
}
