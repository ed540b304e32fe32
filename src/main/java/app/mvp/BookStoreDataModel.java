/*
 * Declares a model contract whose getBookStoreData takes a map of parameters and emits paged lists
 * of BookStoreBean.
 */
package app.mvp;

import app.base.BaseModel;
import app.page.PageInfo;
import com.torletia.parent.bean.BookStoreBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BookStoreDataModel extends BaseModel {

    Observable<PageInfo<List<BookStoreBean>>> getBookStoreData(Map<String, Object> map);
}
