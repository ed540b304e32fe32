/*
 * Shows one grade's course timetable with a month list above it. getMonth fills the month list,
 * and returnMonth selects the first month and requests page 1 of courses. Pull-to-refresh,
 * load-more and month clicks then change currentPage and isLoadMore before calling getData, and
 * returnCourseList and returnErrorTip read these two fields to decide whether to append, replace
 * or roll back. Audio playback is stopped on a month switch and on pause, and a bus event resets
 * the adapter's playing row.
 */
package com.torletia.parent.ui.feature.eagle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;
import com.torletia.parent.ui.adapter.CourseListAdapter;
import com.torletia.parent.ui.adapter.MonthAdapter;
import com.torletia.parent.ui.feature.eagle.EagleContract;
import com.torletia.parent.ui.feature.eagle.EagleModel;
import com.torletia.parent.ui.feature.eagle.EaglePresenter;

import app.base.BaseFragment;
import app.common.VoicePlayer;
import app.obvavex.RxBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseFragment<EaglePresenter, EagleModel> implements EagleContract.View {

    @BindView(R.id.rv_month)
    public RecyclerView rvMonth;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    /**
     * Replaced wholesale by returnMonth rather than filled in place.
     */
    private List<EagleMonth.Data> dataList = new ArrayList<>();

    public CourseListAdapter courseListAdapter;
    /**
     * After a refresh this points at the list the adapter received, so its size is the append
     * position for load-more.
     */
    public List<CourseList.Data> courseData = new ArrayList<>();
    public MonthAdapter monthAdapter;

    //请求参数
    public int grade;
    /**
     * Month sent with every course request; set from the first month returned or from the clicked
     * month item.
     */
    public String intent_month;
    public String studentId;
    public String token;
    public String gradeName;
    /**
     * Argument keys. newInstance writes only GradeName, so grade is read from GRADE with
     * Bundle.getInt's default of 0 unless a caller adds it.
     */
    public static final String GradeName = "GradeName";
    public static final String GRADE = "grade";

    /**
     * One-based page index sent to the server; load-more increments it and returnErrorTip
     * decrements it again on failure.
     */
    public int currentPage = 1;

    /**
     * Tells the response callbacks which gesture started the request: true appends and finishes
     * load-more, false replaces and finishes refresh.
     */
    private boolean isLoadMore = false;


    public static TabFragment newInstance(String type){
        Bundle bundle = new Bundle();
        TabFragment tabFragment = new TabFragment();
        bundle.putString(GradeName, type);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //页面参数
        token = SpUtils.get(requireActivity(),"TOKEN");
        studentId = SpUtils.get(requireActivity(), "CHILD_ID");
        if (getArguments() != null) {
            gradeName = getArguments().getString(GradeName);
            grade =  getArguments().getInt(GRADE);
            LogUtils.debug("获取到的年级为 "+ grade);
        }

        //年级课表
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        courseListAdapter = new CourseListAdapter(R.layout.item_courselist,courseData);
        rvList.setAdapter(courseListAdapter);
        // Refresh restarts at page 1; load-more asks for the next page. Both set isLoadMore before
        // the request so the callbacks handle the matching gesture.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                currentPage += 1;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //刷新
                currentPage = 1;
                isLoadMore = false;
                getData();
            }
        });
        // The first course request is not issued here; it follows from returnMonth once the month
        // list arrives.
        mPresenter.getMonth(null);
        rvMonth.setLayoutManager(new LinearLayoutManager(requireActivity()));
        monthAdapter = new MonthAdapter(requireActivity(), dataList);
        rvMonth.setAdapter(monthAdapter);
        //切换月份
        monthAdapter.setOnItemClickListener(new MonthAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view,String month) {
                    //停止播放
                    monthAdapter.setPosition(position);
                    intent_month = month;
                    if (VoicePlayer.getInstance().isPlaying()){
                        VoicePlayer.getInstance().stop();
                    }
                    currentPage = 1;
                    isLoadMore = false;
                    getData();
            }
        });

        // Shared with onPause, which posts this event: the adapter forgets its playing row (-1)
        // and redraws, so no row stays marked as playing after the audio stops.
        mRxManager.on("refresh_courseListAdapter", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                CourseListAdapter.playPosition = -1;
                courseListAdapter.notifyDataSetChanged();
            }
        });

    }

    //获取课表
    private void getData(){
        LogUtils.debug("请求参数为" + "月份 = "+ intent_month + "学生id = "+ studentId + "年级 = " + grade+ "当前页"+ currentPage+"页数10");
        // Page size is fixed at "10" and passed as a string, while the page number is passed as an
        // int.
        mPresenter.getCourseList(new CourseListBean(token,intent_month,studentId,grade,currentPage,"10"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        //如果正在播放 停止播放
        if (VoicePlayer.getInstance().isPlaying()){
            VoicePlayer.getInstance().stop();
        }
        // Posted after the player is stopped, so the listener registered in initView clears the
        // playing marker.
        RxBus.getInstance().post("refresh_courseListAdapter",true);
    }

    @Override
    public void returnErrorTip(String error) {
        // A failed load-more rolls the page back: with currentPage at 2 and a failure, it returns
        // to 1, so the next load-more asks for page 2 again.
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false);
            currentPage--;
        } else {
            refreshLayout.finishRefresh(false);
        }
        ToastUtils.show(error);
    }

    @Override
    public void returnMonth(EagleMonth data) {
        //获取月份
        LogUtils.debug("返回的月份 = " + data.data.toString());
        // The loop assigns get(0) on every pass, so intent_month ends as the first month. With an
        // empty list the loop does not run, intent_month keeps its old value (null at first), and
        // getData still runs.
        dataList = data.data;
        monthAdapter.setData(dataList);
        for (int i = 0; i < data.data.size(); i++) {
            //默认获取列表中的第一个对象
            intent_month = data.data.get(0).getMonth();
            LogUtils.debug("intent_month = "+intent_month);
        }
        getData();
    }



    @Override
    public void returnBanner(EagleBanner data) {

    }

    @Override
    public void returnGrade(EagleGrade data) {


    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnCourseList(CourseList data) {
        LogUtils.debug("返回的课程列表 = " + data);
        courseListAdapter.setSignMsg(data.signMsg);
        // Every response clears the playing row, since positions may no longer match the rows that
        // are shown.
        CourseListAdapter.playPosition = -1;
        List<CourseList.Data> list = data.data;
        // In load-more mode, a non-empty page is appended at the current end; an empty page only
        // finishes the load-more and leaves the list unchanged.
        if (isLoadMore){
            refreshLayout.finishLoadMore();
            if (list!= null && list.size() > 0){
                //在末尾添加
                int size = courseData.size();
                courseListAdapter.addData(size,list);
            }//没有更多数据了
        }else {
            refreshLayout.finishRefresh();
            // 列表为空的时候 什么都不显示
            if (list != null && list.size() > 0){
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                courseData = list;
                // 重新添加一遍当前课表的data
                courseListAdapter.setNewInstance(list);
            }else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
