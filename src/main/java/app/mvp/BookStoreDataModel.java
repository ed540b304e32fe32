package app.mvp;

import app.base.BaseModel;
import app.page.PageInfo;
import com.torletia.parent.bean.BookStoreBean;
import h.a.a.b.o_2;

import java.util.List;
import java.util.Map;

/**
 * Book store data arrives one page at a time; the map carries the query parameters.
 */
public interface BookStoreDataModel extends BaseModel {

    o_2<PageInfo<List<BookStoreBean>>> getBookStoreData(Map<String, Object> map);
}
