/*
 * Shows one category of the user's coupons as a paged, sortable list. initView reads the category
 * from the arguments, subscribes to a bus refresh event, sets up the adapter and asks the
 * presenter for page 1. Later requests come from load-more, a sort change or the bus event, and
 * each goes through listRequest with the shared currentPage and orderType. The presenter answers
 * through returnCouponPack or showErrorTip. These replace or append rows, set the load-more state,
 * step currentPage back after a failed later page, and post refresh_finish on the bus.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.CouponPackResponse;
import com.torletia.parent.ui.activity.ProductActivity;

import app.base.BaseFragment;
import app.obvavex.RxBus;

import java.util.List;
import java.util.Objects;

/**
 * 我的优惠券模块
 */

public class MyCouponPackFragment extends BaseFragment<MyCouponPackPresenter, MyCouponPackModel> implements MyCouponPackContract.View {

    /**
     * Sent to the server as the category id. It comes from the arguments, so it outlives a restore.
     */
    private int type;
    /**
     * Created in initAdapter and null until initView runs, so the response callbacks depend on
     * initView having run first.
     */
    public MyCouponPackAdapter adapter;
    /**
     * Page numbers start at 1. loadNextPage advances it; a new sort order or a refresh goes back
     * to 1.
     */
    public int currentPage = 1;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rg_order_type)
    public RadioGroup rg_order_type;
    private int orderType = 0; // 优惠券排序（0升序 1降序）

    /**
     * A fragment built with this constructor needs arguments holding "type" before initView,
     * because requireArguments throws when none are set.
     */
    public MyCouponPackFragment() {
    }

    public MyCouponPackFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_coupon_pack;
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCouponPackAdapter(R.layout.item_my_coupon_pack);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);

        // Only taps on tv_operate reach the child click listener registered below.
        adapter.addChildClickViewIds(R.id.tv_operate); // 获取和去兑换

        // Each getter looks up its part inside view_load_more; requireNonNull fails fast if the
        // layout lacks one of these ids.
        adapter.getLoadMoreModule().setLoadMoreView(new BaseLoadMoreView() {
            @Override
            public View getRootView(ViewGroup parent) {
                return (LayoutInflater.from(parent.getContext())).inflate(R.layout.view_load_more, parent, false);
            }

            @Override
            public View getLoadingView(BaseViewHolder holder) {
                return Objects.requireNonNull(holder.findView(R.id.load_more_loading_view));
            }

            @Override
            public View getLoadComplete(BaseViewHolder holder) {
                return Objects.requireNonNull(holder.findView(R.id.load_more_load_complete_view));
            }

            @Override
            public View getLoadEndView(BaseViewHolder holder) {
                return Objects.requireNonNull(holder.findView(R.id.load_more_load_end_view));
            }

            @Override
            public View getLoadFailView(BaseViewHolder holder) {
                return Objects.requireNonNull(holder.findView(R.id.load_more_load_fail_view));
            }

        });

        // Fires when the list reaches its end while load-more is enabled.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        // Every operate tap opens ProductActivity with no extras, whatever the row or position.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到产品页面
                startActivity(new Intent(mContext, ProductActivity.class));
            }
        });
    }

    @Override
    public void initPresenter() {
        // getCouponPack uses both the view and the model, so this must run before any listRequest.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        type = requireArguments().getInt("type");

        // The bus event reloads from page 1 with the current sort order.
        mRxManager.on("refresh_coupon_pack", this::onRefreshEvent);

        initAdapter();

        // currentPage is still 1 at this point, so the response replaces the list.
        listRequest();

        // The listener is set after the first request; setting it does not fire for the current
        // checked state, so no second load starts.
        rg_order_type.setOnCheckedChangeListener((group, checkedId) -> onOrderTypeChanged(group, checkedId));
    }

    /**
     * The event payload is ignored.
     */
    private void onRefreshEvent(Object event) throws Throwable {
        currentPage = 1;
        listRequest();
    }

    private void loadNextPage() {
        // The page is advanced before the request. If the request fails, returnCouponPack or
        // showErrorTip steps it back, so a retry asks for the same page.
        currentPage++;
        listRequest();
    }

    /**
     * Any other checked id keeps the previous order but still requests again, from page 1.
     */
    private void onOrderTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_ace) {
            orderType = 0;
        } else if (checkedId == R.id.rb_des) {
            orderType = 1;
        }

        currentPage = 1;
        listRequest();
    }

    private void listRequest() {
        // The page size is 10, and returnCouponPack uses the same 10 as its threshold, so changing
        // one means changing the other.
        mPresenter.getCouponPack(Integer.parseInt("10"), currentPage, type, orderType);
    }

    @Override
    public void returnCouponPack(CouponPackResponse response) {

        // The empty view is set on every response, success or not.
        adapter.setEmptyView(R.layout.layout_empty_coupon);
        // A non-success response on page 1 changes neither the page nor the load-more state.
        if (response.success()) {
            try {

                List<CouponPackBean> couponPackBeans = response.data;
                // A successful response with null data leaves the list and the load-more state
                // unchanged, though refresh_finish is still posted.
                if (couponPackBeans != null) {

                    // Page 1 replaces all rows, so a refresh or a sort change drops earlier pages;
                    // later pages are appended.
                    if (currentPage == 1) {
                        adapter.setNewInstance(couponPackBeans);
                        if (couponPackBeans == null || couponPackBeans.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd(); // 当前为第一页，可以显示加载结束view
                        }
                    } else {
                        if (couponPackBeans != null) {
                            adapter.addData(couponPackBeans);
                        }
                    }

                    // Example: pageNum 2 of pages 5 with 10 rows gives loadMoreComplete, ready for
                    // page 3. With 7 rows, with no rows, or when pageNum equals pages, it gives
                    // loadMoreEnd.
                    if (couponPackBeans != null && couponPackBeans.size() != 0 && response.pageNum != response.pages) {
                        //有数据代表下一页也有可能有数据 正常第一页有默认10条   所以少于10条的话表示没有数据了
                        if (couponPackBeans.size() >= Integer.parseInt("10")) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }

                }
            } catch (Exception e) {
                // Exceptions from the adapter calls are only logged, and refresh_finish is still
                // posted below.
                LogUtils.e(e.getMessage());
            }
        } else if (currentPage > 1) {
            // The page was not shown, so a retry asks for it again.
            currentPage--;
            adapter.getLoadMoreModule().loadMoreFail();
        }

        // Posted after every response, whatever its outcome, so listeners waiting on a refresh can
        // stop.
        RxBus.getInstance().post("refresh_finish", true);
    }

    @Override
    public void showErrorTip(String msg) {
        // Unlike a non-success response, an error also marks page 1 as failed and re-enables
        // load-more.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();

        RxBus.getInstance().post("refresh_finish", true);
    }

    /**
     * Both loading hooks are empty, so the presenter's stopLoading calls have no effect here.
     */
    @Override
    public void stopLoading() {
    }

    @Override
    public void showLoading(String title) {
    }
}
