/*
 * Lets the user enter a coupon code, looks it up through the presenter and shows the returned
 * coupon as a one-item list. When that coupon is tapped, the fragment checks the order total
 * against the coupon's minimum. If the total is high enough, it posts the coupon on RxBus under
 * "UPDATE_COUPON" and finishes the host activity. The order total comes from the fragment
 * arguments under "price" and is read in initView. The coupon's raw minimum is kept in mLowerLimit
 * when a lookup returns data. The text watcher disables submit and clears the list whenever the
 * field becomes empty, so a new lookup is needed before a coupon can be tapped again.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.CouponPackBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.base.BaseFragment;
import app.obvavex.RxBus;
import app.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.ToastHelper;
import app.common.StringUtils;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import app.page.BaseResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RedeemCouponsFragment extends BaseFragment<RedeemCouponsPresenter, RedeemCouponsModel> implements RedeemCouponsContract.View, TextWatcher {

    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.bt_submit)
    public Button bt_submit;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;


    public MyCouponPackAdapter adapter;

    /**
     * Uses rvList, so it must run after view binding; initView calls it before registering the
     * text watcher because afterTextChanged dereferences adapter.
     */
    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCouponPackAdapter(R.layout.item_my_coupon_pack);
        adapter.setOnItemClickListener((adapter, view, position) -> selectCoupon(adapter, view, position));
        rvList.setAdapter(adapter);


    }

    /**
     * 优惠券选中
     */
    private void selectCoupon(BaseQuickAdapter adapter, View view, int position) {

        // The adapter's data is set only by returnCouponCode, which puts in a single coupon, so
        // position is 0 in practice.
        CouponPackBean data = (CouponPackBean) adapter.getData().get(position);
            LogUtils.d("mTotalPrice=" + mTotalPrice + ",lowerLimit=" + mLowerLimit);

        // With no price in the arguments the tap is ignored silently, with no toast and no post.
        if (mTotalPrice != null) {
                // Compares against the raw minimum kept in mLowerLimit, since the bean's own
                // lowerLimit was rewritten to display text. Example: total 120 and limit "100"
                // gives compareTo 1, so the coupon is posted; total 80 gives -1, so the toast is
                // shown.
                if (mTotalPrice.compareTo(new BigDecimal(mLowerLimit))>=0) {
                    // The posted bean carries the rewritten lowerLimit text, not the number. The
                    // post happens before finish so subscribers get the coupon while this screen
                    // is still open.
                    RxBus.getInstance().post("UPDATE_COUPON", data);
                    requireActivity().finish();
                } else {
                    ToastHelper.show(mContext, "当前优惠券需满足"+mLowerLimit+"元后可用");
                }
            }

    }

    /**
     * Order total supplied by the host, kept in the arguments. When it is null, coupon selection
     * is disabled.
     */
    private BigDecimal mTotalPrice;
    /**
     * Used when the framework recreates the fragment. If it is used directly, no arguments are set
     * and requireArguments in initView throws IllegalStateException.
     */
    public RedeemCouponsFragment() {
    }

    /**
     * The price goes into the arguments rather than a field so it survives recreation; initView
     * reads it back.
     */
    public RedeemCouponsFragment(BigDecimal price) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("price", price);
        setArguments(arguments);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_redeem_coupons;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        // Yields null when the host passed a null price, which turns off coupon selection in
        // selectCoupon.
        mTotalPrice = (BigDecimal) requireArguments().getSerializable("price");
        initAdapter();
        et_code.addTextChangedListener(this);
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

    @OnClick({ R.id.bt_submit})
    public void onViewClicked(View view) {
        // Repeated taps within the fast-click window for the same view id are dropped before any
        // request is sent.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_submit://确定
                String s = et_code.getText().toString();
                if (StringUtils.isEmpty(s) || (StringUtils.isEmpty(s))) {
                    // An empty code sends no request; the field's hint text is shown as the toast
                    // instead.
                    ToastUtils2.showShort(et_code.getHint().toString());
                } else {
                    mPresenter.getCouponCode(s);
                }
                break;
        }
    }

    /**
     * Raw minimum from the last successful lookup that returned data; it stays null until then.
     */
    private String mLowerLimit;
    @Override
    public void returnCouponCode(BaseResponse<CouponPackBean> res) {
        if (res.success()) {
            List<CouponPackBean> list = new ArrayList<>();
            if (res.data!=null) {
                mLowerLimit = res.data.getLowerLimit();
                res.data.setLowerLimit("满"+mLowerLimit+"使用");
                list.add(res.data);
                adapter.setNewInstance(list);
            }
            ToastUtils.showShort(res.msg);
        }else{
            ToastHelper.show(mContext, res.msg);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Clearing the list with null means a stale coupon can't be tapped after the code is
        // edited away.
        if (StringUtils.isEmpty(et_code.getText().toString()) || StringUtils.isEmpty(et_code.getText().toString())) {
            bt_submit.setEnabled(false);
            adapter.setNewInstance(null);
        } else {
            bt_submit.setEnabled(true);
        }

    }
}
