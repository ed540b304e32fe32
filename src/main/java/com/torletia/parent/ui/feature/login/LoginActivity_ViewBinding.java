/*
 * Binds LoginActivity's layout views into its fields and sends clicks on six views to its
 * onViewClicked. The constructor looks up each view by id under a root view and casts it into the
 * matching activity field. For each clickable view it also keeps the view in a private View field
 * and installs a debouncing listener that forwards to onViewClicked. unbind reverses this: it
 * nulls the activity's fields, detaches every listener and drops the held views, and it can
 * succeed only once per instance.
 */
package com.torletia.parent.ui.feature.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private LoginActivity target;
    /**
     * Each of these holds one clickable view only so unbind can remove its listener; none is read
     * anywhere else in this class.
     */
    private View view7f080096;
    private View view7f080452;
    private View view7f080194;
    private View view7f080193;
    private View view7f080488;
    private View view7f080433;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the activity's window
     * can be found.
     */
    public LoginActivity_ViewBinding(LoginActivity loginActivity) {
        this(loginActivity, loginActivity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
        // another type. A layout change that drops one of these views therefore breaks binding at
        // once rather than later.
        loginActivity.etUsername = Utils.findRequiredViewAsType(view, R.id.et_username, "field 'etUsername'", EditText.class);
        View viewClearAccount = Utils.findRequiredView(view, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
        loginActivity.ivClearAccount = Utils.castView(viewClearAccount, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
        this.view7f080193 = viewClearAccount;
        // The anonymous listener captures the activity, so while it stays attached the view keeps
        // the activity reachable; unbind clears it for that reason. DebouncingOnClickListener
        // drops a rapid repeat click before doClick runs.
        viewClearAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                loginActivity.onViewClicked(v);
            }
        });
        loginActivity.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
        View viewClearPwd = Utils.findRequiredView(view, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
        loginActivity.ivClearPwd = Utils.castView(viewClearPwd, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
        this.view7f080194 = viewClearPwd;
        viewClearPwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                loginActivity.onViewClicked(v);
            }
        });
        View viewLogin = Utils.findRequiredView(view, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        loginActivity.btLogin = Utils.castView(viewLogin, R.id.bt_login, "field 'btLogin'", Button.class);
        this.view7f080096 = viewLogin;
        viewLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                loginActivity.onViewClicked(v);
            }
        });
        View viewForget = Utils.findRequiredView(view, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        loginActivity.tvForget = Utils.castView(viewForget, R.id.tv_forget, "field 'tvForget'", TextView.class);
        this.view7f080433 = viewForget;
        viewForget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                loginActivity.onViewClicked(v);
            }
        });
        View viewRegister = Utils.findRequiredView(view, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        loginActivity.tvRegister = Utils.castView(viewRegister, R.id.tv_register, "field 'tvRegister'", TextView.class);
        this.view7f080488 = viewRegister;
        viewRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                loginActivity.onViewClicked(v);
            }
        });
        loginActivity.tv_version_name = Utils.findRequiredViewAsType(view, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
        loginActivity.tv_message = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'tv_message'", TextView.class);
        loginActivity.tv_ui_confirm = Utils.findRequiredViewAsType(view, R.id.tv_ui_confirm, "field 'tv_ui_confirm'", TextView.class);
        loginActivity.ll_dialog = Utils.findRequiredViewAsType(view, R.id.ll_dialog, "field 'll_dialog'", LinearLayoutCompat.class);
        // tv_kefu is bound only for its click: the activity has no field for it, and the view is
        // kept here only so unbind can detach the listener.
        View viewKefu = Utils.findRequiredView(view, R.id.tv_kefu, "method 'onViewClicked'");
        this.view7f080452 = viewKefu;
        viewKefu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                loginActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity loginActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing later
        // on the already-nulled view fields.
        if (loginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before any field is touched.
        this.target = null;
        loginActivity.etUsername = null;
        loginActivity.ivClearAccount = null;
        loginActivity.etPassword = null;
        loginActivity.ivClearPwd = null;
        loginActivity.btLogin = null;
        loginActivity.tvForget = null;
        loginActivity.tvRegister = null;
        loginActivity.tv_version_name = null;
        loginActivity.tv_message = null;
        loginActivity.tv_ui_confirm = null;
        loginActivity.ll_dialog = null;
        // Removing each listener breaks the reference from the view to the activity held by the
        // anonymous listener; the view field is then dropped too.
        this.view7f080193.setOnClickListener(null);
        this.view7f080193 = null;
        this.view7f080194.setOnClickListener(null);
        this.view7f080194 = null;
        this.view7f080096.setOnClickListener(null);
        this.view7f080096 = null;
        this.view7f080433.setOnClickListener(null);
        this.view7f080433 = null;
        this.view7f080488.setOnClickListener(null);
        this.view7f080488 = null;
        this.view7f080452.setOnClickListener(null);
        this.view7f080452 = null;
    }
}
