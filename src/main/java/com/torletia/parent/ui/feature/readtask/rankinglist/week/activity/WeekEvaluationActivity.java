/*
 * Hosts the weekly ranking screen: a header showing the ranking kind, the child's name and avatar,
 * and three list pages (class, grade, whole school) in a ViewPager under a three-segment tab bar.
 * initView reads the ranking kind from CacheStore into the static title_type. It sets the title
 * from that value and then builds the three fragments, each given READ_TYPE 1–3 and the same
 * title_type. The tab backgrounds are set in two places with the same combinations per position:
 * onPageSelected for swipes and onViewClicked for taps. The presenter callbacks here are empty,
 * because the fragments load and show the lists themselves.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.week.activity;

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
import com.torletia.parent.model.WeekRankingListModel;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment.WeekAllSchoolFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment.WeekClassFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment.WeekGradeFragment;

import app.base.BaseActivity;
import app.base.CacheStore;
import app.base.FragmentListAdapter;
import app.common.click.ClickUtils;
import e.p.c.m.image.ImageLoader;
import app.mvp.RankApiView;
import app.presenter.RankPresenter2;
import app.core.base.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekEvaluationActivity extends BaseActivity<RankPresenter2, WeekRankingListModel> implements RankApiView {


    /**
     * Fragment order is page order: index 0 class, 1 grade, 2 whole school, matching the tab
     * positions below.
     */
    private List<Fragment> fragments = new ArrayList<>();

    //排行榜缓存
    public static String rank_type = "week_rank_type";
    //传递给Fragment的类型
    public static int title_type;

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
    private FragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rankinglist_old;
    }

    @Override
    public void initView() {
        // Falls back to 0 when nothing is cached under rank_type; 0 matches no title case and is
        // also what the fragments receive.
        title_type = CacheStore.getInstance().takeCached(rank_type, 0);
        // Cases 1–4 match the title_type values the list fragments switch on; any other value
        // leaves the title text as the layout has it.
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
        }
        // Child name and avatar come from SpUtils keys, so the header shows whatever was last
        // stored there.
        String name = SpUtils.get(this, "CHILD_NAME");
        tvName.setText(name);
        String header = SpUtils.get(this, "CHILID_HEADER");
        ImageLoader.load(ivCover, header);
        // title_type must be assigned above before these calls, because each factory copies its
        // current value into the fragment's arguments.
        fragments.add(createListFragment(1));
        fragments.add(createListFragment1(2));
        fragments.add(createListFragment2(3));
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        fragmentPagerAdapter = adapter;
        // fragmentPagerAdapter only keeps a reference to the same adapter that is set on the
        // ViewPager here.
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position applies one fixed background set to the three tabs; onViewClicked
                // repeats the same sets, so a change to one must be made in both.
                if (position == 0) {
                    tvClass.setBackgroundResource(R.drawable.bg_shape_left_ranking);
                    tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                    tvAllSchool.setBackgroundDrawable(null);
                    tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                } else if (position == 1) {
                    tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                    tvGrade.setBackgroundResource(R.drawable.bg_shape_center1_ranking);
                    tvClass.setBackgroundDrawable(null);
                    tvClass.setBackgroundResource(R.drawable.bg_shape_left1_ranking);
                } else if (position == 2) {
                    tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right1_ranking);
                    tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                    tvClass.setBackgroundDrawable(null);
                    tvClass.setBackgroundResource(R.drawable.bg_shape_left1_ranking);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_class, R.id.tv_grade, R.id.tv_all_school, R.id.ll_back})
    public void onViewClicked(View view) {
        // Repeated taps on the same view that ClickUtils counts as too fast are dropped before any
        // tab or page change.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_class:
                tvClass.setBackgroundResource(R.drawable.bg_shape_left_ranking);
                tvGrade.setBackgroundResource(R.drawable.bg_shape_center_ranking);
                tvAllSchool.setBackgroundDrawable(null);
                tvAllSchool.setBackgroundResource(R.drawable.bg_shape_right_ranking);
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // sets the same backgrounds again.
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
        }
    }

    /**
     * The three factories differ only in the fragment class they create; each passes READ_TYPE =
     * pos and the shared title_type.
     */
    private Fragment createListFragment(int pos) {
        WeekClassFragment allSchoolFragment = new WeekClassFragment();
        Bundle args = new Bundle();
        args.putInt("READ_TYPE", pos);
        args.putInt("title_type", title_type);
        allSchoolFragment.setArguments(args);
        return allSchoolFragment;
    }

    private Fragment createListFragment1(int pos) {
        WeekGradeFragment allSchoolFragment = new WeekGradeFragment();
        Bundle args = new Bundle();
        args.putInt("READ_TYPE", pos);
        args.putInt("title_type", title_type);
        allSchoolFragment.setArguments(args);
        return allSchoolFragment;
    }

    private Fragment createListFragment2(int pos) {
        WeekAllSchoolFragment allSchoolFragment = new WeekAllSchoolFragment();
        Bundle args = new Bundle();
        args.putInt("READ_TYPE", pos);
        args.putInt("title_type", title_type);
        allSchoolFragment.setArguments(args);
        return allSchoolFragment;
    }


    /**
     * The activity itself sends no rank requests, so its loading, error and result callbacks do
     * nothing.
     */
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnRankScore(RankBean rankBean) {

    }

    @Override
    public void returnRankNote(RankBean rankBean) {

    }

    @Override
    public void returnRankAiDou(RankBean rankBean) {

    }

    @Override
    public void returnRankRead(RankBean rankBean) {

    }


}
