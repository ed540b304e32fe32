/*
 * Declares the view, model and presenter roles for the course-list screen. The model returns the
 * course list as an Observable for a request bean, and the view receives it through
 * returnCourseList.
 */
package com.torletia.parent.ui.feature.eagle.fragment.course;

import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * 课程表
 */

public interface CourseListContract {

    interface View extends BaseView{

        void showLoading(String title);

        void showErrorTip(String msg);

        void stopLoading();

        //返回课程列表
        void returnCourseList(CourseList data);

    }

    /**
     * The model only builds the Observable; subscribing and routing the result to the view are
     * left to the presenter.
     */
    interface Model extends BaseModel{
        //课程列表
        Observable<CourseList> getCourseList(CourseListBean courseListBean);
    }

    /**
     * Binds the generic base to this contract's View and Model; the request methods live in the
     * concrete presenter.
     */
    abstract class Presenter extends BasePresenter<View,Model>{

    }
}
