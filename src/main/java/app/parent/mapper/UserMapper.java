package app.parent.mapper;

import com.torletia.parent.bean.UserBean;
import com.torletia.parent.model.LoginModel;
import h.a.a.e.o_2;

/**
 * 响应流转换
 */
public final class UserMapper implements o_2 {
    public static final UserMapper INSTANCE = new UserMapper();

    /**
     * Returns the same UserBean after LoginModel.identityUserBean; any other type fails the cast.
     */
    @Override
    public final Object apply(Object o) throws Throwable {
        UserBean data = (UserBean) o;
        LoginModel.identityUserBean(data);
        return data;
    }
}
