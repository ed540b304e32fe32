/*
 * Binds book entries into list rows showing a cover with transform value 8, the name, the
 * recommendation text, and the author and publisher behind label prefixes. Tapping a row opens
 * BookDetailActivity with the book id as the "BOOKID" extra. The constructor takes only the
 * layout, so the data must be supplied later through the base adapter.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.common.click.ClickUtils;
import e.p.c.m.image.ImageLoader;
import com.torletia.parent.R;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.ui.feature.bookdetail.BookDetailActivity;

public class HomeBookAdapter extends BaseQuickAdapter<HotBookList.DataList, BaseViewHolder> {

    public HomeBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, HotBookList.DataList item) {
        ImageLoader.loadImageWithTransform((ImageView) helper.getView(R.id.iv_cover), 8, item.imageUrl);
        helper.setText(R.id.tv_bookName, item.bookName);
        helper.setText(R.id.tv_recommendContent, item.recommendContent);
        helper.setText(R.id.tv_author, "作者: " + item.bookAuthor);
        helper.setText(R.id.tv_publishName, "出版社: " + item.publishName);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils.isFastClick reports true for this view's id, so no
                // detail screen starts for that tap.
                if (ClickUtils.isFastClick(v.getId()))
                    return;
                // The book id uses the same "BOOKID" key that EvaluationDataAdapter uses when it
                // opens LookWrongActivity.
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("BOOKID", item.bookId);
                // The NEW_TASK flag is added to this launch, as it is in EvaluationDataAdapter.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }
}
