package app.parent.mapper;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.model.MarkModel;
import h.a.a.e.o_2;

public final class MarkCountMapper implements o_2 {
    public static final MarkCountMapper INSTANCE = new MarkCountMapper();

    /**
     * Same BeanCount type as BeanCountMapper, but routed through MarkModel.identityMarkBeanCount.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BeanCount beanCount = (BeanCount) o;
        MarkModel.identityMarkBeanCount(beanCount);
        return beanCount;
    }
}
