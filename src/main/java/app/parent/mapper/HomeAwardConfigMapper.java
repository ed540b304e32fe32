package app.parent.mapper;

import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.model.HomePageModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class HomeAwardConfigMapper implements o_2 {
    public static final HomeAwardConfigMapper INSTANCE = new HomeAwardConfigMapper();

    /**
     * Input that is not an AwardBeanConfig throws ClassCastException out of apply.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        AwardBeanConfig bean = (AwardBeanConfig) o;
        HomePageModel.identityAwardConfig(bean);
        return bean;
    }
}
