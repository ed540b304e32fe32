/*
 * Settings screen whose rows lead to other pages, cache clearing, sharing, update checking, logout
 * and account cancellation. Every tap enters onViewClicked, which drops rapid repeats through
 * ClickUtils. It then opens another activity, shows a confirm dialog whose confirm handler calls
 * the presenter, or starts work such as checkUpdate. Presenter results come back through the
 * SettingContract.View callbacks: returnShareContent fills mData for the share popup, and the two
 * logout callbacks clear the saved token, finish the activity stack and open LoginActivity. The
 * update path runs checkUpdate, stores mUpdateData, passes the storage permission check and only
 * then reaches showUpdate.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AppShareBean;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.UpdateData;
import com.torletia.parent.http.model.HttpUpdateData;
import com.torletia.parent.model.SettingModel;
import com.torletia.parent.ui.feature.aboutus.AboutActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.mine.contract.SettingContract;
import com.torletia.parent.ui.feature.mine.presenter.SettingPresenter;
import com.torletia.parent.ui.html5.UserPrivacyActivity;

import app.network.AppConfig;
import app.config.Constants;
import app.common.click.ClickUtils;
import com.common.app.util.share.ShareUtils;
import app.dialog.SharePopup;
import e.p.dialog.BaseDialogBuilder;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import e.p.c.m.update.UpdateDialog;
import app.core.ActivityStack;
import app.core.App2;
import app.page.BaseResponse;
import app.base.BaseActivity;
import app.main.base.util.DataCacheUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import e.p.resources.ConfirmDialog;
import e.p.dialog.DialogManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import app.util.Logger;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import okhttp3.Call;

/**
 * SettingActivity_ViewBinding binds the annotated views and the onViewClicked ids; the
 * EasyPermissions callbacks arrive through onRequestPermissionsResult below.
 */
public class SettingActivity extends BaseActivity<SettingPresenter, SettingModel> implements SettingContract.View, EasyPermissions.PermissionCallbacks {


    /**
     * Each LinearLayout row and the logout button is both a bound field and a click target of
     * onViewClicked; tv_cacheSize and tvTitle are bound without any click listener.
     */
    @BindView(R.id.ll_user_agreement)
    public LinearLayout ll_user_agreement;

    @BindView(R.id.ll_user_privacy)
    public LinearLayout llUserPrivacy;

    @BindView(R.id.ll_check)
    public LinearLayout ll_check;

    @BindView(R.id.ll_clear_cache)
    public LinearLayout ll_clear_cache;

    @BindView(R.id.ll_share)
    public LinearLayout ll_share;

    @BindView(R.id.ll_about)
    public LinearLayout ll_about;

    @BindView(R.id.tv_cacheSize)
    public TextView tv_cacheSize;

