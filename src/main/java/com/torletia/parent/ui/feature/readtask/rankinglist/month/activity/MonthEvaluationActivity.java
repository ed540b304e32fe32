/*
 * Shows a monthly ranking screen with a title, the child's name and avatar, and a three-page
 * ViewPager holding class, grade and all-school ranking fragments. initView reads the ranking kind
 * from CacheStore under rank_type into the static title_type. It picks the title from that value
 * and copies it, with a READ_TYPE of 1, 2 or 3, into each page's arguments, so the caller must
 * cache the kind before this screen opens. Tapping a tab and swiping set the same tab backgrounds.
 * Tapping also moves the pager, while swiping updates the look through onPageSelected. The
 * fragments request and show the rows.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.month.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.RankBean;
import com.torletia.parent.model.MonthRankingListModel;
import com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment.MonthAllSchoolFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment.MonthClassFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment.MonthGradeFragment;

import app.base.BaseActivity;
import app.base.CacheStore;
import app.base.FragmentListAdapter;
import e.p.c.m.image.ImageLoader;
import app.core.base.util.SpUtils;
import app.mvp.RankView;
import app.presenter.RankPresenter;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthEvaluationActivity extends BaseActivity<RankPresenter, MonthRankingListModel>  implements RankView {



    /**
     * Pages in tab order: index 0 is class, 1 is grade and 2 is all school. setCurrentItem in
     * onViewClicked and the switch in onPageSelected both rely on this order, which the add calls
     * in initView set.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Cache key under which the caller stores the ranking kind. initView reads it with a default
     * of 0.
     */
    public static String rank_type = "month_rank_type";
    /**
     * Ranking kind read from the cache. Because it is static, it holds whatever value the last
     * initView read. Each page gets its own copy in its arguments when it is built, so later
     * changes here do not reach pages that already exist.
     */
    public static int title_type = 0;

    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.tv_all_school)
    public TextView tvAllSchool;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rankinglist_old;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        // A missing key gives 0. That matches no case below, so the title keeps its layout text
        // and every page receives title_type 0.
        title_type = CacheStore.getInstance().takeCached(rank_type, 0);
        // The kinds map to titles for score (1), notes (2), reading time (3) and honey (4). The
        // fragments' getData uses the same numbers to choose the score, note, read and AiDou
        // requests, so the two switches must stay in step.
        switch (title_type) {
            case 1:
                tvTitle.setText("测评分数排行榜");
                break;
            case 2:
                tvTitle.setText("笔记篇数排行榜");
                break;
            case 3:
                tvTitle.setText("阅读时长排行榜");
                break;
            case 4:
                tvTitle.setText("蜂蜜排行榜");
                break;
            default:
                break;
        }
        // The keys must match the ones used wherever the child's name and avatar URL are stored in
        // shared preferences.
        String childName = SpUtils.getString(this, "CHILD_NAME");
        tvName.setText(childName);
        String childHeader = SpUtils.getString(this, "CHILID_HEADER");
        ImageLoader.load(ivCover, childHeader);
        // Each page's READ_TYPE becomes rankType in its requests, so the pages fetch different
        // scopes of the same ranking. title_type must already be set here because the builders
        // copy it now.
        fragments.add(createListFragment(1));
        fragments.add(createListFragment1(2));
        fragments.add(createListFragment2(3));
        // The adapter is built from the list after it is filled, so the pager starts with all
        // three pages.
        fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter((FragmentListAdapter) fragmentPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keep the tab backgrounds in sync with the swiped page
                switch (i) {
                    // The drawables for each page match the same tab's branch in onViewClicked.
                    // Change both places together, or tapping and swiping will leave the tabs
                    // looking different.
                    case 0:
                        tvClass.setBackgroundResource(R.drawable.bg_shape_left_ranking);
                        tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                        tvAllSchool.setBackgroundDrawable(null);
                        tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                        break;
                    case 1:
                        tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                        tvGrade.setBackgroundResource(R.drawable.bg_shape_center1_ranking);
                        tvClass.setBackgroundDrawable(null);
                        tvClass.setBackgroundResource(R.drawable.bg_shape_left1_ranking);
                        break;
                    case 2:
                        tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right1_ranking);
                        tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                        tvClass.setBackgroundDrawable(null);
                        tvClass.setBackgroundResource(R.drawable.bg_shape_left1_ranking);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds the class page. The three builders differ only in the fragment class they create.
     * Each puts READ_TYPE and the current title_type into the arguments that the fragment reads in
     * its initView.
     */
    private Fragment createListFragment(int readType) {
        Fragment fragment = new MonthClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        bundle.putInt("title_type", title_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createListFragment1(int readType) {
        Fragment fragment = new MonthGradeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        bundle.putInt("title_type", title_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createListFragment2(int readType) {
        Fragment fragment = new MonthAllSchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        bundle.putInt("title_type", title_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This activity sends no requests of its own, so these RankView callbacks have nothing to act
     * on and stay empty.
     */
    @Override
    public void showErrorTip(String s) {

    }

    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnRankScore(RankBean bean) {

    }

    @Override
    public void returnRankRead(RankBean bean) {

    }

    @Override
    public void returnRankNote(RankBean bean) {

    }

    @Override
    public void returnRankAiDou(RankBean bean) {

    }

    @OnClick({R.id.tv_class, R.id.tv_grade, R.id.tv_all_school, R.id.ll_back})
    public void onViewClicked(View view) {
        // Ignore repeated fast taps
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Each tab branch sets the three backgrounds and then moves the pager. When the page
            // actually changes, setCurrentItem also fires onPageSelected, which applies the same
            // drawables a second time.
            case R.id.tv_class:
                tvClass.setBackgroundResource(R.drawable.bg_shape_left_ranking);
                tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                tvAllSchool.setBackgroundDrawable(null);
                tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_grade:
                tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                tvGrade.setBackgroundResource(R.drawable.bg_shape_center1_ranking);
                tvClass.setBackgroundDrawable(null);
                tvClass.setBackgroundResource(R.drawable.bg_shape_left1_ranking);
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_all_school:
                tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right1_ranking);
                tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                tvClass.setBackgroundDrawable(null);
                tvClass.setBackgroundResource(R.drawable.bg_shape_left1_ranking);
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
