/*
 * RxJava map step: casts each value to PageInfo, passes it to CouponCategoryModel.identity, then
 * emits that same object; any other type errors the stream.
 */
package app.ui.coupon;

import app.page.PageInfo;

import com.torletia.parent.ui.feature.mine.coupon.CouponCategoryModel;

import io.reactivex.rxjava3.functions.Function;

public final class CouponCategoryMapper implements Function {
    public static final CouponCategoryMapper INSTANCE = new CouponCategoryMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        PageInfo pageInfo = (PageInfo) obj;
        CouponCategoryModel.identity(pageInfo);
        return pageInfo;
    }
}
