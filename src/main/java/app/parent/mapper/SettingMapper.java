package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.SettingModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class SettingMapper implements o_2 {
    /**
     * Holds no state, so the single shared instance can be reused freely.
     */
    public static final SettingMapper INSTANCE = new SettingMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        SettingModel.identity(bean);
        return bean;
    }
}
