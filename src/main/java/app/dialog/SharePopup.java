/*
 * Bottom share popup whose three items report clicks to one caller listener, told apart by view
 * id.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.torletia.parent.R;

/**
 * 底部分享弹窗：微信、QQ 和取消的点击都交给 itemsOnClick，由它决定何时关闭
 */
public class SharePopup extends FullWidthPopup {

    public SharePopup(Context context, View.OnClickListener itemsOnClick) {
        super(context, R.layout.popup_share);
        listen(itemsOnClick, R.id.iv_wechat, R.id.iv_qq, R.id.tv_cancel);
        setAnimationStyle(R.style.BottomAnimStyle);
    }
}
