/*
 * Shows a reading-progress screen with two swipeable pages: one for teacher-published tasks and
 * one for child-published tasks. Each page is a separate fragment given a READ_TYPE argument.
 * initView builds the tab strip from the CHANNELS labels and fills the pager in the same order, so
 * tab index i selects page i. ButterKnife.bind in onCreate fills the view fields these methods
 * use, and the back row closes the screen.
 */
package com.torletia.parent.ui.feature.readtask.readprogress;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.ui.fragment.ReadProgressChildrenFragment;
import com.torletia.parent.ui.fragment.ReadProgressTeacherFragment;

import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.common.click.ClickUtils;
import e.p.c.m.transform.ScaleItemView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ReadProgressActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels (teacher-published, child-published). Their order must match the order initView
     * adds fragments, because a tab's index is used directly as the pager position.
     */
    private static final String[] CHANNELS = new String[]{"老师发布", "孩子发布"};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS, so getCount always sees these two
     * entries.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public int getLayoutId() {
        return R.layout.activity_readprogress;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("阅读进度");
        initMagicIndicator();
        // Type 1 goes to the teacher page and type 2 to the child page, so the list order is page
        // 0 teacher and page 1 child, matching CHANNELS.
        Fragment fragment = createListFragment(1);
        Fragment fragment1 = createListFragment1(2);
        fragments.add(fragment);
        fragments.add(fragment1);
        // The adapter takes the prepared list. Fragments must be added before this point, since
        // the pager asks the adapter for pages once it is set.
        fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(fragmentPagerAdapter);
    }

    /*老师发布*/
    private Fragment createListFragment(int type) {
        // The type travels in the fragment's argument Bundle under the key READ_TYPE rather than a
        // constructor, so it is restored if the fragment manager recreates the fragment.
        Fragment fragment = new ReadProgressTeacherFragment();
        Bundle args = new Bundle();
        args.putInt("READ_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /*孩子发布*/
    private Fragment createListFragment1(int type) {
        // Same argument layout as the teacher page, with the child-page fragment class.
        Fragment fragment = new ReadProgressChildrenFragment();
        Bundle args = new Bundle();
        args.putInt("READ_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a CommonNavigator whose adapter supplies one title per label and a line indicator. It
     * then binds the navigator to the pager so swipes move the selection and taps change the page.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is 20-size text, gray when unselected and color_black_02 when
                // selected.
                ScaleItemView colorTransitionPagerTitleView = new ScaleItemView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(20.0F);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_black_02));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping title index 1 moves the pager to page 1. This is why the label
                        // and fragment orders must match.
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the selected tab uses app_color.
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // keeping both in step.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and searches the window's view tree, so the layout
        // must already be set. Until this returns, the @BindView fields stay null and the back
        // click is not wired.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick reports a repeated quick tap for this view id,
        // so a burst of taps calls finish at most once.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        int i = view.getId();
        // ll_back is the only id bound to this handler, so any other id is ignored.
        if (i == R.id.ll_back) {
            finish();
        }
    }
}
