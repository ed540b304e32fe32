/*
 * Lists one kind of invalid coupon, chosen by the type argument, in a RecyclerView inside a
 * pull-to-refresh layout. initView reads the type, sets up the adapter and refresh listeners, then
 * requests page 1. Pull-to-refresh resets currentPage to 1, and load-more increments it before
 * each request. Results come back through returnCouponExpired or showErrorTip, which end the
 * refresh or load animation and step currentPage back when a later page fails.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.CouponPackResponse;

import app.base.BaseFragment;

import java.util.List;

public class InvalidCouponFragment extends BaseFragment<InvalidCouponPresenter, InvalidCouponModel> implements InvalidCouponContract.View {

  @BindView(R.id.rv_list)
  public RecyclerView rvList;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  public MyCouponPackAdapter adapter;
  /**
   * Page counter starting at 1, shared by refresh, load-more and both result callbacks.
   */
  public int currentPage = 1;
  private int type;//已使用类型为1，已过期类型为0

  /**
   * Used when the system recreates the fragment; the type is then restored from the saved
   * arguments.
   */
  public InvalidCouponFragment() {
  }

  /**
   * Stores the type in the arguments rather than a field, so it survives recreation and is read
   * back in initView.
   */
  public InvalidCouponFragment(int type) {
    Bundle arguments = new Bundle();
    arguments.putInt("type", type);
    setArguments(arguments);
  }

  private void reloadFirstPage(RefreshLayout refreshLayout) {
    currentPage = 1;
    refreshLayout.setEnableLoadMore(true);
    listRequest();
  }

  private void initSmartRefresh() {
    // Load-more starts only from an explicit pull, never automatically, and not while the list is
    // shorter than the screen.
    refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setOnRefreshListener(this::reloadFirstPage);
    refreshLayout.setOnLoadMoreListener(this::loadNextPage);
  }

  private void loadNextPage(RefreshLayout refreshLayout) {
    currentPage++;
    refreshLayout.setEnableLoadMore(true);
    listRequest();
  }

  private void listRequest() {
    // The page size is always 10; currentPage and type are read at call time.
    mPresenter.getCouponPack(Integer.parseInt("10"), currentPage, type);
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_list;
  }

  public void initAdapter() {
    //创建默认的线性LayoutManager
    rvList.setLayoutManager(new LinearLayoutManager(mContext));
    //创建适配器
    adapter = new MyCouponPackAdapter(R.layout.item_my_coupon_pack, true);
    //设置固定大小
    rvList.setHasFixedSize(true);
    //设置适配器
    rvList.setAdapter(adapter);
  }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
    // Must run before listRequest, which sends type; requireArguments throws if no arguments were
    // set.
    type = requireArguments().getInt("type");
    initAdapter();
    initSmartRefresh();
    listRequest();
  }

  //返回失效券列表
  @Override
  public void returnCouponExpired(CouponPackResponse response) {
    // The empty view is set on every response, so an empty list shows layout_empty. Only a
    // successful response with non-null data reaches setPaging. Otherwise the list is left as it
    // was, and an unsuccessful page is asked for again by the next load-more.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    adapter.setEmptyView(R.layout.layout_empty);
    if (response.success()) {
      try {
        List<CouponPackBean> list = response.data;
        if (list != null) {
          setPaging(currentPage, response.pages, adapter, refreshLayout, list);
        }
      } catch (Exception ex) {
        com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
      }
    } else if (currentPage > 1) {
      currentPage--;
    }
  }

  @Override
  public void showLoading(String title) {
  }

  @Override
  public void stopLoading() {
  }

  @Override
  public void showErrorTip(String msg) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // For example, if a request for page 3 fails, currentPage goes back to 2, so the next
    // load-more asks for page 3 again; page 1 stays at 1.
    if (currentPage > 1) {
      currentPage--;
    }
    adapter.getLoadMoreModule().setEnableLoadMore(true);
    adapter.getLoadMoreModule().loadMoreFail();
  }

}
