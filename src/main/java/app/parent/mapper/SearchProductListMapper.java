/*
 * Casts each item to a raw PageInfo, passes it to SearchProductListModel.identity and emits the
 * same instance, which matches the PageInfo type BookStoreModel.getSearchProductList emits.
 */
package app.parent.mapper;

import app.page.PageInfo;
import com.torletia.parent.model.SearchProductListModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class SearchProductListMapper implements Function {
    /**
     * Stateless shared instance.
     */
    public static final SearchProductListMapper INSTANCE = new SearchProductListMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        PageInfo pageInfo = (PageInfo) o;
        SearchProductListModel.identity(pageInfo);
        return pageInfo;
    }
}