    @BindView(R.id.bt_login_out)
    public Button bt_login_out;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * A new popup is stored here on every share tap, and its own listener uses this field to
     * dismiss it.
     */
    private SharePopup mShareWindow;
    /**
     * Null until returnShareContent runs; while null, the QQ and WeChat buttons in the share popup
     * only close it.
     */
    private AppShareBean.AppShare mData;
    /**
     * Set only by a checkUpdate response with code 200; showUpdate does nothing while it is null.
     */
    private UpdateData mUpdateData;

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model, so its request results reach the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        // Requests share content as soon as the screen opens, passing the saved token and the two
        // string arguments as given; the result lands in returnShareContent.
        mPresenter.shareContentRequest(new GetShareBean(App.getSavedToken(),"4","4"));
        // Reading the cache size may throw; the exception is only printed, the label keeps its
        // layout text and the screen still opens.
        try {
            String cacheSize = DataCacheUtils.getTotalCacheSize(mContext);
            tv_cacheSize.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same storage check as requestInstallPermission, used after the user returns from the system
     * settings screen.
     */
    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, Constants.PermissionConstants.STORAGE_PERMISSIONS);
    }

    /**
     * The annotation ties this method to request code 6 used below, so EasyPermissions calls it
     * again once every permission in that request is granted.
     */
    @AfterPermissionGranted(6)
    private void requestInstallPermission() {
        String[] perms = Constants.PermissionConstants.STORAGE_PERMISSIONS;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permission, do the thing!
            showUpdate();
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(this,
                    getString(R.string.request_permissions),
                    6,
                    perms);
        }
    }

    /**
     * Handles the return from the app settings screen that onPermissionsDenied opens: if storage
     * access is now granted the update dialog is shown, otherwise a short toast appears.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //判断是否开启相应权限
            if (hasPermission()) {
                showUpdate();
            } else {
                ToastUtils.showShort("权限取消");
            }
        }
    }

    /**
     * When any requested permission is refused, the user is not asked again; AppSettingsDialog
     * sends them to the app settings screen, and the result comes back to onActivityResult with
     * DEFAULT_SETTINGS_REQ_CODE.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logger.debug("onPermissionsDenied:" + requestCode + ":" + perms.size());
        AppSettingsDialog.Builder dialogBuilder = new AppSettingsDialog.Builder(this);
        dialogBuilder.setRationale("没有存储权限，请前往应用设置打开权限哦");
        dialogBuilder.setTitle("需要存储权限");
        AppSettingsDialog appSettingsDialog = dialogBuilder.build();
        appSettingsDialog.show();
    }

    /**
     * Continues the update flow after a grant; showUpdate returns without effect when no update
     * data is stored.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.debug("onPermissionsGranted:" + requestCode + ":" + perms.size());
        showUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Forwards the runtime permission result to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied and the annotated method for this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SettingActivity.this);
    }


    @OnClick({R.id.ll_user_agreement, R.id.ll_user_privacy,R.id.ll_check, R.id.ll_clear_cache, R.id.ll_share, R.id.ll_about, R.id.bt_login_out, R.id.ll_back,R.id.ll_logout})
    public void onViewClicked(View view) {
        // A tap that ClickUtils judges too soon after the last one on the same view id is dropped
        // before any dialog or navigation, so one quick double tap cannot open two dialogs.
        if(ClickUtils.isFastClick(view.getId())){
            return;
        }
        // Shared by the clear-cache and logout branches, each of which creates its own dialog.
        MessageDialog dialog;
        switch (view.getId()) {
            case R.id.ll_user_agreement:
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.ll_user_privacy:
                startActivity(UserPrivacyActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_check:
                checkUpdate();
                break;
            case R.id.ll_clear_cache:
                // Cache is cleared only on confirm, and the label is then set to "0MB" directly
                // rather than measured again.
                dialog = new MessageDialog(mContext);
                dialog.setMessage("确定要清除所有缓存吗?")
                        .setConfirmText(mContext.getString(R.string.common_confirm))
                        .setCancelText(mContext.getString(R.string.common_cancel))
                        .setCancelable(false)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                DataCacheUtils.clearAllCache(mContext);
                                tv_cacheSize.setText("0MB");
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            // Account cancellation goes through the presenter; the screen changes only when
            // returnLogoutUser receives a successful response.
            case R.id.ll_logout:
                BaseDialogBuilder<MessageDialog> builder = new MessageDialog(mContext)
                        .setTitle("温馨提示")
                        .setMessage("注销后蜜蜂阅读不能使用，确定要注销么？")
                        .setConfirmText(mContext.getString(R.string.common_confirm))
                        .setCancelText(mContext.getString(R.string.common_cancel))
                        .setCancelable(false)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                // The dialog closes right after the request starts; the outcome
                                // arrives later in returnLogoutUser.
                                mPresenter.logoutUserRequest();
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
            case R.id.ll_share:
                share(view);

                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;

            // Plain logout: confirm sends the token stored under "TOKEN" to the presenter, and
            // returnLoginOut then ends the session.
            case R.id.bt_login_out:
                dialog = new MessageDialog(mContext);
                dialog.setMessage("确定要退出登录吗?")
                        .setConfirmText(mContext.getString(R.string.common_confirm))
                        .setCancelText(mContext.getString(R.string.common_cancel))
                        .setCancelable(false)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                mPresenter.loginOutRequest(SpUtils.getString(mContext, "TOKEN"));
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();

                break;
        }
    }

    /**
     * 分享
     *
     * @param view
     */
    private void share(View view) {
        // The popup is rebuilt on every tap and shown at the bottom of the window of the tapped
        // view.
        mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QQ and WeChat share mData's link and title, the cancel id only closes, and any
                // other id returns early so the popup stays open.
                switch (view.getId()) {
                    case R.id.iv_qq:
                        if (mData != null) {
                            // The QQ share takes this activity, while the WeChat share takes the
                            // application context from App2.
                            ShareUtils.shareToQQ(SettingActivity.this, 0, mData.linkUrl, "https://static.example/app_icon/96.jpg", mData.shareTitle, "");
                        }
                        break;
                    case R.id.iv_wechat:
                        if (mData != null) {
                            ShareUtils.shareToWeChat(App2.getContext(),0, mData.linkUrl, mData.shareTitle, "");
                        }
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        return;
                }
                // Reached for the QQ, WeChat and cancel ids, whether or not anything was shared.
                mShareWindow.dismiss();
            }
        });
        mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示App版本更新
     */
    private void showUpdate() {
        // Does nothing until checkUpdate has stored data; otherwise DialogManager shows an update
        // dialog built from the version, description and download url, marked as forced when
        // getForceUpdate() equals 0.
        if (mUpdateData != null) {
            DialogManager.getInstance()
                    .show(
                            new UpdateDialog(SettingActivity.this)
                                    .setTitle(mUpdateData.getVersion())
                                    .setForce(mUpdateData.getForceUpdate() == 0)
                                    .setContent(mUpdateData.getDescription())
                                    .setDownloadUrl(mUpdateData.getDownloadUrl())
                                    .create()
                    );
        }
    }

    @Override
    public void returnLoginOut(BaseResponse baseResponse) {
        // Clears the saved token, finishes every activity on the ActivityStack and opens
        // LoginActivity; unlike returnLogoutUser, it does not check the response.
        SpUtils.putString(mContext, "TOKEN", "");
        ActivityStack.getInstance().finishAll();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void returnLogoutUser(BaseResponse baseResponse) {
        // Only a successful response clears the session; on failure the server message is shown
        // and the user stays on this screen.
        if(baseResponse.success()){
            SpUtils.putString(mContext, "TOKEN", "");
            ActivityStack.getInstance().finishAll();
            startActivity(new Intent(mContext, LoginActivity.class));
        }else {
            ToastUtils2.showError(baseResponse.msg);
        }
    }

    /**
     * The presenter's loading signals are ignored here, so no progress indicator is shown.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.showError(msg);
    }

    @Override
    public void returnShareContent(AppShareBean bean) {
        // bean.toString() is called with no null check, so bean must not be null.
        LogUtils.debug("返回的分享数据"+bean.toString());

        // Replaces any earlier share data; the popup reads it at tap time, so a tap before this
        // arrives shares nothing.
        this.mData = bean.data;

    }

    /**
     * 检测新版本
     */
    public void checkUpdate() {
        // The path joins the first AppConfig.BASE_URLS entry, the version name and fixed platform
        // parts with hyphens; for example, an entry "x" and version "1.2.0" give
        // "v/x-1.2.0-official-android".
        EasyHttp.get(this).api(() -> {
            return "v/"+ AppConfig.BASE_URLS[0] + "-" + App.getVersionName() + "-official-" + "android";
        }).request(new HttpCallback<HttpUpdateData<UpdateData>>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {

            }

            @Override
            public void onFail(Exception e) {

            }
        }) {
            @Override
            public void onSucceed(HttpUpdateData<UpdateData> result) {
                // Only code 200 stores the update data and moves on to the permission check; any
                // other code shows the server message and leaves mUpdateData as it was.
                if(result.getCode() == 200){
                    mUpdateData = result.getData();
                    requestInstallPermission();
                }else{
                    ToastUtils2.show(result.getMessage());
                }
            }
        });
    }
}
