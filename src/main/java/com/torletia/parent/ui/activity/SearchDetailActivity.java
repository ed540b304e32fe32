/*
 * Searches books by name and shows the results in a three-column grid with pull-to-refresh and
 * load-more. One currentPage counter plus the filter fields build every GetBookListBean request.
 * initView, refresh and a non-empty search request page 1, load-more moves one page on, and an
 * error moves it back. Replies reach returnBookList, which ends the refresh state and hands the
 * page to setPaging.
 */
package com.torletia.parent.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.GetBookListBean;
import com.torletia.parent.model.SearchBookModel;
import com.torletia.parent.ui.adapter.BookListAdapter;

import app.base.BaseActivity;
import lib.frame.common.utils.EmojiUtils;
import app.presenter.BookListPresenter2;
import app.common.click.ClickUtils;
import app.mvp.ParentView;

/**
 * 搜索详情 列表
 */
public class SearchDetailActivity extends BaseActivity<BookListPresenter2, SearchBookModel> implements
    ParentView {

  @BindView(R.id.ll_back)
  public LinearLayout llBack;
  @BindView(R.id.iv_delete)
  public ImageView iv_delete;
  @BindView(R.id.et_search)
  public EditText et_search;

  @BindView(R.id.rv_list)
  public RecyclerView rvList;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  /**
   * Page numbering starts at 1. Load-more raises it before sending, and showErrorTip lowers it
   * again, so a failed page is asked for again on the next load-more.
   */
  private int currentPage = 1;

  /**
   * These three filters are not changed anywhere in this class, so every request sends these
   * defaults.
   */
  private boolean onlyAbilityBook = false;
  private String gradeLevel = "0";
  private String bookTypeId = "0";
  /**
   * Null until the first non-empty search, and kept after the search box is cleared.
   */
  private String bookName;
  private BookListAdapter mBookListAdapter;
  public boolean hasVedio = false;


  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_searchdetail;
  }

  @Override
  public void initView() {
    initAdapter();
    // The first request runs before anything is typed, with bookName still null.
    getBookList();
    et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME search action or an Enter key; for IME actions the event can be
        // null, hence the check.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH
            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
          //搜索功能
          bookName = et_search.getText().toString().trim();
          // Empty or whitespace-only text sends nothing, yet the action is still consumed by
          // returning true.
          if (!TextUtils.isEmpty(bookName)) {
            currentPage = 1;
            getBookList();
            EmojiUtils.hideKeyboard(et_search);
          }
          return true;
        }
        return false;
      }
    });

  }

  private void getBookList() {
    mPresenter.requestBookList(
        new GetBookListBean(App.getSavedToken(), "" + currentPage, "12", bookTypeId,
            gradeLevel, onlyAbilityBook, bookName, hasVedio));
  }


  private void initAdapter() {
    rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
    mBookListAdapter = new BookListAdapter(R.layout.item_booklist);
    rvList.setAdapter(mBookListAdapter);
    //上下拉刷新监听
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, after page 2 has loaded, load-more asks for page 3; if that fails,
        // showErrorTip returns the counter to 2.
        currentPage++;
        getBookList();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getBookList();
      }
    });

  }

  @OnClick({R.id.ll_back, R.id.iv_delete})
  public void onViewClicked(View view) {
    if (ClickUtils.isFastDoubleClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_back:
        finish();//关闭当前界面
        break;

      case R.id.iv_delete:
        // Clearing the text neither reloads the list nor resets bookName, so refresh and load-more
        // keep using the last submitted name.
        et_search.setText("");
        break;
    }
  }

  @Override
  public void returnBookList(BookListBean bookListBean) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // The empty view is set again on every reply, and its message text is replaced each time.
    mBookListAdapter.setEmptyView(R.layout.layout_empty);
    FrameLayout emptyLayout = mBookListAdapter.getEmptyLayout();
    if (emptyLayout != null) {
      ((TextView) emptyLayout.findViewById(R.id.tv_massage))
          .setText("抱歉,找不到该图书!\n请重新输入");
    }
    // A non-success reply only stops the refresh indicators; unlike showErrorTip, it does not move
    // the page counter back.
    if (bookListBean.success()) {
      BookListBean body = bookListBean;
      // Passes the requested page and the reply's total page count, so load-more can stop at the
      // last page.
      setPaging(currentPage, body.pages, mBookListAdapter, refreshLayout, body.data);
    }
  }

  public void showLoading(String title) {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void showErrorTip(String msg) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // The counter never goes below 1; a failed request for page 1 leaves it at 1.
    if (currentPage > 1) {
      currentPage--;
    }
  }
}
