/*
 * Casts each item to BeanCount, hands it to MarkModel.identityMarkBeanCount and emits the same
 * instance; BeanCountMapper sends the same type to HoneyChargeModel instead.
 */
package app.parent.mapper;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.model.MarkModel;
import io.reactivex.rxjava3.functions.Function;

public final class MarkCountMapper implements Function {
    public static final MarkCountMapper INSTANCE = new MarkCountMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BeanCount beanCount = (BeanCount) o;
        MarkModel.identityMarkBeanCount(beanCount);
        return beanCount;
    }
}
