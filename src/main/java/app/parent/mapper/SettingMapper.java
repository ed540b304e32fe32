/*
 * Casts each item to a raw BaseResponse, calls SettingModel.identity on it and returns the same
 * object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.SettingModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class SettingMapper implements Function {
    public static final SettingMapper INSTANCE = new SettingMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // Items of other types fail the cast and throw ClassCastException.
        BaseResponse bean = (BaseResponse) o;
        SettingModel.identity(bean);
        return bean;
    }
}
