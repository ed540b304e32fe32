/*
 * Shows the coupon pack screen: a promotion banner and one tab per coupon category, each tab a
 * MyCouponPackFragment for that category's type. initView subscribes to REFRESH_FINISH, then asks
 * the presenter for the categories and the banner. The answers arrive through returnCouponCategory
 * and returnBanner. Pull-to-refresh only posts "refresh_coupon_pack" on RxBus, and its spinner
 * stops when a REFRESH_FINISH event arrives. Toolbar taps open the rules web page or the
 * invalid-coupon screen.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.CategoryBean;
import com.torletia.parent.ui.adapter.CommonBannerAdapter;
import com.torletia.parent.ui.html5.WebActivity;

import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.page.BaseResponse;
import app.page.PageInfo;
import app.obvavex.RxBus;
import app.common.ToastUtils2;
import app.config.Constants;
import app.common.PromoLauncher;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyCouponPackActivity extends BaseActivity<CouponCategoryPresenter, CouponCategoryModel> implements CouponCategoryContract.View {

  /**
   * Event name this activity subscribes to; each such event ends the pull-to-refresh animation.
   */
  public static final String REFRESH_FINISH = "refresh_finish";

  @BindView(R.id.ll_back)
  public LinearLayout llBack;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.iv_right)
  public ImageView img_toolbar_right;
  @BindView(R.id.banner)
  public Banner banner;

  @BindView(R.id.sliding_tab_layout)
  public SlidingTabLayout sliding_tab_layout;
  @BindView(R.id.viewpager)
  public ViewPager viewpager;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  /**
   * Stays null until a successful category response arrives.
   */
  private List<String> names;
  /**
   * Filled in the same order as names, so tab i shows page i.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private FragmentPagerAdapter fragmentPagerAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_coupon_pack;
  }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
    tvTitle.setText("我的券包");
    // Each REFRESH_FINISH event, whatever its payload, stops the refresh spinner.
    mRxManager.on(REFRESH_FINISH, ret -> onRefreshFinished(ret));
    mPresenter.getCouponPack();//获取优惠券分类
    mPresenter.getBannerRequest(1, "coupon");//获取广告Banner
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Only posts the event; the spinner keeps running until a REFRESH_FINISH event comes back.
        RxBus.getInstance().post("refresh_coupon_pack", true);
      }
    });
  }

  @OnClick
  public void onViewClicked(View view) {
    if (ClickUtils.isFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      // Both rule controls open the same page, built as base URL + "coupon/" + client type +
      // "/couponRule".
      case R.id.tv_right://使用规则
      case R.id.iv_right://使用规则
        startActivity(new Intent(mContext, WebActivity.class)
                .putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "coupon/" + App.getClientType() + "/couponRule"));
        break;
      case R.id.tv_invalid_coupon://失效券
        com.blankj.utilcode.util.ActivityUtils.startActivity(InvalidCouponActivity.class);
        break;
    }
  }

  //刷新后
  private void onRefreshFinished(Object ret) throws Throwable {
    refreshLayout.finishRefresh();
  }

  @Override
  public void showLoading(String title) {
  }

  @Override
  public void stopLoading() {
  }

  @Override
  public void showErrorTip(String msg) {
  }

  @Override
  public void returnBanner(BaseResponse<List<AppPromote>> data) {
    // On failure the server message is shown as a toast and the banner is never set up.
    if (data.success()) {
      initBanner(data.data);
    } else {
      ToastUtils2.show(data.msg);
    }
  }

  @Override
  public void returnCouponCategory(PageInfo<List<CategoryBean>> data) {
    // An unsuccessful response is ignored, so no tabs are built.
    if (data.success()) {
      // list must not be null, since it is copied directly.
      List<CategoryBean> list = new ArrayList<>(data.data);
      // Categories are placed in orderNo order; null entries go last and are skipped below.
      Collections.sort(list, (a, b) -> a == null ? (b == null ? 0 : 1)
              : b == null ? -1 : Integer.compare(a.getOrderNo(), b.getOrderNo()));
      names = new ArrayList<>(list.size());
      // For example, orderNo values 3, null, 1 sort to 1, 3, null, and names then gets two
      // entries.
      for (CategoryBean bean : list) {
        if (bean != null) {
          // Names and fragments are both appended in sorted order, so tabs and pages line up.
          names.add(bean.getName());
          fragments.add(new MyCouponPackFragment(bean.getType()));
        }
      }
      // Tabs are bound only when at least one non-null category exists; names is never null here
      // because it was just assigned.
      if (names != null && names.size() > 0) {
        String[] titles = names.toArray(new String[]{});
        fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setOffscreenPageLimit(names.size());
        // titles holds the same strings as names, so the tab labels and the pages stay aligned.
        sliding_tab_layout.setViewPager(viewpager, titles, this, fragments);
      }
    }
  }

  /**
   * Called only with the data of a successful banner response.
   */
  private void initBanner(List<AppPromote> list) {
    // 设置banner适配器
    banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(new CommonBannerAdapter(list))
            .setIndicator(new CircleIndicator(mContext))
            .setIndicatorGravity(1)
            .start();
    // banner点击监听
    banner.setOnBannerListener((OnBannerListener<AppPromote>) this::onBannerClick);
  }

  /**
   * Hands the tapped promotion to PromoLauncher, which decides what to open.
   */
  private void onBannerClick(AppPromote data, int position) {
    PromoLauncher.launchPromote(mContext, data);
  }

}
