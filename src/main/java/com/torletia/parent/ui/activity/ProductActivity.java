/*
 * Builds a tabbed product catalogue. initView asks the presenter for sales types, and
 * salesTypeData turns each returned type into one tab title and one ProductListFragment whose
 * arguments carry that type. The titles feed a MagicIndicator navigator and the fragments feed a
 * ViewPager2 adapter. A title tap moves the pager, and a page callback mirrors pager scrolling
 * onto the indicator. The names and fragments lists share indexes, so title i and page i describe
 * the same sales type.
 */
package com.torletia.parent.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.SalesTypeBean;
import com.torletia.parent.ui.fragment.ProductListFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import app.base.BaseActivity;
import app.base.FragmentStateListAdapter;
import app.common.click.ClickUtils;
import app.page.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductActivity extends BaseActivity<ProductPresenter, ProductModel> implements ProductContract.View {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    public ViewPager2 viewpager;

    /**
     * names and fragments are filled together in salesTypeData, so one index gives both a tab's
     * title and its page.
     */
    private List<String> names = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created only when sales types arrive; null until then.
     */
    private FragmentStateListAdapter fragmentPagerAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }


    @Override
    public void initView() {
        // Tabs and pages are built only when the reply reaches salesTypeData; until then the pager
        // has no adapter.
        mPresenter.salesTypeRequest();
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                startActivity(new Intent(this, SearchProductActivity.class));
                break;
        }
    }


    /**
     * The sales type travels in the fragment's arguments under "type_product"; Android restores
     * arguments when it recreates the fragment.
     */
    private Fragment createFragment(int salsesType){
        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type_product", salsesType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void salesTypeData(BaseResponse<List<SalesTypeBean>> data) {
        // A failed response builds nothing; a successful one with null data still sets up the
        // indicator and an adapter with zero pages.
        if(data.success()){
            if (data.data != null) {
                for(SalesTypeBean salesTypeBean : data.data){
                    names.add(salesTypeBean.getSalesName());
                    fragments.add(createFragment(salesTypeBean.getSalesType()));
                }
            }
            // Adjust mode is on only for three tabs or fewer: 3 titles give true, 4 give false.
            initMagicIndicator(names.size()<=3);

            // Created after the loop, so the adapter receives the full fragment list.
            fragmentPagerAdapter = new FragmentStateListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            viewpager.setAdapter(fragmentPagerAdapter);

        }
    }

    /**
     * The loading and error callbacks are left empty on this screen.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Builds the tab strip from names and ties it to the pager in both directions.
     */
    private void initMagicIndicator(boolean AdjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(AdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count equals the number of sales types added in salesTypeData, or 0 for
                // a null list.
                return names == null ? 0 : names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title sits in a BadgePagerTitleView container; index is final so the click
                // listener selects the page at that position.
                BadgePagerTitleView titleContainer = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(names.get(index));
                // The title moves between these two colours as its page becomes selected or
                // unselected.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });

                titleContainer.setInnerPagerTitleView(simplePagerTitleView);
                return titleContainer;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_color));
                indicator.setMode(1);
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwards all three pager events to the indicator; without this, swipes would change
        // pages but leave the indicator line and title colours where they were.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
