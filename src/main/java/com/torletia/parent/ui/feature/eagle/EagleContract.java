package com.torletia.parent.ui.feature.eagle;

import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import h.a.a.b.o_2;

/**
 * Ties together the eagle screen's model, view and presenter.
 */
public interface EagleContract {

    //Model层
    interface Model extends BaseModel {
        /**
         * Each request returns a stream; EaglePresenter subscribes and forwards the result to
         * View.
         */
        o_2<CourseList> getCourseList(CourseListBean courseListBean);
        o_2<EagleBanner> getBanner(String token);
        o_2<EagleGrade> getGrade(Object object);
        o_2<EagleMonth> getMonth(Object object);
    }

    //View层
    interface View extends BaseView {
        void showLoading(String str);
        void returnCourseList(CourseList courseList);
        void returnBanner(EagleBanner banner);
        @Override
        void showErrorTip(String msg);
        void returnErrorTip(String msg);
        void returnMonth(EagleMonth month);
        @Override
        void stopLoading();
        /**
         * Receives the grade list that builds the tabs and pages in EagleActivity.
         */
        void returnGrade(EagleGrade grade);
    }

    //Presenter层
    abstract class Presenter extends BasePresenter<View, Model> {
    }

}
