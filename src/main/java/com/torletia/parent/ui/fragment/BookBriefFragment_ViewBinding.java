/*
 * Connects BookBriefFragment's seven TextView fields to views in an inflated layout and clears
 * them again in unbind, which may run only once per instance.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;

public class BookBriefFragment_ViewBinding implements Unbinder {
    private BookBriefFragment target;

    public BookBriefFragment_ViewBinding(BookBriefFragment target, View source) {
        this.target = target;

        // Each lookup searches source by id and throws, naming the field, if the view is absent or
        // not a TextView, so a layout missing any id fails at bind time.
        target.tv_bookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.tv_pagenum = Utils.findRequiredViewAsType(source, R.id.tv_pagenum, "field 'tv_pagenum'", TextView.class);
        target.tv_learnnum = Utils.findRequiredViewAsType(source, R.id.tv_learnnum, "field 'tv_learnnum'", TextView.class);
        target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
        target.tv_isbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tv_isbn'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    }

    @Override
    public void unbind() {
        BookBriefFragment target = this.target;
        // Because target is nulled right after this check, a second unbind call throws here
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the fragment no longer holds views from a destroyed
        // layout.
        target.tv_bookname = null;
        target.tv_grade = null;
        target.tv_pagenum = null;
        target.tv_learnnum = null;
        target.tv_publish = null;
        target.tv_isbn = null;
        target.tv_description = null;
    }
}
