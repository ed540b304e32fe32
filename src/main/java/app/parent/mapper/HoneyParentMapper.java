/*
 * RxJava Function that casts each item to ParentBean, calls HoneyChargeModel.identityParentBean
 * and returns the same instance, which is the type ParentModel.getParentInfo emits.
 */
package app.parent.mapper;

import com.torletia.parent.bean.ParentBean;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class HoneyParentMapper implements Function {
    /**
     * Stateless shared instance.
     */
    public static final HoneyParentMapper INSTANCE = new HoneyParentMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        ParentBean parentBean = (ParentBean) o;
        HoneyChargeModel.identityParentBean(parentBean);
        return parentBean;
    }
}
