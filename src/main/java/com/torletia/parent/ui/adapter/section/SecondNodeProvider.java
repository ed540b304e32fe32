/*
 * Draws the detail row for each ItemNode under an expanded header, with a password field that the
 * eye icon shows or masks. The visible flag is a field of the provider, so every row it binds
 * shares it. Toggling one row changes how rows bound later start. Rows already on screen keep
 * their text until they are bound again.
 */
package com.torletia.parent.ui.adapter.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;

public class SecondNodeProvider extends BaseNodeProvider {

      /**
       * Show/mask state shared by all detail rows; false means rows start masked.
       */
      private boolean visible = false;
      private String mString;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_childinfo;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        if (baseNode == null){
            return;
        }
        ItemNode entity=(ItemNode)baseNode;
        baseViewHolder.setText(R.id.tv_name, entity.getName());
        // Only "M" maps to 男 (male); any other value, null included, shows 女 (female).
        baseViewHolder.setText(R.id.tv_gender, "M".equals(entity.gender)?"男":"女");
        baseViewHolder.setText(R.id.tv_address, entity.adress);
        baseViewHolder.setText(R.id.tv_class, entity.clzName);
        baseViewHolder.setText(R.id.tv_teacher, entity.teacherName);
        baseViewHolder.setText(R.id.tv_school, entity.schoolName);
        baseViewHolder.setText(R.id.tv_login_number, entity.childrenNo);
        ImageView iv_eye = baseViewHolder.getView(R.id.iv_eye);
        TextView  tv_login_password = baseViewHolder.getView(R.id.tv_login_password);
        // Declared as Object so it can hold either the plain String or the StringBuilder mask;
        // both are CharSequence for setText.
        Object passwd = null;
        if (visible) {
            iv_eye.setImageResource(R.drawable.icon_eye_display);
            passwd = entity.passwd;
        } else {
            iv_eye.setImageResource(R.drawable.ic_hide);
            StringBuilder stringBuilder = new StringBuilder();
            // The mask has one * per character, e.g. "abc123" becomes "******"; a null password
            // gives an empty mask.
            if (entity.passwd != null) {
                for (int i = 0; i < entity.passwd.length(); i++) {
                    stringBuilder.append("*");
                }
            }
            passwd = stringBuilder;
        }
        baseViewHolder.setText(R.id.tv_login_password,(CharSequence) passwd);
        // Each bind sets a new listener, so the captured entity and views always belong to the
        // item now in this row.
        iv_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (visible) {
                    iv_eye.setImageResource(R.drawable.ic_hide);
                    visible = false;
                    mString = "";
                    // Masks by the length of the text now shown, which is the password's length
                    // whether it was plain or already masked.
                    for (int i=0;i<tv_login_password.getText().length();i++){
                        mString = mString+"*";
                    }
                    tv_login_password.setText(mString);
                } else {
                    iv_eye.setImageResource(R.drawable.icon_eye_display);
                    tv_login_password.setText(entity.passwd);
                    visible = true;
                }
            }
        });

    }

    /**
     * Row clicks do nothing; only the eye icon reacts.
     */
    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {

    }
}
