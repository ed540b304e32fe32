/*
 * Shows a looping image carousel above swipeable pages, one per grade, each with a tab. initView
 * reads the saved token and asks the presenter for the banner list and the grade list. Both
 * results arrive later through returnBanner and returnGrade. returnBanner stores its list in
 * bannerData, which the click listener and RollPagerAdapter both read. returnGrade fills tabs and
 * fragments, sets the pager adapter, then links the tab strip to the pager.
 */
package com.torletia.parent.ui.feature.eagle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.torletia.parent.R;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;
import com.torletia.parent.ui.feature.eagle.fragment.TabFragment;
import com.torletia.parent.ui.html5.eagle.EagleBannerActivity;

import app.base.BaseActivity;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的描述:   Eagle 页面，展示轮播图和年级标签
 */
public class EagleActivity extends BaseActivity<EaglePresenter, EagleModel> implements EagleContract.View {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.iv_banner)
    public RollPagerView mRollPagerView;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    /**
     * Replaced on each returnBanner; a carousel position indexes this same list for both the image
     * shown and the link opened.
     */
    public List<EagleBanner.BannerData> bannerData = new ArrayList<>();//轮播数据
    private List<String> tabs = new ArrayList<>();//标签
    /**
     * Kept parallel to tabs: entry i in each comes from the same grade record, and initData pairs
     * them by index to build fragment i.
     */
    private List<Integer> tab_grade = new ArrayList<>();//标签-年级
    private List<Fragment> fragments;//碎片
    public TabFragment tabFragment;//标签碎片
    /**
     * Page last selected, starting at 0 for the first page; onPageSelected pauses the fragment at
     * this index before moving it to the new page.
     */
    public int currentPageIndex;
    /**
     * Up to 4 tabs are laid out fixed; with 5 or more the strip scrolls (see initTabLayout).
     */
    public static final int MOVABLE_COUNT = 4;//固定模式下的最大标签数
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eagle;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mRollPagerView.setAnimationDurtion(5000);
        mRollPagerView.setHintView(null);
        mRollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Clicks that come before returnBanner has filled the list are ignored.
                if (bannerData != null && bannerData.size() > 0) {
                    String bannerUrl = bannerData.get(position).httpUrl;
                    if (StringUtils.isEmpty(bannerUrl)) {
                        LogUtils.d("bannerUrl-不跳转");
                    } else {
                        // Opens the link page with the banner URL under the "linkUrl" extra; a
                        // banner with an empty httpUrl only logs.
                        startActivity(new Intent(mContext, EagleBannerActivity.class)
                                .putExtra("linkUrl", bannerUrl));
                    }
                } else {
                    //不跳转（数据没有返回）
                    Log.e("test", "数据为空，不做处理");
                }
            }
        });
        // The token saved under "TOKEN" goes only to the banner request; the grade request is sent
        // with null.
        token = SpUtils.getString(EagleActivity.this, "TOKEN");
        mPresenter.getBanner(token);//轮播
        mPresenter.getGrade(null);//获取年级

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires ll_back to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils reports a fast repeat for this view id, so a burst of taps
        // does not call finish twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void returnCourseList(CourseList courseList) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnErrorTip(String msg) {
        // Only course-list errors reach this toast; the presenter's banner and grade requests only
        // log their failures.
        ToastUtils2.show(msg);
    }

    @Override
    public void returnBanner(EagleBanner banner) {
        LogUtils.d("返回轮播图数据为 = " + banner);
        bannerData = banner.data;
        // A null list leaves any earlier adapter in place.
        if (bannerData != null) {
            // With 0 or 1 banner the play delay is 0; with 2 or more it is 6000 ms. A new adapter
            // is built for each response so that it picks up the new bannerData.
            if (bannerData.size() < 2) {
                mRollPagerView.setPlayDelay(0);
            } else {
                mRollPagerView.setPlayDelay(6000);
            }
            mRollPagerView.setAdapter(new RollPagerAdapter(mRollPagerView));
        }
    }

    @Override
    public void returnMonth(EagleMonth month) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnGrade(EagleGrade grade) {
        // grade.data must be non-null here, because its size and entries are read directly.
        LogUtils.d("返回的年级数据为 " + grade.data.toString());

        int size = grade.data.size();
        // The order matters: initData fills fragments and tabs before the adapter in initViewPager
        // reads them.
        initData(grade.data);
        initViewPager();
        initTabLayout(size);
    }

    //初始化数据
    private void initData(List<EagleGrade.Data> data) {
        tabs = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            tabs.add(data.get(i).getGradeName());
            tab_grade.add(data.get(i).getGrade());
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < tab_grade.size(); i++) {
            // Each page gets its grade name and grade id as arguments; the tabFragment field ends
            // up holding the last fragment created.
            tabFragment = new TabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("GradeName", tabs.get(i));//标签名称
            bundle.putInt("grade", tab_grade.get(i));//年级ID
            tabFragment.setArguments(bundle);
            fragments.add(tabFragment);
        }
    }

    //初始化ViewPage
    private void initViewPager() {
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls onPause on the page being left and onResume on the new page if it is
                // attached. For example, going from page 0 to page 2 pauses fragment 0 and resumes
                // fragment 2.
                fragments.get(currentPageIndex).onPause(); // 调用切换前Fragment的onPause()
                if (fragments.get(position).isAdded()) {
                    fragments.get(position).onResume(); // 调用切换后Fragment的onResume()
                }
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Count, pages and titles all come from fragments and tabs, so tab i is titled with the name
     * given to fragment i.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

    //初始化TabLayout
    private void initTabLayout(int size) {
        //标签数不超过 MOVABLE_COUNT 时固定排列，否则可滚动
        if (size <= MOVABLE_COUNT) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        //设置标签文字颜色并关联ViewPager
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_2), getResources().getColor(R.color.app_color));
        // Makes one tab per pager page, each titled by getPageTitle, and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewpager);
    }

    //Banner轮播
    public class RollPagerAdapter extends LoopPagerAdapter {
        /**
         * Points to the list bannerData held when the adapter was built; a later reassignment of
         * bannerData does not reach it.
         */
        private List<EagleBanner.BannerData> rolls = new ArrayList<>();

        public RollPagerAdapter(RollPagerView viewPager) {
            super(viewPager);
            this.rolls = bannerData;
        }

        @Override
        public int getRealCount() {
            // Gives 0 for a null list; LoopPagerAdapter loops over this real count.
            return rolls == null ? 0 : rolls.size();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // A new ImageView is made for each page and stretched with FIT_XY; Glide loads imgUrl
            // into it as a bitmap without blocking.
            ImageView view = new ImageView(container.getContext());
            view.setAdjustViewBounds(true);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).asBitmap().load(rolls.get(position).imgUrl).into(view);
            return view;
        }
    }
}
