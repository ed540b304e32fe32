/*
 * Lets the user change their password using three fields: the current password, the new password
 * and a repeat of the new one. Text watchers show or hide a clear icon for each field.
 * onViewClicked sends the keep button to saveData, makes each icon clear its field, and finishes
 * on the back area. saveData validates the trimmed inputs, passes them through RsaUtils.encrypt,
 * and sends a ChangePwdBean with the saved token and stored user name through the presenter. On
 * success, returnUpdatePasswd empties the stored password and returns the app to LoginActivity.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangePwdBean;
import com.torletia.parent.model.ChangePwdModel;
import com.torletia.parent.ui.feature.login.LoginActivity;

import app.base.BaseActivity;
import app.core.ActivityStack;
import app.page.BaseResponse;
import lib.frame.common.utils.EmojiUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.mvp.PasswordView;
import app.presenter.PasswordPresenter;
import app.common.RsaUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class ChangePasswordActivity extends BaseActivity<PasswordPresenter, ChangePwdModel> implements PasswordView {

    @BindView(R.id.bt_keep)
    public Button bt_keep;

    @BindView(R.id.et_pwd1)
    public EditText et_pwd1;

    @BindView(R.id.et_pwd2)
    public EditText et_pwd2;

    @BindView(R.id.et_pwd3)
    public EditText et_pwd3;

    @BindView(R.id.iv1)
    public ImageView iv1;

    @BindView(R.id.iv2)
    public ImageView iv2;

    @BindView(R.id.iv3)
    public ImageView iv3;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    /**
     * Trimmed copies of the three inputs, refreshed on each saveData call.
     */
    private String pwd1;
    private String pwd2;
    private String pwd3;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Runs the checks and submits only when every check passes; otherwise it shows the first
     * failure as a toast.
     */
    private void saveData() {
        this.pwd1 = this.et_pwd1.getText().toString().trim();
        this.pwd2 = this.et_pwd2.getText().toString().trim();
        this.pwd3 = this.et_pwd3.getText().toString().trim();
        // The first failing check sets the message, in this order: emoji in any field, an empty
        // field, either new entry equal to the old password, the two new entries differing, then
        // any length outside 6 to 16. An empty result means all checks passed. For example, old
        // "abc123", new "abc1234" and repeat "abc1235" gives the mismatch message. Old "abc12"
        // with both new entries "abcdef1" passes the earlier checks but fails on the old
        // password's length of 5.
        String str = EmojiUtils.containsEmoji(this.pwd1) ? "密码不能输入表情" : EmojiUtils.containsEmoji(this.pwd2) ? "密码不能输入表情" : EmojiUtils.containsEmoji(this.pwd3) ? "密码不能输入表情" : StringUtils.isEmpty(this.pwd1) ? "请输入原密码" : StringUtils.isEmpty(this.pwd2) ? "请输新密码" : StringUtils.isEmpty(this.pwd3) ? "请再次输入新密码" : this.pwd1.equals(this.pwd3) ? "新旧密码不能一致" : this.pwd1.equals(this.pwd2) ? "新旧密码不能一致" : !this.pwd2.equals(this.pwd3) ? "两次密码输入不一致" : (this.pwd1.length() > 16 || this.pwd1.length() < 6) ? "请输入长度在6-16位的密码" : (this.pwd2.length() > 16 || this.pwd2.length() < 6) ? "请输入长度在6-16位的密码" : (this.pwd3.length() > 16 || this.pwd3.length() < 6) ? "请输入长度在6-16位的密码" : "";
        if (StringUtils.isEmpty(str)) {
            try {
                // Every encrypt call uses the same key string; the token and the USERNAME value
                // read from SpUtils go into the bean as they are.
                this.mPresenter.updatePasswd2(new ChangePwdBean(RsaUtils.encrypt(this.pwd1, "MIGfMA0GCSrAYLm1PTJKRQSAB5NXNHGDfVYIvTHzbEAXtpbex1F93VXDnwjCd+kKkNYEEdGooluiS6PzLuSqJPMiyBhCKVMCmiQKssaai/FKphsC/fhsWvRy7RPU7tD9hXoxAi//ouTGb5uH/Oxjh6POk3Ft11JhGMy2LsjahFuk121SchSUZC+eOwrjmQimbUyTcR42LkutB9DAdKLOHIDT"), RsaUtils.encrypt(this.pwd1, "MIGfMA0GCSrAYLm1PTJKRQSAB5NXNHGDfVYIvTHzbEAXtpbex1F93VXDnwjCd+kKkNYEEdGooluiS6PzLuSqJPMiyBhCKVMCmiQKssaai/FKphsC/fhsWvRy7RPU7tD9hXoxAi//ouTGb5uH/Oxjh6POk3Ft11JhGMy2LsjahFuk121SchSUZC+eOwrjmQimbUyTcR42LkutB9DAdKLOHIDT"), RsaUtils.encrypt(this.pwd2, "MIGfMA0GCSrAYLm1PTJKRQSAB5NXNHGDfVYIvTHzbEAXtpbex1F93VXDnwjCd+kKkNYEEdGooluiS6PzLuSqJPMiyBhCKVMCmiQKssaai/FKphsC/fhsWvRy7RPU7tD9hXoxAi//ouTGb5uH/Oxjh6POk3Ft11JhGMy2LsjahFuk121SchSUZC+eOwrjmQimbUyTcR42LkutB9DAdKLOHIDT"), App.getSavedToken(), SpUtils.getString(this.mContext, "USERNAME")));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        ToastUtils2.showShort(str);
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepassword;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        this.tvTitle.setText("修改密码");
        // Each clear icon is shown only while its field has text
        this.et_pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout while it is
                    // hidden.
                    ChangePasswordActivity.this.iv1.setVisibility(View.INVISIBLE);
                } else {
                    ChangePasswordActivity.this.iv1.setVisibility(View.VISIBLE);
                }
            }
        });
        this.et_pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    ChangePasswordActivity.this.iv2.setVisibility(View.INVISIBLE);
                } else {
                    ChangePasswordActivity.this.iv2.setVisibility(View.VISIBLE);
                }
            }
        });
        this.et_pwd3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    ChangePasswordActivity.this.iv3.setVisibility(View.INVISIBLE);
                } else {
                    ChangePasswordActivity.this.iv3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        // A click that isFastDoubleClick reports as a repeat for the same view id is ignored.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_keep:
                saveData();
                return;
            case R.id.iv1:
                this.et_pwd1.setText("");
                return;
            case R.id.iv2:
                this.et_pwd2.setText("");
                return;
            case R.id.iv3:
                this.et_pwd3.setText("");
                return;
            case R.id.ll_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void returnUpdatePasswd(BaseResponse baseResponse) {
        ToastUtils2.showShort(baseResponse.msg);
        // The stored PASSWORD entry is emptied before the app returns to login, since the old
        // value no longer matches the changed password.
        SpUtils.putString(this.mContext, "PASSWORD", "");
        ActivityUtils.startActivity(LoginActivity.class);
        // Every activity tracked by ActivityStack except LoginActivity is finished, so the user
        // ends up on the login screen started just above.
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.showShort(msg);
    }
}
