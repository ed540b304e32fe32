package app.parent.mapper;

import app.page.BaseResponse;
import com.torletia.parent.model.HomePageModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class HomeBannerMapper implements o_2 {
    public static final HomeBannerMapper INSTANCE = new HomeBannerMapper();

    /**
     * Calls identityAwardResponse, not identityPromoteResponse; HomeMapper is the one that uses
     * the latter.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse bean = (BaseResponse) o;
        HomePageModel.identityAwardResponse(bean);
        return bean;
    }
}
