/*
 * Casts each item to a raw BaseResponse, passes it to HomePageModel.identityAwardResponse and
 * emits that same object.
 */
package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HomePageModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class HomeBannerMapper implements Function {
    public static final HomeBannerMapper INSTANCE = new HomeBannerMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // Items of other types throw ClassCastException, which an RxJava map delivers to onError.
        BaseResponse bean = (BaseResponse) o;
        HomePageModel.identityAwardResponse(bean);
        return bean;
    }
}
