/*
 * Shows the parent's profile screen, lets the user replace the avatar, and opens screens to change
 * nickname, password or phone. Tapping the avatar row first checks storage permission through
 * EasyPermissions under code 6, then shows a PicPickerPopup whose items call requestPermission
 * with the camera or album code. That choice is kept in mType so the runtime-permission result
 * under REQUEST_CODE_CUTTING can resume the chosen picker. Both pickers crop to a square and pass
 * the result to setPicToView, which previews it, uploads the file through OssManager and sends the
 * object key to the presenter. A presenter reply arriving in returnUpdateHeader posts an
 * update-header event on RxBus, and a string on the "update_user" channel refreshes the nickname
 * label.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ParentBean;
import com.torletia.parent.model.ChangeHeaderModel;
import com.torletia.parent.ui.WeChatPresenter;
import com.torletia.parent.ui.feature.changephone.ChangePhoneActivity;
import com.torletia.parent.ui.feature.mine.contract.ChangeHeaderContract;
import com.torletia.parent.ui.feature.mine.presenter.ChangeHeaderPresenter;

import io.reactivex.rxjava3.functions.Consumer;
import app.config.Constants;
import app.common.OssManager;
import app.common.click.ClickUtils;
import app.dialog.PicPickerPopup;
import app.page.BaseResponse;
import e.p.c.m.image.ImageLoader;
import app.obvavex.RxBus;
import app.base.BaseActivity;
import app.core.base.util.SpUtils;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息页面
 */
