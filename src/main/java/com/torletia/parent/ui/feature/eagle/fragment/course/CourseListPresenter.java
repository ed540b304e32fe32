/*
 * Subscribes to the model's course-list Observable and forwards each result to the view's
 * returnCourseList.
 */
package com.torletia.parent.ui.feature.eagle.fragment.course;

import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class CourseListPresenter extends CourseListContract.Presenter {

    public void getCourseList(CourseListBean courseListBean){
        // The subscription is kept in mRxManage, so it can be disposed together with the
        // presenter's other requests.
        mRxManage.add(mModel.getCourseList(courseListBean).subscribeWith(new ProgressSubscriber<CourseList>(mContext,false) {
            @Override
            public void _onNext(CourseList data) {
                mView.returnCourseList(data);
            }

            @Override
            public void _onError(String message) {
                // Failures are only logged; the view gets no callback, so it is not told about the
                // error.
                LogUtils.debug("请求失败");
            }
        }));
    }
}
