/*
 * Course-list screen fed by a parent: initView reads the month and grade from the arguments and
 * the token from preferences, then attaches a CourseListAdapter over the data field to the list.
 * The presenter is linked to this view and the model through setVM in initPresenter.
 */
package com.torletia.parent.ui.feature.eagle.fragment.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.parent.R;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.ui.adapter.CourseListAdapter;

import app.base.BaseFragment;
import app.core.base.util.SpUtils;

import java.util.List;

public class CourseListFragment extends BaseFragment<CourseListPresenter, CourseListModel> implements CourseListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    //父页面参数
    public String month;
    /**
     * Read as a String from the arguments, unlike TabFragment, which reads its grade as an int.
     */
    public String grade;
    public String token;
    //列表数据
    public List<CourseList.Data> data;
    //适配器
    public CourseListAdapter courseListAdapter;
    //当前页
    public int currentPage = 1;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_courselist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //父页面参数
        if (getArguments() != null) {
            month = getArguments().getString("month");
            // Without arguments, month and grade stay null.
            grade = getArguments().getString("grade");
        }
        //token
        token = SpUtils.get(requireActivity(),"TOKEN");
        //课程列表
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        courseListAdapter = new CourseListAdapter(R.layout.item_courselist,data);
        rvList.setAdapter(courseListAdapter);
    }

    private void getData(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view returned by the base class.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnCourseList(CourseList data) {

    }
}