public class UserInfoActivity extends BaseActivity<ChangeHeaderPresenter, ChangeHeaderModel> implements ChangeHeaderContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * These fields are assigned from the layout by UserInfoActivity_ViewBinding and set back to
     * null by its unbind, so they hold views only while bound.
     */
    @BindView(R.id.iv_header)
    public ImageView mCircleImageView;
    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.ll_change_header)
    public LinearLayout ll_change_header;
    @BindView(R.id.ll_change_nickname)
    public LinearLayout ll_change_nickname;
    @BindView(R.id.ll_change_password)
    public LinearLayout ll_change_password;
    @BindView(R.id.ll_change_phone)
    public LinearLayout ll_change_phone;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    //传入的用户资料,用于显示昵称
    private ParentBean.Parent mData;

    /* 用于上传的OssManager类 */
    private OssManager ossManager;

    //拍照保存的图片文件
    private File cameraFile;
    //选择pop
    private PicPickerPopup mSelectPicPopupWindow;
    private int flag = 0;
    /**
     * Request code under which storage and camera are asked for together;
     * onRequestPermissionsResult reads mType to know which picker to open afterwards.
     */
    private static final int REQUEST_CODE_CUTTING = 21;
    private static final int REQUEST_CODE_LOCAL = 22;       //访问本地图册
    private static final int REQUEST_CODE_CAMERA = 23;      //访问相机
    private static final String IMAGE_FILE_NAME = "circleImage.jpg";
    /**
     * 上传的Url
     */
    private String uploadUrl;

    //弹出框中item的点击事件
    private View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before the id is checked, so a tap on any other item just
            // closes it.
            mSelectPicPopupWindow.dismiss();

            int i = v.getId();
            if (i == R.id.tv_camera) {
                requestPermission(REQUEST_CODE_CAMERA);

            } else if (i == R.id.tv_local) {
                requestPermission(REQUEST_CODE_LOCAL);

            }
        }
    };
    /**
     * Holds the source the user chose, REQUEST_CODE_CAMERA or REQUEST_CODE_LOCAL, across the
     * permission dialog; it starts as camera and each requestPermission call overwrites it.
     */
    private int mType = REQUEST_CODE_CAMERA;

    /**
     * Returns the public Pictures directory path, creating it and any missing parent folders when
     * it is absent.
     */
    private String getImagePath() {
        String sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File newFile = new File(sdDir);
        if (!newFile.exists()) {
            // 递归创建文件夹
            newFile.mkdirs();
        }
        return newFile.getPath();
    }

    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, Constants.PermissionConstants.STORAGE_PERMISSIONS);
    }

    /**
     * Runs the picker's take-photo-and-crop flow with a square, non-circular crop box, no margin
     * and a gap colour of 0, which is transparent in ARGB; the cropped result goes to
     * setPicToView.
     */
    private void requestCamera() {
        CropConfig cropOptions = new CropConfig();
        //设置剪切的宽高比
        cropOptions.setCropRatio(1, 1);
        cropOptions.setCropRectMargin(0);
        cropOptions.setCircle(false);
        cropOptions.setCropStyle(2);
        cropOptions.setCropGapBackgroundColor(0);
        ImagePicker.takePhotoAndCrop(mContext, new WeChatPresenter(), cropOptions, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(final ArrayList<ImageItem> items) {
                setPicToView(items);
            }
        });
    }

    /**
     * EasyPermissions calls this method again under request code 6 once every storage permission
     * is granted, so the popup can appear without another tap.
     */
    @AfterPermissionGranted(6)
    private void requestInstallPermission() {
        //获取相应权限
        String[] perms = Constants.PermissionConstants.STORAGE_PERMISSIONS;
        if (!EasyPermissions.hasPermissions(this, perms)) {
            //没有足够的权限时去获取
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions), 6, perms);
        } else {
            //有的话直接显示弹出框
            showPicPopupWindow();
        }
    }

    //从相册选择图片并裁剪
    private void requestLocal() {
        // Four columns, images only with GIF excluded, preview on, no camera tile, crop output
        // kept out of DCIM, square crop; crop(...) then runs selection and cropping as one flow.
        MultiPickerBuilder imagePickerBuilder = ImagePicker.withMulti(new WeChatPresenter());
        imagePickerBuilder.setColumnCount(4);
        //要选择的图片的的格式
        imagePickerBuilder.mimeTypes(MimeType.ofImage());
        imagePickerBuilder.filterMimeTypes(MimeType.GIF);
        imagePickerBuilder.setPreview(true);
        imagePickerBuilder.showCamera(false);
        imagePickerBuilder.cropSaveInDCIM(false);
        imagePickerBuilder.cropRectMinMargin(0);
        imagePickerBuilder.cropStyle(2);
        imagePickerBuilder.cropGapBackgroundColor(0);
        //设置裁剪的长宽比
        imagePickerBuilder.setCropRatio(1, 1);
        imagePickerBuilder.crop(mContext, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(final ArrayList<ImageItem> items) {
                //获取裁剪好的图片并赋值
                setPicToView(items);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model.
        mPresenter.setVM(this, mModel);
    }

    /**
     * 请求相应的权限
     *
     * @param requestCode
     */
    private void requestPermission(int requestCode) {
        // Stored before any dialog is shown so that the later permission result can still tell
        // which picker to open.
        mType = requestCode;
        // Storage is checked, and camera too for the camera picker. Storage and camera are
        // requested together under REQUEST_CODE_CUTTING.
        int checkSelfPermission = PermissionChecker.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Example: album chosen with storage granted goes straight to requestLocal even without
        // camera permission; camera chosen with storage granted but camera denied asks again for
        // both permissions.
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED || (requestCode == REQUEST_CODE_CAMERA
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CODE_CUTTING);
        } else {
            if (requestCode == REQUEST_CODE_LOCAL) {
                requestLocal();
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                requestCamera();
            }
        }

    }

    @Override
    public void initView() {

        tvTitle.setText("我的资料");

        ossManager = App.getOssManager();

        // May be null when the caller passes no "data" extra; each later use of mData checks for
        // that.
        mData = (ParentBean.Parent) getIntent().getSerializableExtra("data");

        // The avatar comes from the URL stored in SpUtils under "HEADER_URL", not from mData.
        String url = SpUtils.get(this, "HEADER_URL");
        ImageLoader.load(mCircleImageView,url );

        if (mData != null) {
            if (mData.nickname != null) {
                tv_nickname.setText(mData.nickname);
            }
        }

        // Subscribed through mRxManager; each String posted under "update_user" replaces the
        // nickname text.
        mRxManager.on("update_user", new Consumer<String>() {
            @Override
            public void accept(String s) {
                tv_nickname.setText(s);
            }
        });

    }

    //相册选择图片
    private void selectPicFromLocal() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    //拍照选择图片
    private void selectPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);               // 用来打开相机的Intent
        // The file is named after the current time in milliseconds, so successive shots get
        // distinct names.
        cameraFile = new File(getImagePath(), System.currentTimeMillis() + ".jpg");

        if (!cameraFile.exists()) {
            cameraFile.getParentFile().mkdirs();
        }

        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(cameraFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 16061 is handled: storage permission is checked again, and either the
        // popup shows or a cancel toast appears.
        if (requestCode == 16061) {
            if (hasPermission()) {
                showPicPopupWindow();
            } else {
                ToastUtils.showShort("权限取消");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Reached through EasyPermissions.onRequestPermissionsResult when the forwarded permissions
     * are granted; opens the picture popup.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showPicPopupWindow();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the request is interrupted, is
        // ignored.
        if (grantResults.length == 0) {
            return;
        }

        // The first grant result decides. For REQUEST_CODE_CUTTING that is
        // WRITE_EXTERNAL_STORAGE.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            switch (requestCode) {
                case REQUEST_CODE_CUTTING:

                    switch (mType) {
                        case REQUEST_CODE_CAMERA: // 调用相机拍照
                            // The camera also needs the second result, the camera permission.
                            if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                                requestCamera();
                            }
                            break;
                        case REQUEST_CODE_LOCAL: // 直接从相册获取
                            requestLocal();
                            break;
                        default:
                            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                            break;
                    }
                    break;
                // Code 6 is the storage request from requestInstallPermission; EasyPermissions
                // dispatches it to the callbacks and to the @AfterPermissionGranted method.
                case 6:
                    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                    break;
            }
        }
    }

    /**
     * Returns the text after the last '/': "a/b/c.jpg" gives "c.jpg", a string without '/' comes
     * back whole, and "a/b/" gives "b" because split drops trailing empty parts.
     */
    public String proceedUrl(String url) {
        String[] split = url.split("/");
        String imageName = split[split.length - 1];
        return imageName;
    }

    /**
     * Uses only the first picked item and its cropped file path, so the list must not be empty.
     */
    private void setPicToView(ArrayList<ImageItem> item) {
        ImageItem mediaItem = item.get(0);
        if (mediaItem != null) {
            String path = mediaItem.getCropUrl();
            // The local crop is shown at once, before any upload.
            ImageLoader.load(mCircleImageView, path);

            uploadImage(path);
        }
    }

    private void uploadImage(String path) {
        Logger.d("上传的图片地址 0: " + path);
        Logger.d("上传的图片地址 1: " + getImageFolderName(path));
        // The object key does not depend on path; it comes from getImageFolderName, so every
        // upload for this account targets the same key.
        ossManager.upload(getImageFolderName(path), path);
        uploadUrl = path;

        // The presenter request is sent right after upload is called, and uploadHeader turns this
        // local path into the same object key.
        uploadHeader(uploadUrl);
    }

    /**
     * 上传头像
     *
     * @param url
     */
    private void uploadHeader(String url) {
        // Sends the token from App together with the object key, not with a full URL.
        mPresenter.updateHeaderRequest(new ChangeHeaderBean(App.getToken(), getImageFolderName(url)));
    }

    private void showPicPopupWindow() {
        // A new popup is built on each call, anchored to the bottom of the window through the
        // avatar row; itemsOnClick1 handles its items.
        mSelectPicPopupWindow = new PicPickerPopup(mContext, itemsOnClick1);
        View viewById = findViewById(R.id.ll_change_header);
        mSelectPicPopupWindow.showAtLocation(viewById, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The path argument is not read; the key depends only on the stored "MD5" value, so repeated
     * uploads reuse one key.
     */
    public String getImageFolderName(String path) {
        //header/parent/{MD5}/avatar.png
        StringBuilder realUrl = new StringBuilder();

        realUrl.append("header/parent/").append(SpUtils.get(mContext, "MD5") + "/avatar.png");

        return realUrl.toString();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnUpdateHeader(BaseResponse result) {
        // The toast shows for any result delivered here, because the BaseResponse content is not
        // inspected; true is then posted under Constants.UPDATE_HEADER_EVENT for other
        // subscribers.
        ToastUtils.showShort("上传头像成功");
        RxBus.getInstance().post(Constants.UPDATE_HEADER_EVENT, true);
    }

    @OnClick({R.id.ll_back, R.id.ll_change_header, R.id.ll_change_nickname, R.id.ll_change_password, R.id.ll_change_phone})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within ClickUtils' interval are dropped, on top of the
        // debouncing done by the binding's listeners.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //更换头像
            case R.id.ll_change_header:
                requestInstallPermission();
                break;
            //更换昵称
            case R.id.ll_change_nickname:
                // The current nickname is passed as "nick" only when mData exists.
                Intent intent = new Intent(mContext, ChangeNicknameActivity.class);

                if (mData != null) {
                    intent.putExtra("nick", mData.nickname);
                }
                startActivity(intent);
                break;
            //更换密码
            case R.id.ll_change_password:
                startActivity(ChangePasswordActivity.class);
                break;
            //更换手机
            case R.id.ll_change_phone:
                startActivity(ChangePhoneActivity.class);
                break;
        }
    }
}
