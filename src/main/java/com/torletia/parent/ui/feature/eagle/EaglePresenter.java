/*
 * Each public method subscribes to one model Observable with a ProgressSubscriber built from
 * mContext and false. It adds the subscription to mRxManage and hands a success to the matching
 * mView return method. Only getCourseList passes errors on to the view, through returnErrorTip;
 * the other three only log the failure.
 */
package com.torletia.parent.ui.feature.eagle;

import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class EaglePresenter extends EagleContract.Presenter {

    public void getCourseList(CourseListBean courseListBean) {
        /**
         * 拿到课程列表
         */
        mRxManage.add(mModel.getCourseList(courseListBean)
                .subscribeWith(new ProgressSubscriber<CourseList>(mContext, false) {
                    @Override
                    public void _onNext(CourseList courseList) {
                        mView.returnCourseList(courseList);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败");
                        // Only course-list failures reach the view, which shows msg in a toast.
                        mView.returnErrorTip(msg);
                    }
                })
        );
    }

    public void getGrade(Object object) {
        /**
         * 拿到年级
         */
        mRxManage.add(mModel.getGrade(object)
                .subscribeWith(new ProgressSubscriber<EagleGrade>(mContext, false) {
                    @Override
                    public void _onNext(EagleGrade grade) {
                        // EagleActivity.returnGrade uses this result to build the tabs and pages.
                        mView.returnGrade(grade);
                    }

                    @Override
                    public void _onError(String msg) {
                        // The failure is only logged, so the view gets no pages and no message.
                        LogUtils.d("请求失败");
                    }
                })
        );
    }

    public void getBanner(String token) {
        /**
         * 拿到轮播
         */
        mRxManage.add(mModel.getBanner(token)
                .subscribeWith(new ProgressSubscriber<EagleBanner>(mContext, false) {
                    @Override
                    public void _onNext(EagleBanner banner) {
                        // EagleActivity.returnBanner stores the list and resets the carousel
                        // adapter.
                        mView.returnBanner(banner);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败");
                    }
                })
        );
    }

    public void getMonth(Object object) {
        /**
         * 拿到月份
         */
        mRxManage.add(mModel.getMonth(object)
                .subscribeWith(new ProgressSubscriber<EagleMonth>(mContext, false) {
                    @Override
                    public void _onNext(EagleMonth month) {
                        // EagleActivity.returnMonth has an empty body, so the month data is not
                        // used on that screen.
                        mView.returnMonth(month);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败");
                    }
                })
        );
    }

}
