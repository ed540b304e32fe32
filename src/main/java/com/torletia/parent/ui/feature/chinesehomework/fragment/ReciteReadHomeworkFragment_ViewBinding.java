/*
 * Connects a ReciteReadHomeworkFragment to its inflated layout. The constructor looks up every
 * view by id, writes it into the fragment's fields and routes the voice icon and the comment row
 * to onViewClicked. unbind undoes this once: it clears the fragment's fields, then removes the two
 * click listeners it kept references to. The binding holds the fragment from construction until
 * unbind, so unbind must be called exactly once, after the fragment's views are no longer used.
 */
package com.torletia.parent.ui.feature.chinesehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

/**
 * Binds the recitation task's views and sends clicks on iv_voice and rl_comment_layout to
 * onViewClicked.
 */
public class ReciteReadHomeworkFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks a binding that was already cleared.
     */
    private ReciteReadHomeworkFragment target;

    /**
     * Kept only so unbind can detach the click listener set on this view.
     */
    private View ivVoiceView;
    private View rlCommentLayoutView;

    /**
     * Every lookup is required, so a missing id or wrong view type fails here, with the quoted
     * field name in the message, rather than leaving a null field.
     */
    public ReciteReadHomeworkFragment_ViewBinding(final ReciteReadHomeworkFragment target, View source) {
        this.target = target;

        // Reused for the two views that get both a field and a click handler.
        View view;
        // Required lookups: each id must exist in fragment_aloudhomework with a matching type.
        target.rlNoUploadHomework = Utils.findRequiredViewAsType(source, R.id.rl_no_uploadHomework, "field 'rlNoUploadHomework'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // The view is looked up once and then cast, so the same instance gets the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
        target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        ivVoiceView = view;
        // The debouncing listener filters repeated taps before doClick, and the fragment's own
        // onViewClicked tells the two sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
        target.tvVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_voiceLength, "field 'tvVoiceLength'", TextView.class);
        target.rlPlayVoice = Utils.findRequiredViewAsType(source, R.id.rl_playVoice, "field 'rlPlayVoice'", RelativeLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_studentName, "field 'tvStudentName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_completeNum, "field 'tvCompleteCount'", TextView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvNoStudent = Utils.findRequiredViewAsType(source, R.id.tv_noStudent, "field 'tvNoStudent'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // Same pattern as iv_voice: one lookup serves the rlCommentLayout field and the shared
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.rl_comment_layout, "field 'rlCommentLayout' and method 'onViewClicked'");
        target.rlCommentLayout = Utils.castView(view, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
        rlCommentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is cleared on the next lines, before the
        // fragment's views are released.
        ReciteReadHomeworkFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below, so even a partly failed unbind makes the next call throw.
        this.target = null;

        // Nulling each field means the fragment no longer references views of a layout that has
        // gone.
        target.rlNoUploadHomework = null;
        target.ivCover = null;
        target.ivVoice = null;
        target.iv_anim = null;
        target.tvVoiceLength = null;
        target.rlPlayVoice = null;
        target.tvDate = null;
        target.tvStudentName = null;
        target.rlTitle = null;
        target.tvCompleteCount = null;
        target.ivComment = null;
        target.tvNoStudent = null;
        target.rvList = null;
        target.rlCommentLayout = null;
        target.refreshLayout = null;
        target.llLayout = null;

        // Removing the listeners frees the views from the anonymous classes that hold the
        // fragment.
        ivVoiceView.setOnClickListener(null);
        ivVoiceView = null;
        rlCommentLayoutView.setOnClickListener(null);
        rlCommentLayoutView = null;
    }
}
