/*
 * Screen where the user writes feedback text and a contact entry and submits both through
 * FeedBackPresenter. A TextWatcher on the content box rolls back any edit that brings in an emoji
 * and keeps a character counter current. The submit button checks both fields for emoji and
 * emptiness, then builds a FeedBackBean with the saved token. The answer arrives in
 * returnFeedBack, which shows the response's msg and closes the screen, or in showErrorTip, which
 * only shows the message.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.FeedBackBean;
import com.torletia.parent.model.FeedBackModel;
import com.torletia.parent.ui.feature.mine.contract.FeedBackContract;
import com.torletia.parent.ui.feature.mine.presenter.FeedBackPresenter;

import app.page.BaseResponse;
import app.base.BaseActivity;
import lib.frame.common.utils.EmojiUtils;
import app.common.ToastUtils2;
import app.common.StringUtils;
import app.common.click.ClickUtils;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter, FeedBackModel> implements FeedBackContract.View {

    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_contact)
    public EditText et_contact;
    @BindView(R.id.bt_submit)
    public Button bt_submit;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    private String mContent;
    private String mContact;
    /**
     * Set while the watcher restores the text itself, so the nested callbacks fired by that
     * setText skip the emoji check. The first nested onTextChanged clears it again.
     */
    private boolean resetText;
    private int cursorPos;
    /**
     * Content as it was just before the latest user edit, used as the rollback value when that
     * edit carries an emoji.
     */
    private String inputAfterText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("意见反馈");
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The snapshot is taken only for user edits. During a rollback, the text being
                // replaced is the rejected one and must not overwrite the saved copy.
                if (!resetText) {
                    cursorPos = et_content.getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    // Only edits that grow the text by two or more characters are inspected.
                    // Example: typing a two-char emoji at position 5 with nothing replaced gives
                    // start 5, before 0, count 2, so the slice checked runs from 5 to 7.
                    if (count - before >= 2) {//表情符号的字符长度最小为2
                        CharSequence input = s.subSequence(before + start, start + count);
                        if (EmojiUtils.containsEmoji(input.toString())) {
                            resetText = true;
                            Toast.makeText(mContext, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            et_content.setText(inputAfterText);
                            // Puts the caret after the restored content; the Spannable check
                            // guards the cast that Selection needs.
                            CharSequence text = et_content.getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    // Reached from the nested callback fired by setText above. Clearing the flag
                    // here re-arms the filter for the next user edit.
                    resetText = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //更新已输入字数
                if (!StringUtils.isEmpty(s.toString())) {
                    // Example: 12 characters shows "12/300". The label is updated only for
                    // non-empty text, so clearing the box leaves the last count on screen.
                    tv_num.setText(s.length() + "/300");
                }
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContent = et_content.getText().toString();
                mContact = et_contact.getText().toString();
                // Checks run in this order: emoji, empty content, empty contact. The first failure
                // shows its toast and returns without sending. The contact field has no watcher,
                // so this is its only emoji check.
                if (EmojiUtils.containsEmoji(mContact) || EmojiUtils.containsEmoji(mContent)) {
                    ToastUtils2.showToast("不能输入表情");
                    return;
                }

                if (StringUtils.isEmpty(mContent)) {
                    ToastUtils2.showToast("反馈内容不能为空");
                    return;
                }

                if (StringUtils.isEmpty(mContact)) {
                    ToastUtils2.showToast("联系方式不能为空");
                    return;
                }
                // Sends the saved token with both texts. No loading state appears, since
                // showLoading and stopLoading do nothing here.
                mPresenter.feedBackRequest(new FeedBackBean(App.getSavedToken(), mContent, mContact));
            }
        });

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // A second debounce on top of the binding's listener: a click on the same id that
        // ClickUtils judges too soon is ignored.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void returnFeedBack(BaseResponse t) {
        // Shows the response message and closes the screen, whatever the message says.
        ToastUtils2.showToast(t.msg);
        finish();
    }
}
