package com.torletia.parent.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.torletia.parent.R;
import com.torletia.parent.ui.fragment.EducatesFragment;
import com.torletia.parent.widget.ChildViewPager;

import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.common.click.ClickUtils;
import e.p.c.m.transform.ScaleItemView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 教育资讯, opened from the school tab. The same two news lists as EducationInfoFragment, here with
 * the layout's own title bar and back button: tab 0 is type "1" (最新), tab 1 is type "2" (最热).
 */
public class EducationInfoActivity extends BaseActivity {

    public ChildViewPager mViewPager;
    public LinearLayout llBack;
    public MagicIndicator magicIndicator;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private static final String[] CHANNELS = new String[]{"最新", "最热"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public int getLayoutId() {
        return R.layout.activity_educationinfo;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.vp_detail);
        llBack = findViewById(R.id.ll_back);
        magicIndicator = findViewById(R.id.magic_indicator);
        llBack.setOnClickListener(this::onViewClicked);
        initMagicIndicator();
        // Page order must stay aligned with CHANNELS.
        fragments.add(createFragment("1"));
        fragments.add(createFragment("2"));
        mViewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
    }

    private EducatesFragment createFragment(String type) {
        EducatesFragment fragment = new EducatesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleItemView simplePagerTitleView = new ScaleItemView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_black_02));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
