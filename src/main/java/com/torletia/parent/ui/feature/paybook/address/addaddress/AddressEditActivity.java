/*
 * Shows a form for adding or editing one delivery address. The intent's addressId picks the mode:
 * -1 adds, and any other value edits and labels the toolbar's right view as delete. The other
 * extras prefill name, phone, area and detail text. The text watchers, and the area picker in add
 * mode, call isEmpty to enable saving only when the form is complete and, when editing, differs
 * from the prefilled values. Save validates the trimmed input, builds an AddressBean and calls
 * AddressEditPresenter to add or modify. After a successful add, modify or delete, the activity
 * posts "success_address" on RxBus and finishes.
 */
package com.torletia.parent.ui.feature.paybook.address.addaddress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.parent.R;
import com.torletia.parent.bean.AddressBean;

import app.common.ToastHelper;
import app.common.click.ClickUtils;
import lib.shared.app.widget.dialog.AddressPickerDialog;
import lib.shared.app.widget.dialog.AddressPickerListener;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import e.p.resources.ConfirmDialog;
import app.base.BaseActivity;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import lib.frame.common.utils.EmojiUtils;

public class AddressEditActivity extends BaseActivity<AddressEditPresenter, AddressEditModel> implements AddressEditContract.View {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_toolbar_right;
    @BindView(R.id.et_consignee)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_detailed_address)
    public EditText etAddress;
    @BindView(R.id.cb_default_address)
    public CheckBox cb_default_address;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    /**
     * mName, mPhone, mAddress and mIsDefault keep the values from the intent. In edit mode,
     * isEmpty compares the current input against them to tell whether anything changed.
     */
    public String mName;
    public String mPhone;
    /**
     * These start from the intent and are replaced by each picker selection. Save sends these
     * fields, not the text shown in tv_area.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    public String mAddress;
    public int mIsDefault;
    public int addressId;//-1新增地址 其他是编辑

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A missing "addressId" extra defaults to -1, so launching without it opens add mode.
        addressId = getIntent().getIntExtra("addressId",-1);

        mName = getIntent().getStringExtra("name");
        mPhone = getIntent().getStringExtra("phone");

        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");
        mDistrict = getIntent().getStringExtra("district");

        mAddress = getIntent().getStringExtra("address");
        // Only an exact 1 checks the box; a missing extra reads as 0.
        mIsDefault = getIntent().getIntExtra("isDefault", 0);

        if (addressId == -1) {
            tvTitle.setText("添加地址");
        } else {
            tvTitle.setText("编辑收货人");
            tv_toolbar_right.setText("删除");
            tv_toolbar_right.setTextColor(ContextCompat.getColor(this, R.color.orange1));
            // In edit mode save starts enabled. isEmpty has not run yet, and the prefill below
            // happens before the watchers are attached, so the button stays enabled until the
            // first text change.
            btn_save.setEnabled(true);
            btn_save.setClickable(true);
        }


        // The fields are filled only when name, phone and address are all non-null. The area text
        // joins the three parts directly, and Java string concatenation turns a null part into the
        // text "null".
        if (mName != null && mPhone != null && mAddress != null) {
            etName.setText(mName);
            etPhone.setText(mPhone);
            tv_area.setText(mProvince + mCity + mDistrict);
            tv_area.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            etAddress.setText(mAddress);
        }

        if (mIsDefault == 1) {
            cb_default_address.setChecked(true);
        } else {
            cb_default_address.setChecked(false);
        }

        // These three text fields rerun isEmpty, and so does picking an area in add mode.
        // Toggling the checkbox does not.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {
                isEmpty();
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {
                isEmpty();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {
                isEmpty();
            }
        });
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

    @OnClick({R.id.ll_back, R.id.tv_right, R.id.tv_area, R.id.btn_save})
    public void onViewClicked(View view) {

        // When ClickUtils.isFastClick reports a repeat for this view id, the click is dropped
        // before any dialog or request starts.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_back:
                //返回
                MessageDialog back = new MessageDialog(mContext);
                back.setMessage("确定要退出编辑?");
                back.setConfirm(getString(R.string.common_confirm));
                back.setCancel(getString(R.string.common_cancel));
                back.setCancelable(false);
                back.setListener(new DialogClickListener() {
                    @Override
                    public void onConfirm(ConfirmDialog confirmDialog) {
                        confirmDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(ConfirmDialog confirmDialog) {
                        confirmDialog.dismiss();
                    }
                });
                back.show();
                break;
            case R.id.tv_right:
                //删除
                MessageDialog delete = new MessageDialog(mContext);
                delete.setMessage("确定要删除该地址么？");
                delete.setConfirm(getString(R.string.common_confirm));
                delete.setCancel(getString(R.string.common_cancel));
                delete.setCancelable(false);
                delete.setListener(new DialogClickListener() {
                    @Override
                    public void onConfirm(ConfirmDialog confirmDialog) {
                        mPresenter.deleteAddress(new AddressBean(addressId));
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onCancel(ConfirmDialog confirmDialog) {
                        confirmDialog.dismiss();
                    }
                });
                delete.show();
                break;
            case R.id.tv_area:
                //省市区
                showPickerView();
                break;
            case R.id.btn_save:
                //保存信息
                String etName_Save = etName.getText().toString().trim();
                String etPhone_Save = etPhone.getText().toString().trim();
                String etAddress_Save = etAddress.getText().toString().trim();
                String tvArea_Save = tv_area.getText().toString();
                int isDefaultAddress = cb_default_address.isChecked() ? 1 : 0;

                if (EmojiUtils.containsEmoji(etName_Save) || EmojiUtils.containsEmoji(etAddress_Save)) {
                    ToastHelper.show(mContext, "不能输入表情");
                } else if (etPhone_Save.isEmpty()) {
                    ToastHelper.show(mContext, etPhone.getHint().toString());
                } else if ("请选择省市区".equals(tvArea_Save)) {
                    ToastHelper.show(mContext, tv_area.getText().toString());
                } else if (etAddress_Save.isEmpty()) {
                    ToastHelper.show(mContext, etAddress.getHint().toString());
                } else {
                    // Add mode leaves addressId unset on the bean; only the edit branch sets it,
                    // which tells the server which address to modify.
                    if (addressId == -1) {
                        //添加收货信息
                        AddressBean addressBean = new AddressBean();
                        addressBean.setIsDefault(isDefaultAddress);
                        addressBean.setUserName(etName_Save);
                        addressBean.setUserPhone(etPhone_Save);

                        addressBean.setProvince(mProvince);
                        addressBean.setCity(mCity);
                        addressBean.setDistrict(mDistrict);

                        addressBean.setUserAddress(etAddress_Save);
                        mPresenter.addNewAddress(addressBean);
                    } else {
                        // 更新该地址信息
                        AddressBean bean = new AddressBean();
                        bean.setAddressId(addressId);
                        bean.setIsDefault(isDefaultAddress);
                        bean.setUserName(etName_Save);
                        bean.setUserPhone(etPhone_Save);

                        bean.setProvince(mProvince);
                        bean.setCity(mCity);
                        bean.setDistrict(mDistrict);
                        bean.setUserAddress(etAddress_Save);
                        mPresenter.modifyAddress(bean);
                    }
                }
                break;
        }
    }

    /**
     * The server message is shown whatever the result. Only on success is the event posted and the
     * activity finished, so a failure leaves the form open for another try.
     */
    @Override
    public void returnModifyAddress(BaseResponse baseResponse) {
        ToastUtils.showShort(baseResponse.msg);
        if (baseResponse.success()) {
            RxBus.getInstance().post("success_address", true);
            finish();
        }
    }

    /**
     * On success the message is shown twice: once as a short toast, and once through
     * ToastHelper.showWithCallback, whose callback onDialogExit finishes the activity. The RxBus
     * event is posted right away, without waiting for that callback.
     */
    @Override
    public void returnDeleteAddress(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            ToastUtils.showShort(baseResponse.msg);
            ToastHelper.showWithCallback(mContext, baseResponse.msg, this::onDialogExit);
            RxBus.getInstance().post("success_address", true);
        } else {
            ToastHelper.show(mContext, baseResponse.msg);
        }
    }

    @Override
    public void returnAddNewAddress(BaseResponse baseResponse) {
        ToastUtils.showShort(baseResponse.msg);
        if (baseResponse.success()) {
            RxBus.getInstance().post("success_address", true);
            finish();
        }
    }

    /**
     * Disables save when any field is empty or the area still shows its prompt. In edit mode it
     * also disables save when name, phone, address and the default flag all equal the original
     * values; the area is not part of that comparison. The values are not trimmed here, so adding
     * a trailing space to the phone counts as a change and enables the button.
     */
    private void isEmpty() {
        String etName_Save = etName.getText().toString();
        String etPhone_Save = etPhone.getText().toString();
        String etAddress_Save = etAddress.getText().toString();
        int isDefaultAddress = cb_default_address.isChecked() ? 1 : 0;
        String tvArea_Save = tv_area.getText().toString();

        if (etName_Save.isEmpty() || etPhone_Save.isEmpty() || etAddress_Save.isEmpty() || tvArea_Save.isEmpty() || "请选择省市区".equals(tvArea_Save)) {
            btn_save.setEnabled(false);
            btn_save.setClickable(false);
        } else {
            btn_save.setEnabled(true);
            btn_save.setClickable(true);

            if (addressId != -1) {
                if (etName_Save.equals(mName) && etPhone_Save.equals(mPhone) && etAddress_Save.equals(mAddress) && isDefaultAddress == mIsDefault) {
                    btn_save.setEnabled(false);
                    btn_save.setClickable(false);
                }
            }
        }
    }

    /**
     * The picker stores the chosen parts and shows them joined in tv_area. Only add mode reruns
     * isEmpty, so in edit mode picking a new area leaves the button state as it was until the next
     * text change.
     */
    private void showPickerView() {
        AddressPickerDialog dialog = new AddressPickerDialog(mContext);
        dialog.setTitle("请选择地区");

        dialog.setListener(new AddressPickerListener() {
            @Override
            public void onSelected(ConfirmDialog dialog, String province, String city, String district) {
                mProvince = province;
                mCity = city;
                mDistrict = district;

                tv_area.setText(mProvince + mCity + mDistrict);
                tv_area.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                if (addressId == -1) {
                    isEmpty();
                }
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Used as the method reference given to ToastHelper.showWithCallback after a delete. It
     * finishes the activity whatever dialog is passed in.
     */
    public void onDialogExit(ConfirmDialog confirmDialog) {
        finishOnDialog(confirmDialog);
    }

    private void finishOnDialog(ConfirmDialog confirmDialog) {
        finish();
    }
}
