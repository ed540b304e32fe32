/*
 * Casts each item to a raw BaseResponse, calls HomePageModel.identityPromoteResponse on it and
 * returns the same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HomePageModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class HomeMapper implements Function {
    /**
     * Holds no state, so this single instance can be shared.
     */
    public static final HomeMapper INSTANCE = new HomeMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        HomePageModel.identityPromoteResponse(bean);
        return bean;
    }
}
