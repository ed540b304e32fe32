/*
 * Shows invalid coupons in two tabs, "已使用" (used) and "已过期" (expired), each backed by an
 * InvalidCouponFragment. initView builds the title list and the fragment list in the same order
 * and hands both to a FragmentListAdapter on the ViewPager. It then binds the sliding tab strip to
 * that pager. The back control finishes the activity.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.parent.R;

import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class InvalidCouponActivity extends BaseActivity {

  @BindView(R.id.ll_back)
  public LinearLayout llBack;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.sliding_tab_layout)
  public SlidingTabLayout sliding_tab_layout;
  @BindView(R.id.viewpager)
  public ViewPager viewpager;

  private List<String> names = new ArrayList<>();
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private FragmentPagerAdapter fragmentPagerAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_invalid_coupon;
  }

  /**
   * Left empty because this screen loads nothing itself; each fragment requests its own page of
   * coupons.
   */
  @Override
  public void initPresenter() {
  }

  @Override
  public void initView() {
    tvTitle.setText("失效券");
    names.add("已使用");
    names.add("已过期");

    // The order must match names: index 0 is type 1 (used) under "已使用", and index 1 is type 0
    // (expired) under "已过期".
    fragments.add(new InvalidCouponFragment(1));
    fragments.add(new InvalidCouponFragment(0));
    fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments, names);
    viewpager.setAdapter(fragmentPagerAdapter);
    // A limit equal to the page count (2) keeps both pages alive while swiping between them.
    viewpager.setOffscreenPageLimit(names.size());
    sliding_tab_layout.setViewPager(viewpager,new String[]{"已使用", "已过期"},this, fragments);
  }

  @OnClick
  public void onViewClicked(View view) {
    // Repeated fast clicks on the same view id are dropped before the switch is reached.
    if (ClickUtils.isFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
    }
  }
}
