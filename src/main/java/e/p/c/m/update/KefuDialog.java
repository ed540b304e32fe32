/*
 * Builds a contact-list dialog. The constructor inflates the layout, sets the scale animation and
 * wires the close button. setData fills the container with one inflated row per bean. setData can
 * be called again because it clears the old rows first, and it returns this so it can be chained
 * before show.
 */
package e.p.c.m.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.parent.R;
import com.torletia.parent.bean.ContactDetailsBean;

import e.p.resources.ConfirmDialog;
import e.p.support.AnimStyles;

import java.util.List;

/**
 * 客服/投诉联系方式对话框：每行显示 showValue，可点击的行拨打其 value
 */
public final class KefuDialog extends ConfirmDialog.BaseDialog<KefuDialog> {
    private final LinearLayout container;

    public KefuDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_kefu);
        setAnimStyle(AnimStyles.scaleAnim);
        container = findViewById(R.id.ll_kefu_container);
        findViewById(R.id.tv_kefu_close).setOnClickListener(v -> dismiss());
    }

    public KefuDialog setData(List<ContactDetailsBean> beans) {
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ContactDetailsBean bean : beans) {
            // attachToRoot false returns the row itself, so it can be cast and set up before
            // addView.
            TextView row = (TextView) inflater.inflate(R.layout.item_kefu, container, false);
            row.setText(bean.getShowValue());
            // Rows that are not clickable get no listener and only show their text.
            if (bean.isClickable()) {
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                row.setOnClickListener(v -> getContext().startActivity(
                        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getValue()))));
            }
            container.addView(row);
        }
        return this;
    }
}
