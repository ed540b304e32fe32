/*
 * About screen: shows the title and app version, offers a customer-service call behind a confirm
 * dialog, and saves a bundled drawable image to storage. Saving goes through the storage
 * permission. requestStoragePermission saves at once if the permission is already held; otherwise
 * EasyPermissions asks with request code 6. A grant ends in onPermissionsGranted. A denial opens
 * the app settings dialog, and the permission is checked again in onActivityResult when the user
 * returns. Clicks reach onViewClicked through AboutActivity_ViewBinding.
 */
package com.torletia.parent.ui.feature.aboutus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.config.Constants;
import app.common.click.ClickUtils;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import app.base.BaseActivity;
import com.common.base.utils.image.ImageSaver;
import e.p.resources.ConfirmDialog;
import com.torletia.parent.R;
import com.torletia.parent.app.App;

import com.orhanobut.logger.Logger;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AboutActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * AboutActivity_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.ll_kefu)
    public LinearLayout ll_kefu;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_kefu)
    public TextView tvKefu;
    @BindView(R.id.iv_save)
    public ImageView ivSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    @Override
    public void initView() {
        // 关于我们 means "About us".
        tvTitle.setText("关于我们");
        // The version name gets a V prefix, e.g. 1.2.0 shows as V1.2.0.
        tv_version.setText("V"+App.getVersionName());

    }

    @Override
    public void initPresenter() {

    }



    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the app settings screen
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // The settings screen returns no grant result, so the permission is checked again
            // here; if it is still missing, a toast shows 权限取消 (permission cancelled).
            if (hasPermission()) {
                downLoadImage();
            } else {
                ToastUtils.showShort("权限取消");
            }
        }
    }


    /**
     * True only if every permission in STORAGE_PERMISSIONS is granted.
     */
    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, Constants.PermissionConstants.STORAGE_PERMISSIONS);
    }

    /**
     * EasyPermissions calls this again once request 6 is fully granted, so this number must match
     * the request code used below.
     */
    @AfterPermissionGranted(6)
    private void requestStoragePermission() {
        String[] perms = Constants.PermissionConstants.STORAGE_PERMISSIONS;

        if (EasyPermissions.hasPermissions(this, perms)) {
            downLoadImage();
        } else {

            // Ask for one permission
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.request_storage_permissions),
                    6,
                    perms);
        }
    }

    private void downLoadImage() {
        ImageSaver.saveImage(AboutActivity.this, R.drawable.icon_wechat_pic);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        downLoadImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logger.d("onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Direct the user to the app settings to grant the permission
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        // Rationale says storage permission is missing and asks the user to enable it in app
        // settings; the title says storage permission is needed.
        builder.setRationale("没有存储权限，请前往应用设置打开权限哦");
        builder.setTitle("需要存储权限");
        AppSettingsDialog dialog = builder.build();
        // The dialog opens settings with DEFAULT_SETTINGS_REQ_CODE, which onActivityResult checks
        // on return.
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @OnClick({R.id.ll_back, R.id.ll_kefu,R.id.iv_save})
    public void onViewClicked(View view) {
        // Drops a repeat click that ClickUtils judges too fast for the same view id; this runs
        // after the binding's own debounce.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_kefu:
                // The number is read from the tv_kefu label at click time, so the dialer gets
                // whatever that view shows.
                String kefu = tvKefu.getText().toString();
                MessageDialog mdf = new MessageDialog(mContext);
                // 要拨打客服电话吗? asks whether to call customer service.
                mdf.setMessage("要拨打客服电话吗?");
                mdf.setConfirmText(mContext.getString(R.string.common_confirm));
                mdf.setCancelText(mContext.getString(R.string.common_cancel));
                mdf.setCancelable(false);
                mdf.setClickListener(new DialogClickListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // ACTION_DIAL only opens the dialer with the number filled in and needs no
                        // call permission; the user still has to press call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + kefu);
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();

                    }

                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                        dialog.dismiss();
                    }
                });
                mdf.show();
                break;
                case R.id.iv_save:
                    // Saving always goes through the permission check first.
                    requestStoragePermission();
                    break;
        }
    }
}
