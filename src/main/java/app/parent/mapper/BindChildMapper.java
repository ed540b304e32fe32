/*
 * RxJava Function that casts each item to NewBindData, calls BindChildModel.echoBindData with it
 * and returns the same instance downstream.
 */
package app.parent.mapper;

import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.model.BindChildModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class BindChildMapper implements Function {
    public static final BindChildMapper INSTANCE = new BindChildMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // Items of any other type throw ClassCastException, which an RxJava map turns into an
        // error signal.
        NewBindData newBindData = (NewBindData) o;
        BindChildModel.echoBindData(newBindData);
        return newBindData;
    }
}
