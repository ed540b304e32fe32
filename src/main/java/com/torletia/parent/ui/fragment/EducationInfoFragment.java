/*
 * Hosts two EducatesFragment pages in a ChildViewPager with a tab strip above them. initView hides
 * the title bar, builds the strip from the two channel titles, and fills the pager with one
 * EducatesFragment per type, "1" then "2", so tab 0 shows type 1 and tab 1 shows type 2.
 * ViewPagerHelper.bind keeps the strip and the pager in step: a tap on a title sets the pager's
 * item, and a swipe moves the strip's selection. The back row finishes the hosting activity.
 */
package com.torletia.parent.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.widget.ChildViewPager;

import app.base.BaseFragment;
import lib.app.base.ui.BaseFragmentAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import e.p.c.m.transform.ScaleItemView;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EducationInfoFragment extends BaseFragment {
    @BindView(R.id.vp_detail)
    public ChildViewPager mViewPager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;

    private BaseFragmentAdapter baseFragmentAdapter1;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles; their order must match the order of the pages added in initView, because the
     * title at index i switches the pager to page i.
     */
    private static final String[] CHANNELS = new String[]{"最新", "最热"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    @Override
    public int getLayoutResource() {
        return R.layout.activity_educationinfo;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        llTitle.setVisibility(View.GONE);
        initMagicIndicator();
        // Clearing first keeps exactly two pages if initView runs again on this instance.
        fragments.clear();

        fragments.add(createFragment("1"));
        fragments.add(createFragment("2"));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        baseFragmentAdapter1 = new BaseFragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(baseFragmentAdapter1);

    }

    private EducatesFragment createFragment(String type) {
        EducatesFragment fragment = new EducatesFragment();
        Bundle bundle = new Bundle();
        // EducatesFragment reads this key in its initView and sends it as the news type of each
        // request.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // A tap that ClickUtils reports as a fast click on the same view id is dropped.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_back) {
            // Closes the whole hosting activity, not only this fragment.
            getActivity().finish();
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the title list, so the strip has one entry per title.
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
                        // index is the tab's position, so a tap jumps the pager to the matching
                        // page.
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
        // Links the strip to the pager so paging moves the indicator line and the selected title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
