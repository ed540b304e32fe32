/*
 * Declares a model contract whose getSearchProductList turns a parameter map into an Observable of
 * paged BookStoreBean lists.
 */
package app.mvp;

import app.base.BaseModel;
import app.page.PageInfo;
import com.torletia.parent.bean.BookStoreBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BookStoreModel extends BaseModel {

    Observable<PageInfo<List<BookStoreBean>>> getSearchProductList(Map<String, Object> map);
}
