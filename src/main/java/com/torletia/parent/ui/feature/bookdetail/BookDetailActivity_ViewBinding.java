/*
 * Connects BookDetailActivity's annotated view fields and its two click targets to the views under
 * a given root. Each required lookup fails when its view is missing or has the wrong type, and the
 * error names the field. The back and send views both forward taps to onViewClicked through
 * debouncing listeners, and both are kept so unbind can detach them. unbind nulls every bound
 * field and may run only once.
 */
package com.torletia.parent.ui.feature.bookdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookDetailActivity_ViewBinding implements Unbinder {

    private BookDetailActivity target;

    private View llBackView;
    private View tvSendView;

    public BookDetailActivity_ViewBinding(BookDetailActivity target) {
        // With no root given, the search starts from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;

        target.iv_book = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'iv_book'", ImageView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

        // One lookup serves both the field and the click listener, so the error text names both
        // uses.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tvBookname'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);

        View view2 = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view2, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rl_foot_bar = Utils.findRequiredViewAsType(source, R.id.rl_foot_bar, "field 'rl_foot_bar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BookDetailActivity target = this.target;
        // target is checked and cleared first, so a second unbind throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_book = null;
        target.viewpager = null;
        target.llBack = null;

        target.tvTitle = null;
        target.tvBookname = null;
        target.tvAuthor = null;
        target.magicIndicator = null;
        target.etMessage = null;
        target.tvSend = null;
        target.rl_foot_bar = null;
        // Listeners are removed from the kept views so they no longer call back into the activity
        // after unbinding.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
