/*
 * Hosts three tab fragments in one container and moves between them by hiding and showing, never
 * replacing. It also checks for app updates and asks for a second back press before leaving.
 * onCreate runs SDK init, then creates or restores the fragments. initView runs checkUpdate and
 * builds the tab bar, whose selection calls switchTo. checkUpdate sets up EasyHttp, stores the
 * fetched update data in mUpdateData, and may show a confirm dialog. The storage-permission flow
 * ends in showUpdate, which the isShow flag limits to one showing per instance.
 */
package com.torletia.parent.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.BaseRequest;
import com.hjq.http.request.GetRequest;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.TabEntity;
import com.torletia.parent.bean.UpdateData;
import com.torletia.parent.http.model.HttpUpdateData;
import com.torletia.parent.http.model.RequestHandler;
import com.torletia.parent.ui.fragment.EducationInfoFragment;
import com.torletia.parent.ui.fragment.HomePageFragment;
import com.torletia.parent.ui.fragment.MineFragment;

import app.base.BaseActivity;
import app.util.LogUtils;
import app.core.base.util.ToastUtil;
import app.network.AppConfig;
import app.config.Constants;
import app.core.common.http.server.ServerConfig;
import e.p.c.m.update.UpdateDialog;
import e.p.resources.ConfirmDialog;
import e.p.support.AnimStyles;
import e.p.dialog.DialogManager;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @BindView(R.id.fl_body)
    public FrameLayout flBody;
    @BindView(R.id.tab_layout)
    public CommonTabLayout tabLayout;

    /**
     * Tab shown when the activity starts; on restore it is read from the saved bundle.
     */
    private int currentTabPosition;

    private HomePageFragment homePageFragment;
    private EducationInfoFragment educationInfoFragment;
    private MineFragment mineFragment;

    /**
     * These three arrays are indexed together by tab position 0 to 2, the same positions switchTo
     * handles. A new tab needs an entry in each array and a case in switchTo.
     */
    private String[] mTitles = {"首页", "家校", "我"};
    private int[] selectIcon = {R.mipmap.tab_one_selected, R.mipmap.tab_two_selected, R.mipmap.tab_three_selected};
    private int[] unSelectIcon = {R.mipmap.tab_one_normal, R.mipmap.tab_two_normal, R.mipmap.tab_three_normal};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private UpdateData mUpdateData;

    /**
     * True until showUpdate first runs, so the update dialog is offered at most once.
     */
    public boolean isShow = true;
    /** 准备切换到的下标 */
    private int selectedPosition;

    public static String getChannel() {
        // Returns the first configured base URL as it stands.
        return AppConfig.BASE_URLS[0];
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).initSdks();

        // Runs after the SDK init so the fragments are created with the SDKs already set up.
        initFragment(savedInstanceState);

    }

    /**
     * 恢复时按 tag 取回 fragment，为了防止重叠
     * @param savedInstanceState
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        this.currentTabPosition = 0;

        if (savedInstanceState != null) {

            // The lookup tags must match the ones used in ft.add below, or restored fragments come
            // back null and switchTo fails.
            homePageFragment = (HomePageFragment) getSupportFragmentManager().findFragmentByTag("homePageFragment");
            educationInfoFragment = (EducationInfoFragment) getSupportFragmentManager().findFragmentByTag("educationInfoFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mineFragment");

            // getInt gives 0 when the key is absent, which selects the home tab.
            this.currentTabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");

        } else {

            homePageFragment = new HomePageFragment();
            educationInfoFragment = new EducationInfoFragment();
            mineFragment = new MineFragment();

            ft.add(R.id.fl_body, homePageFragment, "homePageFragment");
            ft.add(R.id.fl_body, educationInfoFragment, "educationInfoFragment");
            ft.add(R.id.fl_body, mineFragment, "mineFragment");

        }

        // Committed before switchTo opens its own transaction; transactions run in commit order,
        // so the hide and show calls apply after the adds.
        ft.commit();

        switchTo(this.currentTabPosition);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void intTab(){

        // The loop runs to mTitles.length, so both icon arrays must be at least that long.
        for (int i = 0; i <mTitles.length ; i++) {
            mTabEntities.add(new TabEntity(mTitles[i],selectIcon[i],unSelectIcon[i]));
        }

        tabLayout.setTabData(mTabEntities);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index is passed straight through as the switchTo case.
                switchTo(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    @Override
    public void initView() {
        checkUpdate();
        intTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {

    }

    public void checkUpdate() {
        // Installs a global EasyHttp setup: server, handler, one retry and common parameters.
        // Timestamp and nonce are computed once here, not per request. The nonce is (r*9+1)*100000
        // with r in [0,1), so it falls in 100000 to 999999; for example, r=0.5 gives 550000.
        EasyConfig okHttpClient = EasyConfig.with(new OkHttpClient.Builder().build());
        okHttpClient.setLogEnabled(true);
        okHttpClient.setServer(ServerConfig.SERVER);
        okHttpClient.setHandler(new RequestHandler(App.getInstance()));
        okHttpClient.addParam("sign", "2001");
        okHttpClient.addParam("timestamp", String.valueOf(System.currentTimeMillis()));
        okHttpClient.addParam("nonce", String.valueOf((int) ((Math.random() * 9 + 1) * 100000)));
        okHttpClient.setRetryCount(1);
        okHttpClient.into();
        BaseRequest updateRequest = EasyHttp.get(this);
        // The path is "v/", the first sign key, a dash, the app version name, then
        // "-official-android".
        updateRequest.api(() -> "v/" + AppConfig.SIGN_KEYS[0] + "-" + App.getVersionName() + "-official-android");

        ((GetRequest) updateRequest).request(new HttpCallback<HttpUpdateData<UpdateData>>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {

            }

            @Override
            public void onFail(Exception e) {

            }
        }) {
            @Override
            public void onSucceed(HttpUpdateData<UpdateData> httpResp) {
                // Only code 200 reads the data; any other code just logs the server message.
                if (httpResp.getCode() == 200) {
                    mUpdateData = httpResp.getData();

                    // The confirm dialog appears only when getForceUpdate() returns 5. For other
                    // values the data is only stored, for showUpdate to use.
                    if (mUpdateData.getForceUpdate() == 5) {
                        ConfirmDialog.BaseDialog confirmDialog = new ConfirmDialog.BaseDialog<>(mContext);
                        confirmDialog.setLayoutRes(R.layout.update_service_dialog);
                        confirmDialog.setAnimStyle(AnimStyles.scaleAnim);
                        confirmDialog.setCancelable(true);
                        // Outside touches don't dismiss the dialog, and back key releases go to
                        // handleDialogKey instead.
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.setText(R.id.tv_update_name, mUpdateData.getVersion());
                        confirmDialog.setText(R.id.tv_update_content, Html.fromHtml(mUpdateData.getDescription()));
                        // The cancel button exits the whole app through exitApp rather than just
                        // closing the dialog.
                        confirmDialog.setOnClickListener(R.id.btn_cancel, (ConfirmDialog.OnClickListener<Button>) this::exitApp);
                        confirmDialog.setOnKeyListener(this::handleDialogKey);
                        confirmDialog.show();
                    }

                } else {
                    LogUtils.debug(httpResp.getMessage());
                }
            }

            private void exitApp(ConfirmDialog confirmDialog, Button btn) {
                // The task goes to the background first, then the dialog is dismissed before
                // System.exit ends the process.
                moveTaskToBack(true);
                confirmDialog.dismiss();
                System.exit(0);
            }

            private boolean handleDialogKey(ConfirmDialog confirmDialog, KeyEvent keyEvent) {
                // Only the back key's release is handled, so one press isn't counted twice on down
                // and up.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {

                    // Uses the same two-second window and shared exitTime as onKeyDown. A release
                    // at t shows the hint and stores t; another at t+1500 ends the process, while
                    // one at t+2500 shows the hint again.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        ToastUtil.show("再按一次退出");
                        exitTime = System.currentTimeMillis();
                    } else {
                        moveTaskToBack(true);
                        System.exit(0);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so it never finishes this activity. A second press within two
        // seconds only moves the task to the background and leaves the process running.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.show("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {

                moveTaskToBack(true);
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The 6 matches the request code passed to requestPermissions, so EasyPermissions calls this
     * method again once all those permissions are granted.
     */
    @AfterPermissionGranted(6)
    private void requestInstallPermission() {
        String[] perms = Constants.PermissionConstants.STORAGE_PERMISSIONS;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 检测更新
            showUpdate();
        } else {
            // 没有权限，现在去申请
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions),
                    6, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Called for a grant under any request code; the isShow guard in showUpdate keeps repeat
        // calls from showing a second dialog.
        showUpdate();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Sends the user to the app's settings screen; coming back lands in onActivityResult.
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setRationale("没有存储权限，请前往应用设置打开权限哦");
        builder.setTitle("需要存储权限");
        builder.build().show();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从应用设置页返回
        if (requestCode == 16061) {
            // Returning from settings reports no grant, so the permissions are checked again.
            if (hasPermission()) {
                showUpdate();
            } else {
                ToastUtils.showShort("权限取消");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results to EasyPermissions triggers onPermissionsGranted or onPermissionsDenied
        // and any @AfterPermissionGranted method for the same code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 是否有读写磁盘的权限
     */
    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, Constants.PermissionConstants.STORAGE_PERMISSIONS);
    }

    /**
     * 展示更新dialog
     */
    private void showUpdate() {
        if (isShow) {
            // The flag is cleared before the null check, so a call made while mUpdateData is still
            // null uses up the single showing.
            isShow = false;
            if (mUpdateData != null) {
                DialogManager dialogManager = DialogManager.getInstance();
                UpdateDialog updateDialog = new UpdateDialog(this);
                updateDialog.setTitle(mUpdateData.getVersion());
                // The dialog is forced only when getForceUpdate() returns 0, which is not the 5
                // tested in checkUpdate.
                updateDialog.setForce((mUpdateData.getForceUpdate() == 0) ? true : false);
                updateDialog.setContent(mUpdateData.getDescription());
                updateDialog.setDownloadUrl(mUpdateData.getDownloadUrl());
                dialogManager.show(updateDialog.build());
            }
        }
    }

    private void switchTo(int position) {
        // Each case hides two fragments and shows one in a single transaction.
        // commitAllowingStateLoss lets a switch after state is saved go through. A position
        // outside 0 to 2 opens a transaction that is never committed, so nothing changes.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        switch (position) {
            case 0:
                ft.hide(mineFragment);
                ft.hide(educationInfoFragment);
                ft.show(homePageFragment);
                ft.commitAllowingStateLoss();
                this.selectedPosition = 0;
                break;

            case 1:
                ft.show(educationInfoFragment);
                ft.hide(homePageFragment);
                ft.hide(mineFragment);
                ft.commitAllowingStateLoss();
                this.selectedPosition = 1;
                // Leaving for tab 1 or 2 calls the home fragment's onPause directly; switching
                // back to tab 0 makes no matching call.
                homePageFragment.onPause();

                break;

            case 2:

                ft.show(mineFragment);
                ft.hide(homePageFragment);
                ft.hide(educationInfoFragment);
                ft.commitAllowingStateLoss();
                this.selectedPosition = 2;
                homePageFragment.onPause();

                break;
        }
    }
}
