/*
 * Lists the coupons handed in by CouponActivity and lets the user pick one. initView reads the
 * list, the scroll index and the order total back from the arguments, turns off refresh and
 * load-more, then builds the adapter. When a coupon is clicked and the order total reaches its
 * lower limit, the coupon is posted on RxBus with the tag "UPDATE_COUPON" and the host activity
 * closes. Otherwise a toast names the required amount.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.bean.CouponPackBean;

import app.base.BaseFragment;
import app.common.ToastHelper;
import app.obvavex.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠券
 */
public class CouponFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    //列表数据
    private List<CouponPackBean> mData;
    public CouponPackAdapter adapter;
    //点击的item
    private int selectItem = 0;
    /**
     * Null when the activity had no order total; clicks then do nothing.
     */
    private BigDecimal mTotalPrice;

    /**
     * The three values are kept in the arguments, so a restored page shows them too. The list is
     * read back once, so the click handler indexes the same list given to the adapter.
     */
    public CouponFragment(List<CouponPackBean> mData, int selectItem, BigDecimal mTotalPrice) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", (Serializable) mData);
        arguments.putInt("selectItem", selectItem);
        arguments.putSerializable("price", mTotalPrice);
        setArguments(arguments);
    }

    /**
     * Used when the fragment is recreated; the saved arguments are restored, so initView can still
     * read them.
     */
    public CouponFragment() {
    }

    private void onCouponClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // position comes from the adapter, which was built on this same mData list, so it indexes
        // the clicked coupon.
        CouponPackBean bean = mData.get(position);
        String lowerLimit = bean.getLowerLimit();
        if (mTotalPrice != null) {
            // Because compareTo >= 0 is used, a total equal to the limit qualifies: a total of 100
            // with a lower limit of "100" takes the coupon. A lowerLimit that is not a decimal
            // string makes new BigDecimal throw a NumberFormatException.
            if (mTotalPrice.compareTo(new BigDecimal(lowerLimit)) >= 0) {
                //选中条目刷新
                RxBus.getInstance().post("UPDATE_COUPON", bean);
                requireActivity().finish();
            } else {
                ToastHelper.show(mContext, "当前优惠券需满足" + lowerLimit + "元后可用");
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    public void initPresenter() {
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponPackAdapter(R.layout.item_my_coupon, mData);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // Scrolls to the coupon clicked on the previous screen; the default index is 0, the top of
        // the list.
        rvList.scrollToPosition(selectItem);
        adapter.setEmptyView(R.layout.layout_empty);
        FrameLayout emptyLayout = adapter.getEmptyLayout();
        if (emptyLayout != null) {
            TextView tv_massage = emptyLayout.findViewById(R.id.tv_massage);
            tv_massage.setText("暂无可用优惠券");
        }
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onCouponClick(baseAdapter, view, position));
    }

    @Override
    public void initView() {
        mData = (List<CouponPackBean>) requireArguments().getSerializable("data");
        selectItem = requireArguments().getInt("selectItem");
        mTotalPrice = (BigDecimal) requireArguments().getSerializable("price");

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        initAdapter();
    }

}
