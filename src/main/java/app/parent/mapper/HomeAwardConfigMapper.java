/*
 * RxJava Function that casts each item to AwardBeanConfig, calls HomePageModel.identityAwardConfig
 * and returns the same instance, which is the type HomeModel.awardNumNew emits.
 */
package app.parent.mapper;

import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.model.HomePageModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class HomeAwardConfigMapper implements Function {
    /**
     * Stateless shared instance.
     */
    public static final HomeAwardConfigMapper INSTANCE = new HomeAwardConfigMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        AwardBeanConfig bean = (AwardBeanConfig) o;
        HomePageModel.identityAwardConfig(bean);
        return bean;
    }
}
