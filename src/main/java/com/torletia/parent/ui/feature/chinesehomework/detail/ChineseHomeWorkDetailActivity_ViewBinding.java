/*
 * Binds the views of the Chinese homework detail activity's layout to the activity's fields and
 * routes clicks on four of them to the activity's onViewClicked handler. The constructor looks up
 * each view by id under a source view, which defaults to the window's decor view, and casts it to
 * the field's declared type. For the four clickable views it also keeps the view in a private
 * field. unbind is meant to run once after construction: it nulls every target field and detaches
 * the four click listeners, and a second call throws.
 */
package com.torletia.parent.ui.feature.chinesehomework.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class ChineseHomeWorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private ChineseHomeWorkDetailActivity target;

  /**
   * The four *View fields hold the clickable views only so unbind can remove their listeners; the
   * other bound views need no separate reference.
   */
  private View rlTeacherCommentView;

  private View llBackView;

  private View ivVoiceView;

  private View rlEncourageView;

  public ChineseHomeWorkDetailActivity_ViewBinding(ChineseHomeWorkDetailActivity target) {
    // Searches from the activity's decor view, so every id below must be present in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ChineseHomeWorkDetailActivity_ViewBinding(final ChineseHomeWorkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView( source, R.id.rl_teacher_comment, "field 'rlTeacherComment' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so the layout and the field type
    // must agree.
    target.rlTeacherComment = Utils.castView( view, R.id.rl_teacher_comment, "field 'rlTeacherComment'", RelativeLayout.class);
    rlTeacherCommentView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps; all four listeners forward to the
    // same handler, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that have no
    // click handler.
    target.tvTaskType = Utils.findRequiredViewAsType( source, R.id.tv_taskType, "field 'tvTaskType'", TextView.class);
    view = Utils.findRequiredView( source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView( view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType( source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNoUploadHomework = Utils.findRequiredViewAsType( source, R.id.rl_no_uploadHomework, "field 'rlNoUploadHomework'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType( source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView( source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView( view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_anim = Utils.findRequiredViewAsType( source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
    target.tvVoiceLength = Utils.findRequiredViewAsType( source, R.id.tv_voiceLength, "field 'tvVoiceLength'", TextView.class);
    target.rlPlayVoice = Utils.findRequiredViewAsType( source, R.id.rl_playVoice, "field 'rlPlayVoice'", RelativeLayout.class);
    target.tvStudentName = Utils.findRequiredViewAsType( source, R.id.tv_studentName, "field 'tvStudentName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType( source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView( source, R.id.rl_encourage, "field 'rlEncourage' and method 'onViewClicked'");
    target.rlEncourage = Utils.castView( view, R.id.rl_encourage, "field 'rlEncourage'", RelativeLayout.class);
    rlEncourageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cdView = Utils.findRequiredViewAsType( source, R.id.cd_view, "field 'cdView'", CardView.class);
    target.llDate = Utils.findRequiredViewAsType( source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType( source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType( source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType( source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvCompleteCount = Utils.findRequiredViewAsType( source, R.id.tv_completeNum, "field 'tvCompleteCount'", TextView.class);
    target.tvTeacherCommit = Utils.findRequiredViewAsType( source, R.id.tv_teacher_commit, "field 'tvTeacherCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so any later call
    // hits the guard and throws.
    ChineseHomeWorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeacherComment = null;
    target.tvTaskType = null;
    target.llBack = null;
    target.tvTitle = null;
    target.rlNoUploadHomework = null;
    target.ivCover = null;
    target.ivVoice = null;
    target.iv_anim = null;
    target.tvVoiceLength = null;
    target.rlPlayVoice = null;
    target.tvStudentName = null;
    target.tvDate = null;
    target.rlEncourage = null;
    target.cdView = null;
    target.llDate = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.rlEmpty = null;
    target.tvCompleteCount = null;
    target.tvTeacherCommit = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    rlTeacherCommentView.setOnClickListener(null);
    rlTeacherCommentView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    rlEncourageView.setOnClickListener(null);
    rlEncourageView = null;
  }
}
