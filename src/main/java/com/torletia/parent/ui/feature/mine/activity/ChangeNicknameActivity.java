/*
 * Lets the user edit their nickname and submit it through the presenter. initView fills the field
 * from the intent's "nick" extra and installs a watcher that undoes any edit that inserts emoji.
 * onViewClicked validates the text on save and sends it with the saved token; it also clears the
 * field or closes the screen. When the presenter reports success through returnUpdateNick, the
 * field text is posted on RxBus under "update_user" and the activity finishes; errors arrive at
 * showErrorTip as a toast.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangeNickname;
import com.torletia.parent.model.ChangeNickModel;
import com.torletia.parent.ui.feature.mine.contract.ChangeNickContract;
import com.torletia.parent.ui.feature.mine.presenter.ChangeNickPresenter;

import app.base.BaseActivity;
import app.obvavex.RxBus;
import app.page.BaseResponse;
import lib.frame.common.utils.EmojiUtils;
import app.common.ToastUtils2;
import app.common.StringUtils;
import app.common.click.ClickUtils;

public class ChangeNicknameActivity extends BaseActivity<ChangeNickPresenter, ChangeNickModel> implements ChangeNickContract.View {

    @BindView(R.id.bt_save)
    public Button btSave;
    private int cursorPos;

    @BindView(R.id.et_nick)
    public EditText et_nick;

    @BindView(R.id.iv_del)
    public ImageView iv_del;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    private String mNick;
    /**
     * Set while the watcher restores the text itself, so the watcher's own setText call is not
     * treated as user input.
     */
    private boolean resetText;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * The field's text as it was just before the current edit; beforeTextChanged captures it and
     * the emoji check restores it.
     */
    private String inputAfterText;

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changenickname;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        this.tvTitle.setText("修改昵称");
        String stringExtra = getIntent().getStringExtra("nick");
        this.mNick = stringExtra;
        this.et_nick.setText(stringExtra);
        // Rejects pasted or typed emoji by restoring the text from before the change
        this.et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Skips the capture during the watcher's own restore, so the saved pre-edit text
                // is not overwritten.
                if (ChangeNicknameActivity.this.resetText) {
                    return;
                }
                ChangeNicknameActivity.this.cursorPos = ChangeNicknameActivity.this.et_nick.getSelectionEnd();
                ChangeNicknameActivity.this.inputAfterText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!ChangeNicknameActivity.this.resetText) {
                    // Only edits that add at least two chars are checked, which covers emoji
                    // stored as a surrogate pair. For example, inserting a two-char emoji at start
                    // 4 with before 0 and count 2 checks chars 4 to 6. A single typed letter gives
                    // 1 and is skipped.
                    if (count - before >= 2 && EmojiUtils.containsEmoji(charSequence.subSequence(start + before, start + count).toString())) {
                        // The flag is raised before setText because setText calls this watcher
                        // again; that nested onTextChanged sees the flag and clears it at the
                        // bottom of this method.
                        ChangeNicknameActivity.this.resetText = true;
                        Toast.makeText(ChangeNicknameActivity.this.mContext, "不支持输入Emoji表情符号", 0).show();
                        ChangeNicknameActivity.this.et_nick.setText(ChangeNicknameActivity.this.inputAfterText);
                        Editable text = ChangeNicknameActivity.this.et_nick.getText();
                        if (text instanceof Spannable) {
                            // The caret is placed at the end of the restored text.
                            Selection.setSelection(text, text.length());
                            return;
                        }
                        return;
                    }
                    return;
                }
                ChangeNicknameActivity.this.resetText = false;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_save, R.id.iv_del, R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_save:
                // Empty text yields the prompt, a length outside 2 to 16 yields the range message,
                // and anything else yields null; for example "a" fails and "ab" passes. Length is
                // counted on the untrimmed text, while the request below sends the trimmed text.
                String str = StringUtils.isEmpty(this.et_nick.getText().toString()) ? "请输入昵称" : (this.et_nick.getText().toString().length() > 16 || this.et_nick.getText().toString().length() < 2) ? "昵称长度在2-16位" : null;
                if (str == null) {
                    // Emoji are checked again here because the text set from the intent extra was
                    // set before the watcher was added and never passed through it.
                    if (EmojiUtils.containsEmoji(this.et_nick.getText().toString())) {
                        ToastUtils2.showShort("不能输入表情");
                        return;
                    }
                    this.mPresenter.updateNickRequest(new ChangeNickname(this.et_nick.getText().toString().trim(), App.getSavedToken()));
                    return;
                }
                ToastUtils2.showShort(str);
                return;
            case R.id.iv_del:
                this.et_nick.setText("");
                return;
            case R.id.ll_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void returnUpdateNick(BaseResponse baseResponse) {
        ToastUtils2.showShort(baseResponse.msg);
        // Subscribers receive the field's current text rather than any value from the server's
        // reply.
        RxBus.getInstance().post("update_user", this.et_nick.getText().toString());
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.showShort(msg);
    }
}
