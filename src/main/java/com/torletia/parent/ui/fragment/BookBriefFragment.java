/*
 * Shows a book's details: initView reads a BookDetailBean.BookDetail serialized under the
 * "mBookDetail" argument key and copies its fields into seven bound text views.
 */
package com.torletia.parent.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torletia.parent.R;
import com.torletia.parent.bean.BookDetailBean;

import app.base.BaseFragment;

public class BookBriefFragment extends BaseFragment {

    @BindView(R.id.tv_bookname)
    public TextView tv_bookname;
    @BindView(R.id.tv_grade)
    public TextView tv_grade;
    @BindView(R.id.tv_pagenum)
    public TextView tv_pagenum;
    @BindView(R.id.tv_learnnum)
    public TextView tv_learnnum;
    @BindView(R.id.tv_publish)
    public TextView tv_publish;
    @BindView(R.id.tv_isbn)
    public TextView tv_isbn;
    @BindView(R.id.tv_description)
    public TextView tv_description;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_bookbrief;
    }

    /**
     * No presenter is wired up, so the fragment only displays data its caller hands in.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // If there are no arguments, or no BookDetail under that key, the views keep their layout
        // text and nothing is set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            BookDetailBean.BookDetail mBookDetail= (BookDetailBean.BookDetail) bundle.getSerializable("mBookDetail");
            if (mBookDetail != null){
                tv_bookname.setText(mBookDetail.bookName);
                tv_grade.setText(mBookDetail.gradeDsid);
                // pageCount goes through String.valueOf so it is shown as text, e.g. 120 becomes
                // "120".
                tv_pagenum.setText(String.valueOf(mBookDetail.pageCount));
                tv_publish.setText(mBookDetail.publisher);
                tv_isbn.setText(mBookDetail.isbn);
                tv_learnnum.setText(mBookDetail.newWordNumber);
                tv_description.setText(mBookDetail.description);
            }
        }
    }
}
