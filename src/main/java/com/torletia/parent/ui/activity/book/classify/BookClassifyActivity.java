/*
 * Shows a two-pane screen: a list of grades and, for the chosen grade, a list of ability
 * categories with their recommended books. At startup and on pull-to-refresh it asks the presenter
 * for grades. returnGrade then fills the grade list and requests categories for the last clicked
 * grade, or for the first grade if none was clicked. Clicking a grade highlights it and loads its
 * categories. Clicking a category that has books opens BooksRecommendActivity with that grade and
 * ability type. stopLoading and showErrorTip both only end the refresh animation.
 */
package com.torletia.parent.ui.activity.book.classify;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.page.BaseResponse;
import app.config.Constants;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GradeBean;
import com.torletia.parent.bean.RecommendCategoryBean;
import com.torletia.parent.bean.RecommendCategoryResponse;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.html5.WebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookClassifyActivity extends BaseActivity<BookClassifyPresenter, BookClassifyReportModel> implements BookClassifyContract.View {
    @BindView(R.id.rv_grade)
    public RecyclerView rv_grade;
    @BindView(R.id.rv_book)
    public RecyclerView rv_book;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;

    private GradeAdapter mGradeAdapter;
    private BookClassifyAdapter mBookClassifyAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_classify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Only grades are re-requested here; categories reload afterwards from returnGrade, using the
     * remembered grade.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getGradeList();
    }

    /**
     * The map holds the single query key "grade". The result comes back asynchronously through
     * returnRecommendCategory.
     */
    private void getBookList(int grade) {
        Map<String, Object> map = new HashMap<>();
        map.put("grade", grade);
        mPresenter.recommendCategory(map);
    }

    private void getGradeList() {
        mPresenter.requestGrade();
    }

    @Override
    public void initView() {
        tvTitle.setText("能力图书分类");

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_question);

        // Only pull-down refresh is wired to a listener, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);

        // The adapters must exist before the grade request, because returnGrade writes into
        // mGradeAdapter.
        initAdapter();
        getGradeList();
    }

    private void initAdapter() {
        rv_book.setLayoutManager(new LinearLayoutManager(this));
        rv_grade.setLayoutManager(new LinearLayoutManager(this));
        mGradeAdapter = new GradeAdapter(R.layout.item_grade);
        mBookClassifyAdapter = new BookClassifyAdapter(R.layout.item_book_classify);

        rv_grade.setAdapter(mGradeAdapter);
        rv_book.setAdapter(mBookClassifyAdapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        mBookClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Repeated taps on the same view id within the ClickUtils window are dropped.
                if (ClickUtils.isFastDoubleClick(view.getId())) return;

                RecommendCategoryResponse response = (RecommendCategoryResponse) adapter.getData().get(position);
                List<RecommendCategoryBean> recommends = response.getRecommends();
                // A category whose recommends list is null or empty opens nothing.
                if (recommends != null && recommends.size() > 0) {
                    startActivity(new Intent(mContext, BooksRecommendActivity.class).putExtra("GRADE", response.getGrade()).putExtra("ABILITY", response.getAbilityType()));
                }
            }
        });
        mGradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GradeBean item = (GradeBean) adapter.getData().get(position);
                // The highlight is moved first, and mGrade is stored so that a later refresh
                // reloads this grade rather than the first.
                mGradeAdapter.setSelect(position);
                Map<String, Object> map = new HashMap<>();
                mGrade = item.getGrade();
                map.put("grade", mGrade);
                mPresenter.recommendCategory(map);
            }
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
    }

    /**
     * -1 means no grade has been clicked yet, so returnGrade falls back to the first grade in the
     * list.
     */
    private int mGrade = -1;

    @OnClick({R.id.iv_right, R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                // The help page URL joins the base URL, "helpCenter/", the client type and
                // "/recommend/description".
                startActivity(new Intent(mContext, WebActivity.class).putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "helpCenter/" + App.getClientType() + "/recommend/description"));
                break;
            default:
                break;
        }
    }

    @Override
    public void returnGrade(BaseResponse<List<GradeBean>> bean) {
        if (bean.success()) {
            List<GradeBean> data = bean.data;
            mGradeAdapter.setNewInstance(data);
            // For grades [g1, g2] where the user earlier clicked g2, mGrade holds g2's grade and
            // g2's categories are loaded. With mGrade still -1, g1's are loaded. With an empty
            // grade list, no category request is made.
            if (data != null && data.size() > 0) {
                if (mGrade == -1) getBookList(data.get(0).getGrade());
                else getBookList(mGrade);
            }
        } else {
            ToastUtils2.showMessage(bean.msg);
        }
    }

    @Override
    public void returnRecommendCategory(BaseResponse<List<RecommendCategoryResponse>> bean) {
        // The placeholder is attached only once a response arrives, so before the first response
        // an empty list shows nothing. On failure the previous categories stay and the message is
        // toasted.
        mBookClassifyAdapter.setEmptyView(R.layout.layout_empty);
        if (bean.success()) {
            mBookClassifyAdapter.setNewInstance(bean.data);
        } else {
            ToastUtils2.showMessage(bean.msg);
        }
    }

}
