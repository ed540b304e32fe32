/*
 * Shows one recommended book's details and offers its e-book. initView reads the intent extras,
 * hides the e-book button when there is no address, and asks HotBookDetailPresenter for the detail
 * with the saved token and the book id. The answer returns on returnBookDetail, which fills the
 * cover and text fields or toasts the server message. A tap on the e-book button posts the address
 * as a "download_eBook" event and leaves the download to whoever listens.
 */
package com.torletia.parent.ui.feature.hotpush;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetBookDetailBean;
import com.torletia.parent.bean.HotPushBookDetail;
import com.torletia.parent.model.HotPushModel;

import app.base.BaseActivity;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import app.mvp.BookDetailView;
import app.obvavex.RxBus;
import app.presenter.HotBookDetailPresenter;
import e.p.c.m.image.ImageLoader;

/**
 * 推荐书本详情. The home banner passes the book's "bookId" and, when the book has one, its e-book
 * address as "ebooksUrl".
 */
public class HotPushBookActivity extends BaseActivity<HotBookDetailPresenter, HotPushModel> implements BookDetailView {

    /**
     * Public view fields assigned in initView from activity_hotpushbook.
     */
    public LinearLayout llBack;
    public TextView tvTitle;
    public ImageView ivCover;
    public TextView tvBookName;
    public TextView tvAuthor;
    public TextView tvPublisher;
    public TextView tvIsbn;
    public TextView tvPageCount;
    public TextView tvIntroduction;
    public Button btEbook;

    /**
     * Null or empty when the banner passed no e-book address; read again on each e-book click.
     */
    private String mEbooksUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotpushbook;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this view and the model, so its results come back through the
        // BookDetailView methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivCover = findViewById(R.id.iv_cover);
        tvBookName = findViewById(R.id.tv_bookName);
        tvAuthor = findViewById(R.id.tv_author);
        tvPublisher = findViewById(R.id.tv_publisher);
        tvIsbn = findViewById(R.id.tv_isbn);
        tvPageCount = findViewById(R.id.tv_pageCount);
        tvIntroduction = findViewById(R.id.tv_introduction);
        btEbook = findViewById(R.id.bt_ebook);
        // Both tappable views share onViewClicked, which switches on the view id.
        llBack.setOnClickListener(this::onViewClicked);
        btEbook.setOnClickListener(this::onViewClicked);
        // The title is fixed text, not the book name, which goes to tvBookName once the detail
        // arrives.
        tvTitle.setText("图书详情");

        mEbooksUrl = getIntent().getStringExtra("ebooksUrl");
        // The e-book button is offered only for books that have one.
        btEbook.setVisibility(TextUtils.isEmpty(mEbooksUrl) ? View.GONE : View.VISIBLE);
        // The request's answer arrives in returnBookDetail; errors go to showErrorTip.
        mPresenter.loadBookDetail(new GetBookDetailBean(App.getSavedToken(), getIntent().getStringExtra("bookId")));
    }

    public void onViewClicked(View view) {
        // A tap on the same id too soon after the last one is ignored.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_ebook:
                // The home page listens for this event and downloads the book.
                RxBus.getInstance().post("download_eBook", mEbooksUrl);
                // The toast appears as soon as the event is posted, not when a download starts or
                // finishes.
                ToastUtils2.show("开始下载电子书");
                break;
        }
    }

    /**
     * The detail answers with rspCode/rspMsg; anything but "200" with data only shows rspMsg.
     */
    @Override
    public void returnBookDetail(HotPushBookDetail detail) {
        if (!"200".equals(detail.rspCode) || detail.data == null) {
            ToastUtils2.show(detail.rspMsg);
            return;
        }
        HotPushBookDetail.Data data = detail.data;
        // icon_default is shown when the cover cannot be loaded.
        ImageLoader.loadImage(ivCover, data.coverUrl, R.drawable.icon_default);
        tvBookName.setText(data.name);
        // Each text field gets its fixed label in front of the server value.
        tvAuthor.setText("作者: " + data.author);
        tvPublisher.setText("出版社: " + data.publisher);
        tvIsbn.setText("ISBN: " + data.isbn);
        tvPageCount.setText("页数: " + data.pageCount);
        tvIntroduction.setText(data.introduction);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Request errors only raise a toast; the screen keeps whatever it showed.
        ToastUtils2.show(msg);
    }
}
