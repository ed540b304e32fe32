/*
 * Casts each item to HotBookList, passes it to HomePageModel.identityHotBookList and returns the
 * same object, which matches the element type of HomeModel.getHotPushBook.
 */
package app.parent.mapper;

import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.model.HomePageModel;
import io.reactivex.rxjava3.functions.Function;

public final class HotBookListMapper implements Function {
    public static final HotBookListMapper INSTANCE = new HotBookListMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item of any other type throws ClassCastException here.
        HotBookList hotBookList = (HotBookList) o;
        HomePageModel.identityHotBookList(hotBookList);
        return hotBookList;
    }
}
