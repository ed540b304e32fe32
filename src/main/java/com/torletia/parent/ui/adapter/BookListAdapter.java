/*
 * Shows paged book lists as rows with a rounded cover and a name. LoadMoreModule enables
 * BaseQuickAdapter's load-more support, and tapping a row opens BookDetailActivity for that book's
 * id.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.ui.feature.bookdetail.BookDetailActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import e.p.c.m.image.ImageLoader;
import app.common.click.ClickUtils;

public class BookListAdapter extends BaseQuickAdapter<BookListBean.BookList, BaseViewHolder> implements LoadMoreModule {

    public BookListAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Ignores rapid repeat taps on the same view id, then starts the detail screen with the id
     * under the BOOKID key.
     */
    private void openBookDetail(BookListBean.BookList bookInfoData, View view) {
        if (ClickUtils.isFastDoubleClick(view.getId()))
            return;

        Intent intent = new Intent(getContext(), BookDetailActivity.class);
        intent.putExtra("BOOKID", bookInfoData.bookId);
        // NEW_TASK lets the start succeed even when getContext() is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }


    @Override
    public void convert(BaseViewHolder helper, final BookListBean.BookList item) {
        // Corner radius 8 is passed to the loader along with the cover url.
        ImageLoader.loadRounded((ImageView) helper.getView(R.id.iv_book), 8, item.coverUrl);
        helper.setText(R.id.tv_bookName, item.bookName);

        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            openBookDetail(item, v);
        });
    }
}
