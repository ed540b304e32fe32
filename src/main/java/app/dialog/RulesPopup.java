/*
 * Bottom popup that shows a rules text and closes itself from its close icon.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.torletia.parent.R;

/**
 * 底部活动规则弹窗，显示给定的规则文本；点击关闭按钮收起
 */
public class RulesPopup extends FullWidthPopup {

    public RulesPopup(Context context, String rules) {
        super(context, R.layout.popup_rules);
        ((TextView) getContentView().findViewById(R.id.tv_rules_content)).setText(rules);
        // The only click handled here; the popup also closes on a touch outside it.
        listen(v -> dismiss(), R.id.iv_rules_close);
        setAnimationStyle(R.style.BottomAnimStyle);
    }
}
