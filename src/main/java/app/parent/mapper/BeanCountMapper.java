/*
 * RxJava Function that casts each item to BeanCount, calls HoneyChargeModel.identityBeanCount on
 * it and emits that same object.
 */
package app.parent.mapper;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.model.HoneyChargeModel;
import io.reactivex.rxjava3.functions.Function;

public final class BeanCountMapper implements Function {
    /**
     * The class has no fields, so this one shared instance can be reused.
     */
    public static final BeanCountMapper INSTANCE = new BeanCountMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BeanCount beanCount = (BeanCount) o;
        HoneyChargeModel.identityBeanCount(beanCount);
        return beanCount;
    }
}
