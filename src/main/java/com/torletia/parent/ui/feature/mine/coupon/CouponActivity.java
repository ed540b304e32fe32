/*
 * Shows a two-tab coupon picker, with one tab listing the coupons passed in the intent and one tab
 * for entering a code. initView reads the coupon list, the index to scroll to, the tab to open and
 * the order total from the intent extras. It then builds one fragment per tab and gives both to
 * the pager and the tab strip. The back button closes the screen, and the question icon opens a
 * help page.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.ui.html5.WebActivity;

import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.config.Constants;
import app.common.click.ClickUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.sliding_tab_layout)
    public SlidingTabLayout sliding_tab_layout;

    private FragmentPagerAdapter fragmentPagerAdapter;
    //标题集合
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String orderNo;

    @OnClick({R.id.ll_back, R.id.iv_right})
    public void onViewClicked(View view) {
        //防止重复点击
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                // Builds the help address from App.getBaseUrl() followed by "coupon/", the client
                // type and "/help", and passes it to WebActivity under Constants.H5_URL_KEY.
                startActivity(new Intent(mContext, WebActivity.class).putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "coupon/" + App.getClientType() + "/help"));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("优惠券");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_question);

        // The unchecked cast expects a serializable List of CouponPackBean stored under the
        // class's simple name; if the extra is absent, null is passed on to CouponFragment.
        List<CouponPackBean> couponPack = (List<CouponPackBean>) getIntent().getSerializableExtra(CouponPackBean.class.getSimpleName());
        //点击的那一条
        int positionCoupon = getIntent().getIntExtra("POSITION_COUPON", 0);
        // Selects the tab shown first at the end of initView; with no extra the value is 0, the
        // coupon list.
        int current = getIntent().getIntExtra("CURRENT", 0);
        BigDecimal orderTotalPrice = (BigDecimal) getIntent().getSerializableExtra("ORDER_TOTAL_PRICE");
        names.add("可用优惠券");
        names.add("手动输入优惠券");
        fragments.add(new CouponFragment(couponPack, positionCoupon, orderTotalPrice));
        fragments.add(new RedeemCouponsFragment(orderTotalPrice));
        fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the tab count, here 2, keeps both pages alive while the other one is
        // showing.
        viewpager.setOffscreenPageLimit(names.size());
        sliding_tab_layout.setViewPager(viewpager, new String[]{"可用优惠券", "手动输入优惠券"}, this, fragments);
        viewpager.setCurrentItem(current);
    }
}
