/*
 * Casts each item to a raw PageInfo, calls ProductListModel.identity with it and returns that same
 * object.
 */
package app.parent.mapper;

import app.page.PageInfo;
import com.torletia.parent.model.ProductListModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class ProductListMapper implements Function {
    public static final ProductListMapper INSTANCE = new ProductListMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // Items that are not a PageInfo throw ClassCastException here, which an RxJava map
        // delivers to onError.
        PageInfo pageInfo = (PageInfo) o;
        ProductListModel.identity(pageInfo);
        return pageInfo;
    }
}
