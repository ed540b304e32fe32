/*
 * Presents a three-column grid of books, twelve per page, filtered by category, grade level, an
 * ability flag, a video flag and a name. initView requests the category list and the first page
 * together. returnBookType stores the categories for later, and returnBookList hands each page to
 * setPaging. Tapping the category or grade tab opens one shared drop-down popup, filled with the
 * stored categories or a fixed grade list. Picking an entry sets that filter, resets to page 1 and
 * reloads. Pull-to-refresh and load-more move currentPage, and showErrorTip rolls it back after a
 * failed page beyond the first.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookTypeBean;
import com.torletia.parent.bean.GetBookListBean;
import com.torletia.parent.bean.GradeTypeBean;
import com.torletia.parent.model.BookListModel;
import com.torletia.parent.ui.adapter.BookListAdapter;

import app.util.LogUtils;
import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.dialog.BookTypePopup;
import app.mvp.BookListView;
import app.presenter.BookListPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BookRecommendActivity extends BaseActivity<BookListPresenter, BookListModel> implements BookListView {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_grade)
    public TextView tv_grade;
    @BindView(R.id.tv_ability)
    public TextView tv_ability;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_search)
    public LinearLayout ll_search;
    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.rl_grade)
    public RelativeLayout rl_grade;
    @BindView(R.id.ll_cate)
    public LinearLayout ll_cate;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_1)
    public View v1;
    @BindView(R.id.v_2)
    public View v2;
    private BookListAdapter mBookListAdapter;
    /**
     * One-based page number, sent as a string in each request.
     */
    private int currentPage = 1;
    private String bookTypeId="0";
    /**
     * The value "0" matches the id of the first grade entry, which the grade popup labels as all
     * grades.
     */
    private String gradeLevel="0";
    /**
     * Both this flag and hasVedio start false, and every tab tap sets them false again; nothing in
     * this class sets them true.
     */
    private boolean onlyAbilityBook=false;
    /**
     * Stays null until returnBookType delivers a non-null payload; initPopu passes whatever is
     * held at that moment.
     */
    private List<BookTypeBean.Book> bookTypeData;
    private String bookName="";
    /**
     * Created on the first tab tap and reused afterwards; both popup adapters dismiss it when an
     * entry is picked.
     */
    private BookTypePopup mBookTypeWindow;
    private boolean hasVedio=false;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookrecommend;
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Both animations are finished because this callback cannot tell which gesture failed. The
        // page only steps back above 1: a failed load-more from 3 to 4 returns to 3, while a
        // failed refresh stays at 1.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void initView() {
        initAdapter();
        mPresenter.loadBookTypeList();
        getBookList();
    }

    private void getBookList() {
        // Builds the request from the current filter fields and a fixed page size of 12.
        // GradeTypeAdapter repeats the same call inline.
        mPresenter.loadBookList(new GetBookListBean(App.getSavedToken(), ""+currentPage, "12",bookTypeId,gradeLevel,onlyAbilityBook,bookName,hasVedio));
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Three vertical columns; each cell uses the item_booklist layout.
        rvList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mBookListAdapter = new BookListAdapter(R.layout.item_booklist);
        rvList.setAdapter(mBookListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page while keeping every current filter.
                currentPage++;
                getBookList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 with the same filters.
                currentPage = 1;
                getBookList();
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_search,R.id.rl_all,R.id.rl_grade})
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps on the same view.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_all:
                // The category tab clears both flags and drops the popup below ll_cate. It then
                // fills the popup with categories, shows the v1 indicator and highlights tv_all
                // while greying the other labels.
                onlyAbilityBook=false;
                hasVedio=false;
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(this);
                }

                // The popup is shown first and filled afterwards. initPopu installs a fresh
                // adapter each time, so the list reflects bookTypeData as it stands now.
                mBookTypeWindow.showAsDropDown(ll_cate);
                //初始化分类数据
                initPopu(mBookTypeWindow);
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.app_color));
                tv_grade.setTextColor(getResources().getColor(R.color.login_hint));
                tv_ability.setTextColor(getResources().getColor(R.color.login_hint));
                tv_video.setTextColor(getResources().getColor(R.color.login_hint));

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                startActivity(SearchDetailActivity.class);
                break;
            // Mirrors the category tab, but fills the popup with grades, shows v2 and highlights
            // tv_grade.
            case R.id.rl_grade:
                onlyAbilityBook=false;
                hasVedio=false;
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(this);
                }

                mBookTypeWindow.showAsDropDown(ll_cate);
                //初始化年级数据
                initPopu_grade(mBookTypeWindow);
                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.login_hint));
                tv_grade.setTextColor(getResources().getColor(R.color.app_color));
                tv_ability.setTextColor(getResources().getColor(R.color.login_hint));
                tv_video.setTextColor(getResources().getColor(R.color.login_hint));

                break;
        }
    }

    @Override
    public void returnBookList(BookListBean bookListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Set on every reply; the empty layout appears whenever the adapter holds no items.
        mBookListAdapter.setEmptyView(R.layout.layout_empty);
        // A failed reply only stops the animations and leaves the grid as it was.
        if (bookListBean.success()) {
            // Passes the current page, the server's total page count, the adapter, the refresh
            // layout and the page data to the shared paging helper.
            setPaging(currentPage, bookListBean.pages, mBookListAdapter, refreshLayout, bookListBean.data);
        }
    }
    @Override
    public void returnBookType(BookTypeBean bookTypeBean){
        // A reply with null data keeps any previously stored category list.
        BookTypeBean.BookType bookType=bookTypeBean.data;
        if(bookType!=null){
            bookTypeData=bookType.bookTypeList;
        }
    }

    /**
     * 初始化popu中的recyclerview值
     */
    private void initPopu(BookTypePopup bookTypePopup){
        // Shows the popup's list and hides its chooseLayout area; the grade version does the same.
        bookTypePopup.bookTypeList.setVisibility(View.VISIBLE);
        bookTypePopup.chooseLayout.setVisibility(View.INVISIBLE);
        RecyclerView typeRecyclerView=bookTypePopup.bookTypeList;
        typeRecyclerView.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
        // A new adapter is built on each opening, bound to the currently stored category list.
        BookTypeAdapter mBookTypeAdapter= new BookTypeAdapter(R.layout.item_booktype, bookTypeData);
        typeRecyclerView.setAdapter(mBookTypeAdapter);
    }
    /**
     * 初始化popu中的recyclerview值
     */
    private void initPopu_grade(BookTypePopup bookTypePopup){
        bookTypePopup.bookTypeList.setVisibility(View.VISIBLE);
        bookTypePopup.chooseLayout.setVisibility(View.INVISIBLE);
        // Rebuilt on every opening with ids 0 through 9. Id 0 is the all-grades entry, and ids 1–9
        // are grades one to nine; the id becomes gradeLevel when picked.
        ArrayList<GradeTypeBean> list=new ArrayList<>();

        GradeTypeBean grade0=new GradeTypeBean();
        grade0.setGradeTypeId(0);
        grade0.setGradeTypeName("全部年级");

        GradeTypeBean grade1=new GradeTypeBean();
        grade1.setGradeTypeId(1);
        grade1.setGradeTypeName("一年级");
        GradeTypeBean grade2=new GradeTypeBean();
        grade2.setGradeTypeId(2);
        grade2.setGradeTypeName("二年级");
        GradeTypeBean grade3=new GradeTypeBean();
        grade3.setGradeTypeId(3);
        grade3.setGradeTypeName("三年级");
        GradeTypeBean grade4=new GradeTypeBean();
        grade4.setGradeTypeId(4);
        grade4.setGradeTypeName("四年级");
        GradeTypeBean grade5=new GradeTypeBean();
        grade5.setGradeTypeId(5);
        grade5.setGradeTypeName("五年级");
        GradeTypeBean grade6=new GradeTypeBean();
        grade6.setGradeTypeId(6);
        grade6.setGradeTypeName("六年级");
        GradeTypeBean grade7=new GradeTypeBean();
        grade7.setGradeTypeId(7);
        grade7.setGradeTypeName("七年级");
        GradeTypeBean grade8=new GradeTypeBean();
        grade8.setGradeTypeId(8);
        grade8.setGradeTypeName("八年级");
        GradeTypeBean grade9=new GradeTypeBean();
        grade9.setGradeTypeId(9);
        grade9.setGradeTypeName("九年级");

        list.add(grade0);
        list.add(grade1);
        list.add(grade2);
        list.add(grade3);
        list.add(grade4);
        list.add(grade5);
        list.add(grade6);
        list.add(grade7);
        list.add(grade8);
        list.add(grade9);
        LogUtils.debug("list" + list.toString());
        RecyclerView typeRecyclerView=bookTypePopup.bookTypeList;
        // Two columns, sharing the item layout with the category list.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
        GradeTypeAdapter mGradeTypeAdapter= new GradeTypeAdapter(R.layout.item_booktype, list);
        typeRecyclerView.setAdapter(mGradeTypeAdapter);
    }


    /**
     * An inner class so its click handlers can set the activity's filter fields and reload
     * directly.
     */
    public class BookTypeAdapter extends BaseQuickAdapter<BookTypeBean.Book, BaseViewHolder> {
        public BookTypeAdapter(int layoutResId, List<BookTypeBean.Book> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BookTypeBean.Book book) {
            baseViewHolder.setText(R.id.tv_typename,book.bookTypeName);
            TextView textView=baseViewHolder.getView(R.id.tv_typename);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a category changes only bookTypeId, so the grade filter stays. It
                    // also resets to page 1, relabels the tab, closes the popup and reloads.
                    bookTypeId=""+book.bookTypeId;
                    currentPage=1;
                    tv_all.setText(book.bookTypeName);
                    mBookTypeWindow.dismiss();
                    getBookList();
                }
            });
        }
    }
    public  class GradeTypeAdapter extends BaseQuickAdapter<GradeTypeBean, BaseViewHolder> {
        public GradeTypeAdapter(int layoutResId, List<GradeTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, GradeTypeBean gradeType) {
            baseViewHolder.setText(R.id.tv_typename,gradeType.getGradeTypeName());
            TextView textView=baseViewHolder.getView(R.id.tv_typename);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a grade changes only gradeLevel and keeps the category filter. It
                    // closes the popup, resets to page 1, relabels the grade tab and requests the
                    // first page.
                    mBookTypeWindow.dismiss();
                    currentPage=1;
                    gradeLevel=gradeType.getGradeTypeId()+"";
                    tv_grade.setText(gradeType.getGradeTypeName());
                    // Sends the same arguments that getBookList builds from the fields.
                    mPresenter.loadBookList(new GetBookListBean(App.getSavedToken(), ""+currentPage, "12",bookTypeId,gradeLevel,onlyAbilityBook,bookName,hasVedio));

                }
            });
        }
    }
}
