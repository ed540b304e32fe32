/*
 * Drives the account screens against the loopback server: guide and agreement, login, registration
 * codes, forgotten password, binding a child, and a rejected token. The Screens rule supplies the
 * server and does the launching, tapping and waiting; preferences set through SpUtils before
 * launch choose where the app opens. Each test then checks what the screen shows, the request the
 * server recorded, and what the app kept in preferences.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.activity.ForgetPasswordActivity;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.SettingPasswordActivity;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.register.RegisterActivity;
import com.torletia.parent.ui.feature.welcome.WelcomeActivity;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import app.config.Constants;
import app.core.base.util.SpUtils;
import app.obvavex.RxBus;

/** The account jobs, driven through the screens from where the app opens them, and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Seeded phones: PARENT has a bound child and lands on the main screen after login, while
     * PARENT_WITHOUT_CHILD lands on the bind-child screen.
     */
    private static final String PARENT = "13800000001";
    private static final String PARENT_WITHOUT_CHILD = "13800000002";

    @Rule
    public final Screens screens = new Screens();
    /**
     * server.last gives the most recent recorded call for a method and path, or null when no such
     * call was made.
     */
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    private LoginActivity openLogin() {
        // With FIRST_ENTER set, the launch skips the guide and lands on the login screen, as the
        // cast requires.
        SpUtils.put(app, "FIRST_ENTER", true);
        return (LoginActivity) screens.launchAndWait();
    }

    private Activity logIn(String phone) {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "secret1");
        screens.tap(login, R.id.bt_login);
        // Returns whichever screen replaces login: the main screen for a parent with a child, the
        // bind-child screen for one without.
        return screens.waitFor(() -> screens.current() != login);
    }

    @Test
    public void guideLastPageThenAgreementOpensLogin() {
        WelcomeActivity welcome = (WelcomeActivity) screens.launchAndWait();
        Banner<?, ?> guide = welcome.findViewById(R.id.banner);
        View enter = welcome.findViewById(R.id.bt_enter);
        assertTrue(enter.getVisibility() != View.VISIBLE);

        // Jumps to the last guide page; the enter button shows only once that page is reached, and
        // the idle lets the page change settle first.
        guide.setCurrentItem(guide.getRealCount() - 1);
        screens.idle(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, enter.getVisibility());

        screens.tap(welcome, R.id.bt_enter);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertTrue(Screens.texts(welcome).contains("用户协议与隐私政策"));
        // Confirming the agreement is what records consent, marks the first entry done, finishes
        // the welcome screen and opens login.
        agreement.findViewById(R.id.tv_confirm).performClick();

        assertEquals(LoginActivity.class, screens.idle(Duration.ZERO).getClass());
        assertEquals(true, SpUtils.get(app, Constants.AGREE_PROTOCOL_EVENT));
        assertEquals(true, SpUtils.get(app, "FIRST_ENTER"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void logInWithSeededPhoneStoresTheIssuedTokenAndOpensMain() {
        Activity next = logIn(PARENT);

        assertEquals(MainActivity.class, next.getClass());
        // The typed phone is sent as loginNo, and the token kept in preferences is the one the
        // store issued to that user.
        assertEquals(PARENT, server.last("POST user/login").param("loginNo"));
        assertEquals(server.store.userByPhone(PARENT).token, SpUtils.getString(app, "TOKEN"));
    }

    @Test
    public void unknownPhoneShowsTheServersMessageAndStoresNoToken() {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, "13711112222");
        type(login, R.id.et_password, "secret1");
        screens.tap(login, R.id.bt_login);
        // The server's refusal is shown in the screen's own message panel, so the wait is on that
        // panel becoming visible.
        screens.waitFor(() -> login.ll_dialog.getVisibility() == View.VISIBLE);

        assertEquals("13711112222", server.last("POST user/login").param("loginNo"));
        assertEquals("该账号未注册", login.tv_message.getText().toString());
        // An empty string means no token was stored.
        assertEquals("", SpUtils.getString(app, "TOKEN"));
        assertEquals(login, screens.current());
    }

    @Test
    public void emptyPhoneAsksForItWithoutARequest() {
        LoginActivity login = openLogin();
        type(login, R.id.et_password, "secret1");
        screens.tap(login, R.id.bt_login);

        // No wait is needed here: the empty phone is caught on the tap, before any request is
        // made, so server.last stays null.
        assertEquals(View.VISIBLE, login.ll_dialog.getVisibility());
        assertEquals("请输入手机号码", login.tv_message.getText().toString());
        assertNull(server.last("POST user/login"));
    }

    private RegisterActivity openRegister() {
        return (RegisterActivity) screens.tap(openLogin(), R.id.tv_register);
    }

    @Test
    public void registerSendsTheCodeButTheRegisterRequestCannotGoOut() {
        String phone = "13712345678";
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, phone);
        screens.tap(register, R.id.tv_getCode);
        // The countdown text appears only after the code request has succeeded.
        screens.waitFor(() -> register.tv_getCode.getText().toString().endsWith("秒后可重新发送"));

        ApiServer.Call sent = server.last("POST sms/getVerificationCode");
        assertEquals(phone, sent.param("phoneNo"));
        // The register screen asks for type 1; the forgotten-password screen below asks for type
        // 3.
        assertEquals("1", sent.param("type"));
        // The store keeps the code it issued for each phone, so the test can type the real one.
        String code = server.store.smsCodes.get(phone);
        assertNotNull(code);

        type(register, R.id.et_code, code);
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_confirm, "secret1");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        screens.tap(register, R.id.bt_register);

        // The register request encrypts the password with the RSA key string in RegisterActivity,
        // which is hidden data and does not parse, so the request never leaves the app (README).
        assertNull(server.last("POST user/register"));
        assertEquals(register, screens.current());
    }

    @Test
    public void registeredPhoneShowsTheServersMessage() {
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, PARENT);
        screens.tap(register, R.id.tv_getCode);
        screens.waitFor(() -> Screens.texts(register).contains("该手机号已注册，请直接登录"));

        assertEquals(PARENT, server.last("POST sms/getVerificationCode").param("phoneNo"));
        // The refusal leaves no code stored for the phone that is already registered.
        assertNull(server.store.smsCodes.get(PARENT));
    }

    @Test
    public void forgotPasswordChecksTheCodeAndOpensSettingPassword() {
        ForgetPasswordActivity forget = (ForgetPasswordActivity) screens.tap(openLogin(), R.id.tv_forget);
        type(forget, R.id.et_phone, PARENT);
        screens.tap(forget, R.id.bt_getCode);
        // Both conditions are awaited, because the code must be in the store before it is read
        // below.
        screens.waitFor(() -> server.store.smsCodes.containsKey(PARENT)
                && forget.bt_getCode.getText().toString().endsWith("秒后可重新发送"));
        assertEquals("3", server.last("POST sms/getVerificationCode").param("type"));

        String code = server.store.smsCodes.get(PARENT);
        type(forget, R.id.et_code, code);
        screens.tap(forget, R.id.bt_next);
        Activity next = screens.waitFor(() -> screens.current() instanceof SettingPasswordActivity);

        ApiServer.Call check = server.last("GET sms/checkCode");
        assertEquals(PARENT, check.param("phoneNo"));
        assertEquals(code, check.param("code"));
        // The phone is passed on to the next screen as the phone extra.
        assertEquals(PARENT, next.getIntent().getStringExtra("phone"));

        type(next, R.id.et_password, "secret2");
        type(next, R.id.et_confirm, "secret2");
        screens.tap(next, R.id.bt_submit);
        // The new password is encrypted with the same hidden RSA key string as in RegisterActivity,
        // which does not parse, so the request never leaves the app (README).
        assertNull(server.last("POST user/forgetPasswd"));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        ForgetPasswordActivity forget = (ForgetPasswordActivity) screens.tap(openLogin(), R.id.tv_forget);
        type(forget, R.id.et_phone, PARENT);
        screens.tap(forget, R.id.bt_getCode);
        screens.waitFor(() -> server.store.smsCodes.containsKey(PARENT));

        // Types a code that is sure to differ from the stored one: 111111 if the stored code is
        // 000000, otherwise 000000.
        type(forget, R.id.et_code, server.store.smsCodes.get(PARENT).equals("000000") ? "111111" : "000000");
        screens.tap(forget, R.id.bt_next);
        // Before any toast the text is null; String.valueOf turns that into text, so the wait
        // keeps polling instead of failing.
        screens.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertSame(forget, screens.current());
    }

    @Test
    public void bindAChildByPhoneThenLogsInAgainAndOpensMain() {
        BindChildActivity bind = (BindChildActivity) logIn(PARENT_WITHOUT_CHILD);
        List<Object> events = new ArrayList<>();
        // Subscribes before the bind, so the success event, which carries the new child's id, is
        // collected.
        RxBus.getInstance().register(Constants.BIND_SUCCEED_EVENT).subscribe(events::add);

        assertEquals(List.of("请输入孩子的姓名", "请输入孩子的登录密码", "请输入孩子的手机号"),
                List.of(bind.et_username.getHint().toString(), bind.et_password.getHint().toString(), bind.et_phone.getHint().toString()));
        type(bind, R.id.et_username, "李小红");
        type(bind, R.id.et_password, "child1");
        type(bind, R.id.et_phone, "13900000002");
        screens.tap(bind, R.id.bt_bind);
        Activity next = screens.waitFor(() -> screens.current() instanceof MainActivity);

        assertEquals(MainActivity.class, next.getClass());
        assertEquals("13900000002", server.last("POST children/bindByPhone").param("phoneNo"));
        // The event carries 1002, the id the store gives the bound child, and the store now lists
        // that child under the parent.
        assertEquals(List.of("1002"), events);
        assertEquals(List.of("1002"), server.store.userByPhone(PARENT_WITHOUT_CHILD).children);
        assertEquals(server.store.userByPhone(PARENT_WITHOUT_CHILD).token, SpUtils.getString(app, "TOKEN"));
        // The login screen, opened again, still holds the account and the password logged in with.
        LoginActivity login = (LoginActivity) screens.start(new Intent(app, LoginActivity.class));
        assertEquals(PARENT_WITHOUT_CHILD, Screens.text(login, R.id.et_username));
        assertEquals("secret1", Screens.text(login, R.id.et_password));
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() {
        SpUtils.put(app, "FIRST_ENTER", true);
        // A token the server never issued, so the first request that uses it is rejected as an
        // expired session.
        SpUtils.put(app, "TOKEN", "a-token-the-server-never-issued");

        screens.launch();
        Activity shown = screens.waitFor(() -> screens.current() instanceof LoginActivity);

        assertEquals(LoginActivity.class, shown.getClass());
        // The main screen does open first; it is the rejected information request that then moves
        // the user to login.
        assertTrue(screens.started.stream().anyMatch(c -> c.get() instanceof MainActivity));
        assertEquals("a-token-the-server-never-issued", server.last("GET user/loadMyinformation").param("token"));
    }
}
