/*
 * Builds the order screen: a header with back and customer-service buttons, six tab titles in a
 * MagicIndicator, and a ViewPager with one order fragment per tab. initPresenter does the setup in
 * a fixed order. It sets the header, fills names, builds the navigator that reads names, then
 * creates the fragments and adapter and adds a page listener. Each fragment receives a READ_TYPE
 * argument chosen for its tab. The page listener pauses the outgoing fragment and resumes the
 * incoming one, using currentPageIndex to remember which page was showing.
 */
package com.torletia.parent.ui.feature.myorder;

import android.content.Context;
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
import com.torletia.parent.bean.OrderResponse;
import com.torletia.parent.ui.feature.myorder.fragment.AllOrderFragment;
import com.torletia.parent.ui.feature.myorder.fragment.CancelFragment;
import com.torletia.parent.ui.feature.myorder.fragment.CompleteFragment;
import com.torletia.parent.ui.feature.myorder.fragment.ForGoodsFragment;
import com.torletia.parent.ui.feature.myorder.fragment.ForPayFragment;
import com.torletia.parent.ui.feature.myorder.fragment.ToBeDeliveredFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.page.BaseResponse;
import app.common.CustomerServiceLauncher;
import app.common.click.ClickUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter, MyOrderModel> implements MyOrderContract.View {


    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.ll_right)
    public View ll_right;


    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Tab titles; entry i labels fragments entry i, so both lists must keep the same length and
     * order.
     */
    private List<String> names = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page treated as visible; it starts at 0, the ViewPager's default item, and
     * changes only in onPageSelected.
     */
    public int currentPageIndex;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    /**
     * Ignores the tap when ClickUtils reports a fast repeat on the same view id, so a double tap
     * opens customer service once.
     */
    private void openCustomerService(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        CustomerServiceLauncher.openCustomerService(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }


    @Override
    public void initPresenter() {
        // Header text reads "My orders", and the right-hand label reads "Customer service".
        tvTitle.setText("我的订单");
        tv_right.setText("客服");
        iv_right.setImageResource(R.drawable.icon_customer_service);
        iv_right.setVisibility(View.VISIBLE);

        ll_right.setOnClickListener(v -> openCustomerService(v));

        // Titles in tab order: all, awaiting payment, awaiting shipment, awaiting receipt,
        // completed, cancelled. They must be added before initMagicIndicator, whose getCount uses
        // this list.
        names.add("全部");
        names.add("待付款");
        names.add("待发货");
        names.add("待收货");
        names.add("已完成");
        names.add("已取消");
        initMagicIndicator();

        // Fragment order matches names, so index 2 (awaiting shipment) uses createFragment5 rather
        // than createFragment2. The READ_TYPE values are 99 for the all tab, then 1, 2, 3 and 4,
        // and 0 for the cancelled tab.
        fragments.add(createFragment(99));
        fragments.add(createFragment1(1));
        fragments.add(createFragment5(2));
        fragments.add(createFragment2(3));
        fragments.add(createFragment3(4));
        fragments.add(createFragment4(0));

        // The adapter gets both lists, so the pager serves fragments by position from the same
        // lists the listener below indexes.
        fragmentPagerAdapter = new FragmentListAdapter(
                getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Example: moving from tab 0 to tab 2 calls onPause on fragments[0], then onResume
                // on fragments[2] only if it is already added. It then sets currentPageIndex to 2,
                // so the next switch pauses tab 2.
                fragments.get(currentPageIndex).onPause(); // 调用切换前Fragment的onPause()
                if (fragments.get(arg0).isAdded()) {
                    fragments.get(arg0).onResume(); // 调用切换后Fragment的onResume()
                }
                currentPageIndex = arg0;
            }
        });
    }

    /**
     * Each createFragment helper builds one fragment type and stores idx under READ_TYPE in a new
     * Bundle before returning it.
     */
    private Fragment createFragment(int idx) {
        Fragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", idx);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment1(int idx) {
        Fragment fragment = new ForPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", idx);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment2(int idx) {
        Fragment fragment = new ForGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", idx);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment3(int idx) {
        Fragment fragment = new CompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", idx);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment4(int idx) {
        Fragment fragment = new CancelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", idx);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment5(int idx) {
        Fragment fragment = new ToBeDeliveredFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", idx);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets up the tab strip with one title per names entry and a line indicator, then binds it to
     * the pager so swipes and taps stay in step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null names list gives zero tabs; here it is always initialised, so the count
                // is 6.
                return names == null ? 0 : names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour-changing title is wrapped in a badge container, so a badge can be
                // added later without changing the layout.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(names.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects that pager page, which in turn fires
                        // onPageSelected above.
                        viewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line uses the same app colour as the selected title text.
                indicator.setColors(getResources().getColor(R.color.app_color));
                indicator.setMode(1);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The navigator must be set before binding, so the helper can forward pager scroll and
        // selection events to it.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public void returnMyOrderList(OrderResponse response) {

    }

    @Override
    public void returnRemoveOrder(BaseResponse response) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {

    }

    /**
     * Back closes the screen, with the same fast-click guard as the customer-service button.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        finish();
    }

}
