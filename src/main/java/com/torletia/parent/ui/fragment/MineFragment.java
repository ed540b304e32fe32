/*
 * Parent profile tab: it loads the parent's info through ParentPresenter at view setup, on
 * pull-to-refresh and on an UPDATE_HEADER_EVENT, and returnParentBean shows the nickname and
 * avatar and caches both in SpUtils. Changing the avatar runs through requestPermission, which
 * saves the picker type in mType, then either opens the picker at once or waits for
 * onRequestPermissionsResult to open it. The picker's square crop goes to setPicToView, which
 * shows the image, uploads it to OSS and reports its storage key to the server. Menu clicks open
 * activities; the complaint item fetches contact details with OkHttp and shows them in a dialog
 * posted back to the UI thread.
 */
package com.torletia.parent.ui.fragment;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.KefuResponseBean;
import com.torletia.parent.bean.ParentBean;
import com.torletia.parent.model.MineModel;
import com.torletia.parent.ui.WeChatPresenter;
import com.torletia.parent.ui.feature.child.activity.MyHoneyActivity;
import com.torletia.parent.ui.feature.mine.activity.FeedBackActivity;
import com.torletia.parent.ui.feature.mine.activity.MyChildListActivity;
import com.torletia.parent.ui.feature.mine.activity.SettingActivity;
import com.torletia.parent.ui.feature.mine.activity.UserInfoActivity;
import com.torletia.parent.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.parent.ui.feature.myorder.MyOrderActivity;
import com.torletia.parent.ui.feature.pay.HoneyChargeActivity;
import com.torletia.parent.ui.feature.paybook.address.addresslist.AddressListActivity;
import com.torletia.parent.ui.html5.WebActivity;

import app.base.BaseFragment;
import app.mvp.ParentBeanView;
import app.presenter.ParentPresenter;
import app.common.OssManager;
import app.common.click.ClickUtils;
import app.common.photo.PhotoSelectUtils;
import app.dialog.PicPickerPopup;
import e.p.c.m.update.KefuDialog;
import app.page.BaseResponse;
import app.config.Constants;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.util.DeviceUtils;
import app.util.ToastUtils;
import e.p.c.m.image.ImageLoader;

