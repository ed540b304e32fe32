/*
 * Binds ChangeNicknameActivity's nickname field, title, clear icon, back area and save button into
 * its fields. It forwards clicks on the icon, back area and button to onViewClicked through
 * debouncing listeners. Each clickable view is also held here so unbind can detach its listener;
 * unbind then clears every bound field and can succeed only once.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
   private ChangeNicknameActivity target;
   private View view7f08009e;
   private View view7f0801e7;
   private View view7f08019a;

   public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity changeNicknameActivity) {
      // The decor view is the root searched for every id.
      this(changeNicknameActivity, changeNicknameActivity.getWindow().getDecorView());
   }

   public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity changeNicknameActivity, View view) {
      this.target = changeNicknameActivity;
      // A missing id or a view of the wrong type throws, with the field named in the message.
      changeNicknameActivity.et_nick = Utils.findRequiredViewAsType(view, R.id.et_nick, "field 'et_nick'", EditText.class);
      View viewDel = Utils.findRequiredView(view, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
      changeNicknameActivity.iv_del = Utils.castView(viewDel, R.id.iv_del, "field 'iv_del'", ImageView.class);
      this.view7f08019a = viewDel;
      // Clicks reach onViewClicked, which applies its own fast-click check by view id on top of
      // this listener's debounce.
      viewDel.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            changeNicknameActivity.onViewClicked(v);
         }
      });
      View viewBack = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
      changeNicknameActivity.llBack = Utils.castView(viewBack, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      this.view7f0801e7 = viewBack;
      viewBack.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            changeNicknameActivity.onViewClicked(v);
         }
      });
      changeNicknameActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View viewSave = Utils.findRequiredView(view, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
      changeNicknameActivity.btSave = Utils.castView(viewSave, R.id.bt_save, "field 'btSave'", Button.class);
      this.view7f08009e = viewSave;
      viewSave.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            changeNicknameActivity.onViewClicked(v);
         }
      });
   }

   @Override
   public void unbind() {
      ChangeNicknameActivity changeNicknameActivity = this.target;
      // A second unbind throws, since target is already null.
      if (changeNicknameActivity == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      changeNicknameActivity.et_nick = null;
      changeNicknameActivity.iv_del = null;
      changeNicknameActivity.llBack = null;
      changeNicknameActivity.tvTitle = null;
      changeNicknameActivity.btSave = null;
      // Detaching the listeners drops the references these views hold, through the anonymous
      // listeners, to the captured activity.
      this.view7f08019a.setOnClickListener(null);
      this.view7f08019a = null;
      this.view7f0801e7.setOnClickListener(null);
      this.view7f0801e7 = null;
      this.view7f08009e.setOnClickListener(null);
      this.view7f08009e = null;
   }
}
