/*
 * RxJava Function that casts each item to ActivityRollBean, passes it to
 * HomePageModel.identityActivityRoll and returns that same instance.
 */
package app.parent.mapper;

import com.torletia.parent.bean.ActivityRollBean;
import com.torletia.parent.model.HomePageModel;
import io.reactivex.rxjava3.functions.Function;

public final class ActivityRollMapper implements Function {
    public static final ActivityRollMapper INSTANCE = new ActivityRollMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item that is not an ActivityRollBean throws ClassCastException here, which an RxJava
        // map delivers to onError.
        ActivityRollBean activityRollBean = (ActivityRollBean) o;
        HomePageModel.identityActivityRoll(activityRollBean);
        return activityRollBean;
    }
}