import com.orhanobut.logger.Logger;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MineFragment extends BaseFragment<ParentPresenter, MineModel> implements ParentBeanView {

    /**
     * 22 and 23 are both startActivityForResult codes and the values kept in mType to pick the
     * picker; 21 is only the permission request code.
     */
    private static final int REQUEST_CODE_LOCAL = 22;
    private static final int REQUEST_CODE_CAMERA = 23;
    private static final int REQUEST_CODE_CUTTING = 21;
    private static final String IMAGE_FILE_NAME = "circleImage.jpg";
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_username)
    public TextView tv_username;
    private PicPickerPopup mSelectPicPopupWindow;
    /**
     * Set by selectPicFromCamera to the file the camera app is told to write to.
     */
    private File cameraFile;
    private int flag = 0;


    private PhotoSelectUtils photoSelectUtils;
    private OssManager ossManager;
    private String uploadImgUri;
    private String uploadUrl;
    private ParentBean.Parent mData;
    private String mDeviceBrand;
    /**
     * Click handler for the photo source popup: it dismisses the popup first, then starts the
     * permission step for the camera or the local picker based on the clicked item's id.
     */
    private View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        public void onClick(View v) {
            mSelectPicPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_camera:
                    requestPermission(REQUEST_CODE_CAMERA);
                    break;
                case R.id.tv_local:
                    requestPermission(REQUEST_CODE_LOCAL);
                    break;
            }
        }

    };
    /**
     * Defaults to the camera picker, and is overwritten by every requestPermission call so the
     * later permission callback knows which picker to open.
     */
    private int mType = REQUEST_CODE_CAMERA;

    /**
     * 获取图片保存目录
     *
     * @return 目录路径
     */
    private String getImagePath() {
        // Uses the shared public Pictures directory and creates it if missing; the returned path
        // is the same directory, not a file.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getPath();
    }

    private void getUserInfo() {
        mPresenter.loadParentInfo(App.getSavedToken());
    }


    /**
     * 调用相机拍照，并进行裁剪
     */
    private void requestCamera() {
        // Crop settings give a square (1:1) rectangle, not a circle, with no margin and a zero gap
        // color.
        CropConfig cropOptions = new CropConfig();
        cropOptions.setCropRatio(1, 1);
        cropOptions.setCropRectMargin(0);
        cropOptions.setCircle(false);
        cropOptions.setCropStyle(2);
        cropOptions.setCropGapBackgroundColor(0);
        // The library takes the photo and crops it; the result list is handed to setPicToView.
        ImagePicker.takePhotoAndCrop(requireActivity(), new WeChatPresenter(), cropOptions, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                setPicToView(items);
            }
        });
    }

    /**
     * 从本地选择图片
     */
    private void requestLocal() {
        // Gallery picker with 4 columns, images only with GIF excluded, preview on and no camera
        // tile; the crop is forced to 1:1 and the crop file is not saved to DCIM.
        MultiPickerBuilder builder = ImagePicker.withMulti(new WeChatPresenter());
        builder.setColumnCount(4);
        builder.mimeTypes(MimeType.ofImage());
        builder.filterMimeTypes(MimeType.GIF);
        builder.setPreview(true);
        builder.showCamera(false);
        builder.cropSaveInDCIM(false);
        builder.cropRectMinMargin(0);
        builder.cropStyle(2);
        builder.cropGapBackgroundColor(0);
        builder.setCropRatio(1, 1);
        builder.crop(requireActivity(), new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                setPicToView(items);
            }
        });
    }

    /**
     * 请求存储与相机权限，已授权时按类型打开相机或相册
     */
    private void requestPermission(int type) {
        // Stored before any dialog appears, because onRequestPermissionsResult only receives the
        // request code and must read the type from this field.
        this.mType = type;
        // Storage is checked, and camera too for the camera picker; both are requested together.
        // If the needed permissions are already granted, the picker opens directly.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || (type == REQUEST_CODE_CAMERA && androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            // 申请授权。
            androidx.core.app.ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CODE_CUTTING);
        } else {
            // Any type other than 22 or 23 falls through here without opening anything.
            if (type == REQUEST_CODE_LOCAL) {
                requestLocal();
            } else if (type == REQUEST_CODE_CAMERA) {
                requestCamera();

            }
        }
    }

    /**
     * 拍照获取图片
     */
    private void selectPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the current time in milliseconds plus ".jpg", so each capture gets a
        // new name inside the Pictures directory.
        cameraFile = new File(getImagePath(), System.currentTimeMillis() + ".jpg");
        if (!cameraFile.exists()) {
            cameraFile.getParentFile().mkdirs();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
            uri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back under the camera code; the captured image is in the file named
        // above, not in the result intent.
        startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }

    /**
     * 从本地加载图片
     */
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

    /**
     * Only the first picked item is used; its crop URL, a local path, is both displayed right away
     * and uploaded.
     */
    private void setPicToView(ArrayList<ImageItem> items) {
        ImageItem mediaItem = items.get(0);
        if (mediaItem != null) {
            String path = mediaItem.getCropUrl();
            ImageLoader.load(ivHeader, path);
            uploadImage(path);
        }
    }

    public void returnBeanCount(BeanCount bean) {

    }

    /**
     * The dialog is only built while the hosting activity is still alive, and it cannot be
     * dismissed by back or by tapping outside.
     */
    private void showKefuDialog(List<ContactDetailsBean> beans) {
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(requireActivity())) {
            KefuDialog kefuDialog = new KefuDialog(mContext);
            kefuDialog.setData(beans);
            kefuDialog.setCancelable(false);
            kefuDialog.show();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The profile page has nothing to page through, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        mDeviceBrand = DeviceUtils.getDeviceBrand();
        ossManager = App.getOssConfig();
        getUserInfo();
        // An UPDATE_HEADER_EVENT starts a visual refresh, which fires the refresh listener below
        // and so reloads the parent info.
        mRxManager.on(Constants.UPDATE_HEADER_EVENT, new io.reactivex.rxjava3.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                refreshLayout.autoRefresh();
            }
        });

        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                getUserInfo();
                // The spinner is closed as soon as the request is issued; the data itself arrives
                // later in returnParentBean.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Returns the text after the last '/': "a/b/c.png" gives "c.png", and "a/b/" gives "b" because
     * split drops trailing empty strings; a string with no '/' is returned whole.
     */
    public String proceedUrl(String url) {
        String[] parts = url.split("/");
        String lastPart = parts[parts.length - 1];
        return lastPart;
    }

    /**
     * The OSS object key and the local file path are sent to upload; the same key is then reported
     * to the server by uploadHeader.
     */
    private void uploadImage(String path) {
        Logger.d("上传的图片地址 0: " + path);
        String imgUrl = getImageFolderName(path);
        Logger.d("上传的图片地址 1: " + imgUrl);
        ossManager.upload(imgUrl, path);
        this.uploadUrl = path;
        uploadHeader(path);
    }

    private void uploadHeader(String urlPath) {
        //上传个人头像
        mPresenter.updateHeaderRequest(new ChangeHeaderBean(App.getSavedToken(), getImageFolderName(urlPath)));
    }

    /**
     * The key depends only on the "MD5" value stored in SpUtils, so each new avatar for the same
     * account is written to the same key, for example header/parent/<MD5>/avatar.png.
     */
    public String getImageFolderName(String path) {
        return "header/parent/" + SpUtils.getString(mContext, "MD5") + "/avatar.png";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request gives empty results. The first result, the storage permission, must
        // be granted; the camera picker also needs the second result, the camera permission.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mType == REQUEST_CODE_CAMERA && (grantResults.length < 2 || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // Only the permission request made in requestPermission is handled; mType, saved there,
        // decides which picker opens once access is granted.
        if (requestCode == REQUEST_CODE_CUTTING) {
            if (mType == REQUEST_CODE_LOCAL) {
                requestLocal();
            } else if (mType == REQUEST_CODE_CAMERA) {
                requestCamera();
            }
        }
    }


    @OnClick({R.id.ll_setting, R.id.ll_modify, R.id.ll_my_coupon_pack, R.id.ll_my_order, R.id.ll_my_honey, R.id.ll_my_child, R.id.ll_feedback, R.id.ll_address, R.id.ll_honey_charge, R.id.ll_help, R.id.ll_tousu})
    public void onViewClicked(View v) {
        // A second click on the same id within ClickUtils' interval is dropped.
        if (ClickUtils.isFastClick(v.getId())) return;
        // Cases that break launch clazz with the plain startActivity at the end; cases that return
        // start their own intent or do no launch.
        Class<?> clazz;
        switch (v.getId()) {
            case R.id.ll_setting:
                clazz = SettingActivity.class;
                break;
            case R.id.ll_help:
                // The help page URL is the app base URL, then "questions/", the client type and
                // "/helpCenter", opened in WebActivity.
                startActivity(new Intent(mContext, WebActivity.class).putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "questions" + "/" + App.getClientType() + "/helpCenter"));
                return;
            case R.id.ll_modify:
                clazz = UserInfoActivity.class;
                Intent intent = new Intent(requireActivity(), clazz);
                // mData stays null until a successful returnParentBean, so clicking before the
                // first load passes a null extra.
                intent.putExtra("data", mData);
                startActivity(intent);
                return;
            case R.id.ll_address:
                clazz = AddressListActivity.class;
                break;

            case R.id.ll_feedback:
                clazz = FeedBackActivity.class;
                break;

            case R.id.ll_my_child:
                clazz = MyChildListActivity.class;
                break;

            case R.id.ll_my_coupon_pack:
                clazz = MyCouponPackActivity.class;
                break;
            case R.id.ll_my_honey:
                clazz = MyHoneyActivity.class;
                break;
            case R.id.ll_my_order:
                clazz = MyOrderActivity.class;
                break;
            case R.id.ll_honey_charge:
                Intent intent1 = new Intent(requireActivity(), HoneyChargeActivity.class);
                startActivity(intent1);
                return;
            case R.id.ll_tousu:
                // The request is sent asynchronously on OkHttp's threads; the click handler
                // returns at once and the callbacks below run later.
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(app.network.AppConfig.server("https://service.example/common/help/contactDetails?param=tousu"))
                        .get()
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String res = response.body().string();
                        LogUtils.d(res);
                        KefuResponseBean bean;
                        try {
                            // A malformed body is logged and ignored, so no dialog appears.
                            bean = new Gson().fromJson(res, KefuResponseBean.class);
                        } catch (com.google.gson.JsonParseException e) {
                            LogUtils.d(e.getMessage());
                            return;
                        }
                        if (bean != null && "200".equals(bean.rspCode)) {
                            // onResponse runs on an OkHttp worker thread, so the dialog is posted
                            // to the UI thread. Nothing is shown if the fragment has been
                            // detached by then.
                            android.app.Activity activity = MineFragment.this.getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(() -> {
                                    if (MineFragment.this.isAdded()) {
                                        MineFragment.this.showKefuDialog(bean.data);
                                    }
                                });
                            }
                        }
                    }
                });
                return;
            default:
                return;
        }
        startActivity(clazz);
    }

    @Override
    public void returnParentBean(ParentBean bean) {
        // Only a "200" code is handled; any other code is silently ignored. Nickname and avatar
        // are each applied and cached only when non-null, and with a "200" code but no data the
        // code is shown as a toast.
        if ("200".equals(bean.code)) {
            mData = bean.data;
            if (mData != null) {
                if (mData.nickname != null) {
                    tv_username.setText(mData.nickname);
                    SpUtils.putString(requireActivity(), "NICKNAME", mData.nickname);
                }
                if (mData.avatar != null) {
                    // The avatar URL is cached under HEADER_URL and loaded into the header image,
                    // replacing any image shown by setPicToView.
                    SpUtils.putString(requireActivity(), "HEADER_URL", mData.avatar);
                    ImageLoader.load(ivHeader, mData.avatar);
                }
            } else {
                ToastUtils.show(bean.code);
            }
        }


    }

    @Override
    public void returnUpdateHeader(BaseResponse response) {
    }


    public void showLoading(String tips) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void showErrorTip(String msg) {

    }
}
