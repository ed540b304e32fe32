/*
 * Exercises the jobs reached from the main screen's third tab against the rule's ApiServer:
 * profile edits, phone change by SMS code, settings, logout and deregistration, feedback, help and
 * complaint contacts, the child list, comments and video upload. Each test logs a parent in with
 * logIn, then reaches its screen through mine or a helper built on it, and taps through it with
 * the Screens rule. Results are checked on both sides: the call the server recorded through
 * server.last, the server's Store, the app's prefs, the latest toast and which activity is
 * current. logIn must run before the launch, and mine returns only once the tab shows the parent's
 * nickname.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.tab;
import static com.torletia.parent.Screens.text;
import static com.torletia.parent.Screens.type;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.bean.DeleteVideoBean;
import com.torletia.parent.bean.GetMyVideoBean;
import com.torletia.parent.bean.MyNewVideoBean;
import com.torletia.parent.model.MyVideoModel;
import com.torletia.parent.model.UploadModel;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.feature.aboutus.AboutActivity;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.changephone.ChangePhoneActivity;
import com.torletia.parent.ui.feature.child.activity.MyCommentActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.mine.activity.ChangeNicknameActivity;
import com.torletia.parent.ui.feature.mine.activity.ChangePasswordActivity;
import com.torletia.parent.ui.feature.mine.activity.FeedBackActivity;
import com.torletia.parent.ui.feature.mine.activity.MyChildListActivity;
import com.torletia.parent.ui.feature.mine.activity.SettingActivity;
import com.torletia.parent.ui.feature.mine.activity.UserAgreementActivity;
import com.torletia.parent.ui.feature.mine.activity.UserInfoActivity;
import com.torletia.parent.ui.feature.mine.contract.MyVideoContract;
import com.torletia.parent.ui.feature.mine.presenter.MyVideoPresenter;
import com.torletia.parent.ui.feature.video.contract.UploadContract;
import com.torletia.parent.ui.feature.video.presenter.UploadPresenter;
import com.torletia.parent.ui.fragment.MineFragment;
import com.torletia.parent.ui.html5.UserPrivacyActivity;
import com.torletia.parent.ui.html5.WebActivity;
import com.ypx.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.Store;
import app.config.Constants;
import app.core.base.util.SpUtils;
import app.page.BaseResponse;

/** The 我 tab's jobs, driven from the tab, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * The phone every test logs in as; the Store already knows this user, as userByPhone(PARENT)
     * is read back without being created here.
     */
    private static final String PARENT = "13800000001";

    @Rule
    public final Screens screens = new Screens();
    /**
     * The rule's own server, so the calls and Store the assertions read are the ones the app's
     * requests reached.
     */
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    /** Logged in as the login screen leaves a parent: the token the server issued and its prefs. */
    private Store.User logIn(String phone) {
        // screens.logIn gives the server-side user whose token later tests send and compare; the
        // prefs below complete the logged-in state.
        Store.User user = screens.logIn(phone);
        SpUtils.put(app, "USERNAME", phone);
        // The MD5 pref is the hex of the phone's String.hashCode, the same value the avatar test
        // builds into the storage key.
        SpUtils.put(app, "MD5", Integer.toHexString(phone.hashCode()));
        // A parent without children gets "0", so CHILD_ID is never left unset; otherwise it is the
        // first child in the server's list.
        SpUtils.put(app, "CHILD_ID", user.children.isEmpty() ? "0" : user.children.get(0));
        // The home tab's daily ad is seen already: it would pop up over this tab's dialogs whenever its answer came.
        SpUtils.put(app, "AD", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        return user;
    }

    /** The 我 tab of a parent from the launcher, once it shows their name. */
    private View mine(String phone) {
        Store.User user = logIn(phone);
        screens.launch();
        // launch does not return the activity, so this waits until the current one is
        // MainActivity; a launch that ended on login would never meet the condition.
        MainActivity main = (MainActivity) screens.waitFor(() -> screens.current() instanceof MainActivity);
        // Index 2 is the third tab, the one that hosts MineFragment.
        tab(main, 2).performClick();
        screens.idle(Duration.ofMillis(100));
        MineFragment mine = null;
        // Found by type among all attached fragments; if several matched, the last in the
        // manager's list would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        // An effectively final copy, because the lambda below cannot read mine, which the loop
        // reassigns.
        MineFragment tab = mine;
        // Once the nickname shows, the profile request has answered, so the rows tapped next act
        // on loaded data.
        screens.waitFor(() -> user.nickname.equals(tab.tv_username.getText().toString()));
        return tab.requireView();
    }

    /** The text of the newest toast, also of one with its own view (utilcode's ToastUtils). */
    private static String toast() {
        // Either getter may find no toast; String.valueOf keeps the result non-null, so callers
        // compare with equals without a null check.
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView custom = view == null ? null : view.findViewById(android.R.id.message);
        return custom != null ? custom.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Taps the confirm button of the dialog that shows. */
    private Activity confirm() {
        // Taps the most recently shown dialog, so the prompt being confirmed must be the last one
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // Runs what the click queued before the caller checks results; idle returns an Activity,
        // which the callers here ignore.
        return screens.idle(Duration.ZERO);
    }

    private UserInfoActivity profile() {
        // The ll_modify row opens the profile screen; tap returns the activity it opened, hence
        // the cast.
        return (UserInfoActivity) screens.tap(mine(PARENT), R.id.ll_modify);
    }

    @Test
    public void avatarFromThePickerIsUploadedToTheStorageAndBecomesTheProfilePicture() throws Exception {
        // A 40 by 30 red bitmap, saved as JPEG at quality 90 into the file ImagePicker.picture
        // gives, so the local pick has an image to return.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(ImagePicker.picture(app))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granted up front, so the picker and camera paths meet no runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserInfoActivity info = profile();
        screens.tap(info, R.id.ll_change_header);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping tv_local in the popup starts the pick whose result is uploaded below.
        picker.getContentView().findViewById(R.id.tv_local).performClick();

        // The key is header/parent/ plus the hex of the phone's hashCode, the same value logIn
        // saved as MD5, plus avatar.png.
        String key = "header/parent/" + Integer.toHexString(PARENT.hashCode()) + "/avatar.png";
        // The profile's avatar address is the server's URL, then /family/, then the key.
        String url = server.url() + "/family/" + key;
        // Waits for both the stored upload and the success toast, as neither alone shows the whole
        // job has ended.
        screens.waitFor(() -> server.store.uploads.containsKey(key) && "上传头像成功".equals(toast()));
        // Exactly one file is expected in the cache's imagepicker folder, and its bytes must equal
        // what the server stored under the key.
        File[] cropped = new File(app.getCacheDir(), "imagepicker").listFiles();
        assertEquals(1, cropped.length);
        assertArrayEquals(Files.readAllBytes(cropped[0].toPath()), server.store.uploads.get(key));
        // The avatar update sends the storage key, while the server's user record keeps the full
        // address.
        assertEquals(key, server.last("POST user/updateAvatar").param("avatar"));
        assertEquals(url, server.store.userByPhone(PARENT).avatar);
        // The 我 tab reloads the profile and keeps the new picture's address.
        screens.waitFor(() -> url.equals(SpUtils.getString(app, "HEADER_URL")));
    }

    @Test
    public void nicknameIsChangedOnTheServerAndShownOnTheProfile() {
        UserInfoActivity info = profile();
        assertEquals("王妈妈", info.tv_nickname.getText().toString());
        // The nickname screen opens with the current nickname already filled in.
        ChangeNicknameActivity nick = (ChangeNicknameActivity) screens.tap(info, R.id.ll_change_nickname);
        assertEquals("王妈妈", nick.et_nick.getText().toString());

        type(nick, R.id.et_nick, "小明妈妈");
        screens.tap(nick, R.id.bt_save);
        // The screen finishing marks the save's answer, so the checks below see the finished
        // request.
        screens.waitFor(nick::isFinishing);

        assertEquals("小明妈妈", server.last("POST user/updateNickname").param("nickname"));
        assertEquals("小明妈妈", server.store.userByPhone(PARENT).nickname);
        assertEquals("修改成功", toast());
        // The profile screen left open behind picks up the new name without being reopened.
        assertEquals("小明妈妈", info.tv_nickname.getText().toString());
    }

    @Test
    public void emptyNicknameIsRefusedWithoutARequest() {
        ChangeNicknameActivity nick = (ChangeNicknameActivity) screens.tap(profile(), R.id.ll_change_nickname);
        // Clearing the field is the refused case: a toast, no recorded request, and the screen
        // stays current.
        type(nick, R.id.et_nick, "");
        screens.tap(nick, R.id.bt_save);

        assertEquals("请输入昵称", toast());
        assertNull(server.last("POST user/updateNickname"));
        assertSame(nick, screens.current());
    }

    @Test
    public void passwordChangeIsCheckedButTheEncryptedRequestCannotGoOut() {
        ChangePasswordActivity password = (ChangePasswordActivity) screens.tap(profile(), R.id.ll_change_password);
        type(password, R.id.et_pwd1, "secret1");
        // pwd2 and pwd3 are the pair compared: they differ here, and they match after pwd3 is
        // retyped below.
        type(password, R.id.et_pwd2, "secret2");
        type(password, R.id.et_pwd3, "secret3");
        screens.tap(password, R.id.bt_keep);
        assertEquals("两次密码输入不一致", toast());

        screens.idle(Duration.ofSeconds(1));
        type(password, R.id.et_pwd3, "secret2");
        screens.tap(password, R.id.bt_keep);
        // The passwords are encrypted with the hidden RSA key string, which does not parse, so the
        // request never leaves the app (README).
        assertNull(server.last("POST user/updatePasswd"));
        // Nothing was sent, so nothing closed the screen.
        assertSame(password, screens.current());
    }

    private ChangePhoneActivity sendCode(String phone) {
        // Opens the phone change screen, types the new phone and asks for a code; it returns once
        // the server holds a code for that phone and the button shows its countdown text.
        ChangePhoneActivity change = (ChangePhoneActivity) screens.tap(profile(), R.id.ll_change_phone);
        type(change, R.id.et_phone, phone);
        screens.tap(change, R.id.bt_getCode);
        screens.waitFor(() -> server.store.smsCodes.containsKey(phone)
                && change.bt_getCode.getText().toString().endsWith("秒后可重新发送"));
        // Pins the type value the screen sends with its code request.
        assertEquals("4", server.last("POST sms/getVerificationCode").param("type"));
        return change;
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewPhone() {
        String phone = "13711112222";
        ChangePhoneActivity change = sendCode(phone);
        // The code is read from the server's Store, where the SMS text would carry it to the user.
        String code = server.store.smsCodes.get(phone);
        type(change, R.id.et_code, code);
        screens.tap(change, R.id.bt_submit);
        screens.waitFor(change::isFinishing);

        // The code is first checked with a GET, then sent again with the update, with the same
        // value both times.
        ApiServer.Call check = server.last("GET sms/checkCode");
        assertEquals(phone, check.param("phoneNo"));
        assertEquals(code, check.param("code"));
        assertEquals(code, server.last("POST user/updatePhoneNo").param("code"));
        // After the change the old phone finds no user, while the new one finds the same account
        // with its nickname kept.
        assertNull(server.store.userByPhone(PARENT));
        assertEquals("王妈妈", server.store.userByPhone(phone).nickname);
        // The app rewrites its saved USERNAME pref to the new phone.
        assertEquals(phone, SpUtils.getString(app, "USERNAME"));
        assertEquals("手机号修改成功", toast());
    }

    @Test
    public void wrongCodeLeavesThePhoneAsItWas() {
        String phone = "13711112222";
        ChangePhoneActivity change = sendCode(phone);
        // Picks a code sure to differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        type(change, R.id.et_code, server.store.smsCodes.get(phone).equals("000000") ? "111111" : "000000");
        screens.tap(change, R.id.bt_submit);
        screens.waitFor(() -> "验证码错误".equals(toast()));

        // A failed check sends no update, the account keeps its phone, and the screen stays open.
        assertNull(server.last("POST user/updatePhoneNo"));
        assertEquals(PARENT, server.store.userByPhone(PARENT).phone);
        assertSame(change, screens.current());
    }

    private SettingActivity settings() {
        return (SettingActivity) screens.tap(mine(PARENT), R.id.ll_setting);
    }

    @Test
    public void settingsShareTheAppClearTheCacheAndOpenAgreementsAndAbout() throws Exception {
        // A 4096-byte file in the cache makes the shown size nonzero before clearing.
        Files.write(new File(app.getCacheDir(), "page.html").toPath(), new byte[4096]);
        SettingActivity setting = settings();
        assertFalse(text(setting, R.id.tv_cacheSize).startsWith("0"));
        // The share popup's QQ button sends the link the server gave once the screen opened.
        java.lang.reflect.Field link = SettingActivity.class.getDeclaredField("mData");
        // mData is private, so reflection reads it; share is tapped only after the wait below sees
        // it set.
        link.setAccessible(true);
        screens.waitFor(() -> {
            try {
                return link.get(setting) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked IllegalAccessException, so it is rethrown as
                // an AssertionError.
                throw new AssertionError(e);
            }
        });
        // The share link is requested as the settings screen opens, with shareType 4.
        assertEquals("4", server.last("POST share/shareLink").param("shareType"));
        screens.tap(setting, R.id.ll_share);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.iv_qq).performClick();
        // The button's tap starts an ACTION_SEND intent aimed at one package, carrying the app
        // name and download link as its text.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals("蜜蜂阅读家长端\nhttps://www.reading-app.example/download/parent", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The popup closes itself once the intent is sent.
        assertFalse(share.isShowing());
        screens.idle(Duration.ZERO);

        screens.tap(setting, R.id.ll_clear_cache);
        // Confirming clears the cache folder, so the size reads 0MB and the planted file is gone.
        confirm();
        assertEquals("0MB", text(setting, R.id.tv_cacheSize));
        assertFalse(new File(app.getCacheDir(), "page.html").exists());

        Activity agreement = screens.tap(setting, R.id.ll_user_agreement);
        assertEquals(UserAgreementActivity.class, agreement.getClass());
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        // Each page is finished before the next tap, so the settings screen is on top again when
        // tapped.
        agreement.finish();
        Activity privacy = screens.tap(setting, R.id.ll_user_privacy);
        assertEquals(UserPrivacyActivity.class, privacy.getClass());
        privacy.finish();
        Activity about = screens.tap(setting, R.id.ll_about);
        assertEquals(AboutActivity.class, about.getClass());
        // The about page shows the version as V1.0.
        assertEquals("V1.0", text(about, R.id.tv_version));
    }

    /** Every screen the run opened but the login screen is closing, and login shows. */
    private void onlyLoginIsLeft() {
        // The TOKEN pref must read as the empty string once login shows.
        Activity login = screens.waitFor(() -> screens.current() instanceof LoginActivity);
        assertEquals("", SpUtils.getString(app, "TOKEN"));
        // Every activity the rule recorded as started, except login, must be finishing; the
        // message names any that is still open.
        for (var c : screens.started) {
            if (!(c.get() instanceof LoginActivity)) assertTrue(c.get() + " still open", c.get().isFinishing());
        }
        assertEquals(LoginActivity.class, login.getClass());
    }

    @Test
    public void logOutEndsTheSessionAndLeavesOnlyLogin() {
        SettingActivity setting = settings();
        // Read before logout, as logout empties the pref.
        String token = SpUtils.getString(app, "TOKEN");
        screens.tap(setting, R.id.bt_login_out);
        confirm();

        onlyLoginIsLeft();
        // The server got the same token as a parameter and no user holds it any more.
        assertEquals(token, server.last("GET user/loginOut").param("token"));
        assertNull(server.store.userByToken(token));
    }

    @Test
    public void deregisterRemovesTheAccountAndLeavesOnlyLogin() {
        SettingActivity setting = settings();
        String token = SpUtils.getString(app, "TOKEN");
        screens.tap(setting, R.id.ll_logout);
        // The deregistration warning must be on screen before it is confirmed.
        assertTrue(Screens.texts(setting).contains("注销后蜜蜂阅读不能使用，确定要注销么？"));
        confirm();

        onlyLoginIsLeft();
        // Deregistration sends the token as a header, while logout sends it as a parameter.
        assertEquals(token, server.last("POST user/logoutUser").headers.get("token"));
        assertNull(server.store.userByPhone(PARENT));
    }

    @Test
    public void logOutWithATokenTheServerNoLongerKnowsStillLeavesOnlyLogin() {
        SettingActivity setting = settings();
        Store.User user = server.store.userByPhone(PARENT);
        String token = user.token;
        // Nulling the token on the server leaves the token saved in the app unknown to it.
        user.token = null;
        screens.tap(setting, R.id.bt_login_out);
        confirm();

        // The server answers 20102 (expired), which sends the user to login; the screen clears the
        // token and closes the others all the same.
        onlyLoginIsLeft();
        // The old token still goes out with the logout request, and no user has it.
        assertEquals(token, server.last("GET user/loginOut").param("token"));
        assertNull(server.store.userByToken(token));
    }

    @Test
    public void feedbackIsSaved() {
        FeedBackActivity feedback = (FeedBackActivity) screens.tap(mine(PARENT), R.id.ll_feedback);
        type(feedback, R.id.et_content, "希望增加更多绘本");
        type(feedback, R.id.et_contact, "wang@example.com");
        // The counter shows the content's length out of 300: the content typed above has 8
        // characters.
        assertEquals("8/300", text(feedback, R.id.tv_num));
        screens.tap(feedback, R.id.bt_submit);
        screens.waitFor(feedback::isFinishing);

        // get(0) takes the first saved feedback, so the Store must hold no earlier one.
        Store.Feedback saved = server.store.feedbacks.get(0);
        assertEquals(PARENT, saved.phone);
        assertEquals("希望增加更多绘本", saved.content);
        assertEquals("wang@example.com", saved.tellphone);
        assertEquals("提交成功，感谢您的反馈", toast());
    }

    @Test
    public void emptyFeedbackIsRefusedWithoutARequest() {
        FeedBackActivity feedback = (FeedBackActivity) screens.tap(mine(PARENT), R.id.ll_feedback);
        // Only the contact is filled in, so the content stays empty and is refused before any
        // request.
        type(feedback, R.id.et_contact, "wang@example.com");
        screens.tap(feedback, R.id.bt_submit);

        assertEquals("反馈内容不能为空", toast());
        assertNull(server.last("POST feedBack/saveFeedBack"));
        assertSame(feedback, screens.current());
    }

    @Test
    public void helpOpensTheHelpPageAndComplaintShowsTheContacts() throws Exception {
        View mine = mine(PARENT);
        WebActivity help = (WebActivity) screens.tap(mine, R.id.ll_help);
        String url = server.url() + "/family/questions/parent/helpCenter";
        // The help address goes to the web screen under H5_URL_KEY, and the web view loads it
        // unchanged.
        assertEquals(url, help.getIntent().getStringExtra(Constants.H5_URL_KEY));
        assertEquals(url, shadowOf(help.webView).getLastLoadedUrl());
        // The web view's request for the page, as it would make it: the server serves the help page.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>帮助中心</h1>"));
        // The recorded route is the URL without the server's address and its /family/ prefix.
        assertEquals(url, server.url() + "/family/" + server.last("GET questions/parent/helpCenter").route);
        help.finish();

        screens.tap(mine, R.id.ll_tousu);
        // Waits until a showing dialog holds the contact container, which the later assertions
        // read.
        screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_kefu_container) != null);
        Dialog contacts = ShadowDialog.getLatestDialog();
        // The complaint contacts are requested with param tousu.
        assertEquals("tousu", server.last("GET common/help/contactDetails").param("param"));
        // texts reads the container's rows in order, so the three lines must also come in this
        // order.
        assertEquals(List.of("投诉电话：400-000-0001", "投诉邮箱：complaint@reading-app.example", "受理时间：每天 8:00-22:00"),
                Screens.texts(contacts.findViewById(R.id.ll_kefu_container)));
    }

    @Test
    public void myChildrenListsTheBoundChildrenWithTheirDetailsAndAddOpensBinding() {
        MyChildListActivity list = (MyChildListActivity) screens.tap(mine(PARENT), R.id.ll_my_child);
        RecyclerView rows = list.rvList;
        // The two bound children show as two rows once the list has loaded.
        screens.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("王小明"), Screens.texts(screens.row(rows, 0)));
        assertEquals(List.of("王小芳"), Screens.texts(screens.row(rows, 1)));

        // Tapping a child row inserts a details row right after it, so the count becomes 3 and the
        // details sit at index 1.
        screens.row(rows, 0).performClick();
        screens.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        List<String> details = Screens.texts(screens.row(rows, 1));
        for (String shown : List.of("王小明", "男", "实验小学", "三年级二班", "张老师", "人民路100号", "13900000001")) {
            assertTrue(shown + " in " + details, details.contains(shown));
        }

        Activity bind = screens.tap(list, R.id.bt_add_student);
        assertEquals(BindChildActivity.class, bind.getClass());
        // The binding screen gets the logged-in phone as its loginPhone extra.
        assertEquals(PARENT, bind.getIntent().getStringExtra("loginPhone"));
    }

    @Test
    public void commentsOnMyVideosArePagedInMyCommentActivity() {
        logIn(PARENT);
        // Started straight from an intent after only logIn, without going through the tabs.
        MyCommentActivity comments = (MyCommentActivity) screens.start(new Intent(app, MyCommentActivity.class));
        RecyclerView rows = comments.mIRecyclerView;
        // The first page fills 10 rows and is requested with currentPage 1.
        screens.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("1", server.last("POST message/unreadComment").param("currentPage"));
        List<String> first = Screens.texts(screens.row(rows, 0));
        assertTrue(first.toString(), first.containsAll(List.of("周小云妈妈", "给小明点赞", "王小芳读《草房子》")));

        // Loading more asks for page 2, which adds 2 rows, 12 in all.
        comments.refreshLayout.autoLoadMore();
        screens.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("2", server.last("POST message/unreadComment").param("currentPage"));
    }

    @Test
    public void videosAreListedUploadedAndDeletedThroughTheirPresenters() throws Exception {
        String token = logIn(PARENT).token;
        // Every callback appends here in arrival order, so each wait on its size marks the next
        // answer.
        List<Object> answers = new ArrayList<>();
        MyVideoPresenter videos = new MyVideoPresenter();
        // The presenters are driven directly through views that only record answers; their loading
        // and error callbacks do nothing.
        videos.setVM(new MyVideoContract.View() {
            @Override public void showLoading(String content) { }
            @Override public void stopLoading() { }
            @Override public void showErrorTip(String msg) { }
            @Override public void returnMyVideo(MyNewVideoBean bean) { answers.add(bean); }
            @Override public void returnDelete(BaseResponse response) { answers.add(response); }
        }, new MyVideoModel());
        UploadPresenter upload = new UploadPresenter();
        upload.setVM(new UploadContract.View() {
            @Override public void showLoading(String title) { }
            @Override public void stopLoading() { }
            @Override public void showErrorTip(String msg) { }
            @Override public void returnUpload(BaseResponse response) { answers.add(response); }
        }, new UploadModel());

        // The first listing returns two day groups, the later date first, each with its first
        // video checked.
        videos.myVideoRequest(new GetMyVideoBean(token, "1", "2"));
        screens.waitFor(() -> answers.size() == 1);
        MyNewVideoBean page = (MyNewVideoBean) answers.get(0);
        assertEquals("2026-01-12", page.data.get(0).date);
        assertEquals("王小芳读《草房子》", page.data.get(0).data.get(0).vedioName);
        assertEquals("2026-01-05", page.data.get(1).date);
        assertEquals("王小明讲《夏洛的网》", page.data.get(1).data.get(0).vedioName);

        File file = new File(app.getCacheDir(), "reading.mp4");
        Files.write(file.toPath(), "video bytes".getBytes(StandardCharsets.UTF_8));
        // The arguments go to the request's parts in ApiService's order: token, name, description,
        // press, length, cover, image, then the file.
        upload.uploadRequest(token, "王小明朗读《青铜葵花》", "第一章", "江苏少年儿童出版社", "30", "", "", file);
        screens.waitFor(() -> answers.size() == 2);
        // success() on the answer shows the upload was accepted.
        assertTrue(((BaseResponse) answers.get(1)).success());

        // Deleting v101 also removes that video's comments from the Store, as the last check
        // shows.
        videos.deleteRequest(new DeleteVideoBean(token, "v101"));
        screens.waitFor(() -> answers.size() == 3);
        assertTrue(((BaseResponse) answers.get(2)).success());

        videos.myVideoRequest(new GetMyVideoBean(token, "1", "10"));
        screens.waitFor(() -> answers.size() == 4);
        List<String> names = new ArrayList<>();
        for (MyNewVideoBean.Data day : ((MyNewVideoBean) answers.get(3)).data) {
            for (MyNewVideoBean.MyNewVideo v : day.data) names.add(v.vedioName + ":" + v.checkStatus);
        }
        // After the upload and the delete, the new video comes first with checkStatus 0, and the
        // two older ones follow with 1.
        assertEquals(List.of("王小明朗读《青铜葵花》:0", "王小芳读《草房子》:1", "王小明讲《夏洛的网》:1"), names);
        String uploaded = ((MyNewVideoBean) answers.get(3)).data.get(0).data.get(0).vedioUrl;
        // The new video's address holds its storage key from video/ on; the bytes stored under
        // that key are the uploaded file's text.
        assertEquals("video bytes", new String(server.store.uploads.get(uploaded.substring(uploaded.indexOf("video/"))), StandardCharsets.UTF_8));
        assertTrue(server.store.videoComments.stream().noneMatch(c -> c.vedioId.equals("v101")));
    }
}
