package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.parent.R;

/**
 * 底部活动规则弹窗，显示给定的规则文本；点击关闭按钮收起
 */
public class RulesPopup extends PopupWindow {

    public RulesPopup(Context context, String rules) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_rules, null);
        ((TextView) view.findViewById(R.id.tv_rules_content)).setText(rules);
        view.findViewById(R.id.iv_rules_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for touches outside to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.BottomAnimStyle);
    }
}
