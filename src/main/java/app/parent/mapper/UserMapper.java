/*
 * Casts each item to UserBean, hands it to LoginModel.identityUserBean and emits that same
 * instance downstream.
 */
package app.parent.mapper;

import com.torletia.parent.bean.UserBean;
import com.torletia.parent.model.LoginModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class UserMapper implements Function {
    /**
     * The class has no fields, so one shared instance serves every stream.
     */
    public static final UserMapper INSTANCE = new UserMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        UserBean data = (UserBean) o;
        LoginModel.identityUserBean(data);
        return data;
    }
}
