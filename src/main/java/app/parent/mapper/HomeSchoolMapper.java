/*
 * RxJava Function that casts each item to SchoolMagazine, calls
 * HomeSchoolModel.identitySchoolMagazine and returns the same instance, which is the type
 * SchoolMagazineModel emits.
 */
package app.parent.mapper;

import com.torletia.parent.bean.SchoolMagazine;
import com.torletia.parent.model.HomeSchoolModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class HomeSchoolMapper implements Function {
    public static final HomeSchoolMapper INSTANCE = new HomeSchoolMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item of a different type fails the cast and throws ClassCastException.
        SchoolMagazine schoolMagazine = (SchoolMagazine) o;
        HomeSchoolModel.identitySchoolMagazine(schoolMagazine);
        return schoolMagazine;
    }
}
