/*
 * Runs the settlement screen for a book order: it loads the order's lines, delivery fee, total and
 * remark, picks a delivery address and a coupon, and starts an Alipay or WeChat payment. initView
 * reads the order number from the intent, subscribes through mRxManager to address, coupon and
 * order-update events, and asks the presenter for the settlement and the address list; the
 * presenter answers through the return methods. returnSettleAccount sets totalPrice and then
 * requests the usable coupons, and both returnAvailable and selectCoupon end in setCouponPrice,
 * which subtracts the coupon from totalPrice, so a settlement must have been answered before a
 * coupon is applied. The chosen pay type is kept under "PAYTYPE" and read back on each start.
 * After a payment, checkOrderRequest leads to returnCheckOrder, which closes this screen and opens
 * the order list.
 */
package com.torletia.parent.ui.feature.paybook;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.parent.R;
import com.torletia.parent.bean.AddressBean;
import com.torletia.parent.bean.AlipayOrder;
import com.torletia.parent.bean.BookOrder;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.GetAlipayBean;
import com.torletia.parent.bean.GetRemoveProductBean;
import com.torletia.parent.bean.WxpayOrder;
import com.torletia.parent.ui.activity.ProductActivity;
import com.torletia.parent.ui.feature.mine.coupon.CouponActivity;
import com.torletia.parent.ui.feature.myorder.MyOrderActivity;
import com.torletia.parent.ui.feature.paybook.address.addresslist.AddressListActivity;
import com.torletia.parent.ui.feature.paybook.deleteorder.ItemRemoveRecyclerView;
import com.torletia.parent.ui.feature.paybook.deleteorder.OnItemClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import app.config.Constants;
import app.dialog.SingleItemDialog;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import app.pay.PayCallback;
import app.pay.PayHelper;
import app.pay.PayResult;
import app.common.CustomerServiceLauncher;
import app.common.StringUtils;
import app.core.base.util.ToastUtil;
import app.common.click.ClickUtils;
import app.base.BaseActivity;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.core.base.widget.LoadingDialog;
import e.p.resources.ConfirmDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementActivity extends BaseActivity<SettlementPresenter, SettlementModel>
        implements SettlementContract.View {
    @BindView(R.id.recyclerView)
    public ItemRemoveRecyclerView itemRemoveRecyclerView;

    @BindView(R.id.bt_pay)
    public Button btPay;

    @BindView(R.id.bt_repay)
    public Button btRepay;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.ll_aliPay)
    public LinearLayout llAliPay;

    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;

    @BindView(R.id.rl_end)
    public View rlEnd;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_right)
    public View ll_right;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.tv_totalPrice)
    public TextView tvTotalPrice;

    @BindView(R.id.tv_deliverPrice)
    public TextView tvDeliverPrice;

    @BindView(R.id.ll_choose_address)
    public View ll_choose_address;

    @BindView(R.id.tv_add_address)
    public View tv_add_address;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.tv_address)
    public TextView tv_address;

    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;

    @BindView(R.id.tv_coupon_title)
    public TextView tv_coupon_title;


    @BindView(R.id.tv_order_no)
    public TextView tv_order_no;

    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;

    @BindView(R.id.iv_wetchat_pay)
    public ImageView iv_wetchat_pay;

    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.et_remark)
    public EditText et_remark;
    /**
     * Shows the order lines; its datas list is what the delete handler and returnRemoveProduct
     * read.
     */
    public SettlementAdapter adapter;
    /**
     * Only the starting list handed to the adapter; later lines come in through adapter.setData.
     */
    public List<BookOrder.BookList> bookOrderList = new ArrayList<>();
    /**
     * Starts as the intent extra and is replaced by the server's number in returnSettleAccount;
     * every request from this screen carries it.
     */
    public String orderNo;
    /**
     * Either "alipay" or "wxpay" once chosen; set by the two pay rows and saved under "PAYTYPE".
     */
    private String type;
    /**
     * Index in mCoupons of the selected coupon, sent to CouponActivity as "POSITION_COUPON".
     */
    public int position_coupon = 0;
    /**
     * The pay button checks this before sending any payment request; only setAddress changes it.
     */
    public boolean hasAddress = false;
    private AddressBean mAddress = null;
    private List<AddressBean> addressList;
    /**
     * Order total before the coupon, in the server's units; null until the first settlement
     * answer, and setCouponPrice depends on it.
     */
    private BigDecimal totalPrice;
    /**
     * Coupons returned by returnAvailable; which one is chosen is kept as the select flag on each
     * entry.
     */
    public List<CouponPackBean> mCoupons;
    /**
     * Used only when mCoupons is null or empty, holding a coupon that came back through the
     * UPDATE_COUPON event.
     */
    public CouponPackBean mCoupon;
    /**
     * Registered in initView and used by returnWxpayOrder to send the payment request.
     */
    private IWXAPI mWXAPI;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("结算");
        tv_right.setText("客服");
        iv_right.setImageResource(R.drawable.icon_customer_service);
        iv_right.setVisibility(View.VISIBLE);
        ll_right.setOnClickListener(this::openCustomerService);
        // Pans the window instead of resizing it when the keyboard opens, so the remark field
        // stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        btRepay.setVisibility(View.VISIBLE);
        // The settlement request just below needs this number.
        orderNo = getIntent().getStringExtra("orderNo");
        tv_order_no.setText(orderNo);
        settleAccount();
        // The app id must be registered with the SDK before sendReq can hand a payment to WeChat.
        mWXAPI = WXAPIFactory.createWXAPI(this.mContext, "WECHAT_APP_ID_PLACEHOLDER", true);
        mWXAPI.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // Restores the last chosen pay method; a stored value other than the two cases leaves both
        // check icons as the layout set them.
        type = SpUtils.getString(mContext, "PAYTYPE");
        switch (type) {
            case "wxpay":
                iv_ali_pay.setImageResource(R.drawable.icon_cb_normal);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_selected);
                break;
            case "alipay":
                iv_ali_pay.setImageResource(R.drawable.icon_cb_selected);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_normal);

                break;

        }
        // A push for this trade triggers the same payment check that a successful Alipay result
        // does, using the current orderNo.
        mRxManager.subscribe("hotPush_out_trade_no", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean push) {
                //查询订单支付结果
                mPresenter.checkOrderRequest(new CheckAliPayBean(SpUtils.getUserId(), orderNo));
            }
        });
        // The publisher supplies the fields to change; the order number is added here, and the
        // answer comes back in returnUpdateOrder.
        mRxManager.subscribe("UPDATE_ORDER", new Consumer<Map<String, Object>>() {
            @Override
            public void accept(Map<String, Object> params) {
                params.put("orderNo", orderNo);
                mPresenter.updateOrder(params);
            }
        });
        // Carries the coupon picked on the coupon screen.
        mRxManager.subscribe("UPDATE_COUPON", (Consumer<CouponPackBean>) coupons -> selectCoupon(coupons));

        itemRemoveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettlementAdapter(this, bookOrderList);
        itemRemoveRecyclerView.setAdapter(adapter);

        itemRemoveRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onDeleteClick(int position) {
                // The detail id is read before removeItem, since after removal the position points
                // at a different line or none.
                int detailId = adapter.datas.get(position).detailId;
                // The server removal and the local removal happen together without waiting for the
                // reply; returnRemoveProduct then refreshes prices.
                mPresenter.removeBook(new GetRemoveProductBean(orderNo, detailId));
                adapter.removeItem(position);
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a warning toast is shown at 45 or more characters; the text itself is left
                // as typed.
                if (s != null && s.length() >= 45) {
                    ToastUtil.showShort("输入内容不能超过45个字");
                }
            }
        });

        // These three events feed the address area: a chosen address, an empty list, and a saved
        // address, which reloads the whole list.
        mRxManager.subscribe("choose_address", (Consumer<AddressBean>) address -> setAddress(address));
        mRxManager.subscribe("empty_address", (Consumer<Boolean>) empty -> handleEmptyAddress(empty));
        mRxManager.subscribe("success_address", (Consumer<Object>) address -> onAddressSaved(address));


        getAllAddress();
    }

    @OnClick({R.id.ll_back, R.id.bt_repay, R.id.bt_pay, R.id.ll_choose_address, R.id.tv_add_address,
            R.id.ll_aliPay, R.id.ll_coupon, R.id.ll_wechat_pay})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the ClickUtils interval are dropped.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.bt_repay:
                // Only when the caller passed ProductActivity's simple name is that screen brought
                // forward; CLEAR_TOP with SINGLE_TOP reuses its running instance and closes what
                // sits above it. In every case this screen finishes.
                String product = getIntent().getStringExtra("product");
                if (ProductActivity.class.getSimpleName().equals(product)) {//点击重新购买
                    Intent intent = new Intent(this, ProductActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
                break;

            case R.id.bt_pay:
                String remark = et_remark.getText().toString().trim();
                String couponCode = "";
                // The code is taken from the list entry marked selected when a list exists,
                // otherwise from the single coupon chosen without a list. An empty string is sent
                // when there is neither.
                if (mCoupons != null && mCoupons.size() > 0) {
                    for (CouponPackBean coupon : mCoupons) {
                        if (coupon != null && coupon.isSelect()) {
                            couponCode = coupon.getCouponCode();
                        }
                    }
                } else {
                    if (mCoupon != null) {
                        couponCode = mCoupon.getCouponCode();
                    }
                }

                // Both pay methods need an address and send the same GetAlipayBean; they differ
                // only in the type string and in which presenter call, and so which return method,
                // handles it.
                switch (type) {
                    case "alipay":
                        if (hasAddress) {
                            mPresenter.alipayRequest(new GetAlipayBean(type, orderNo, mAddress.addressId, remark, couponCode));
                        } else {
                            ToastUtils2.showToast("地址不能为空，请先添加地址");
                        }
                        break;
                    case "wxpay":
                        if (hasAddress) {
                            mPresenter.wxpayRequest(new GetAlipayBean(type, orderNo, mAddress.addressId, remark, couponCode));
                            Constants.counter = 3;
                        } else {
                            ToastUtils2.showToast("地址不能为空，请先添加地址");
                        }
                        break;
                }
                break;

            case R.id.ll_choose_address:
            case R.id.tv_add_address:
                // The address list opens with "choose" set to true; results come back through the
                // address subscriptions made in initView.
                Bundle bundle = new Bundle();
                bundle.putBoolean("choose", true);
                startActivity(AddressListActivity.class, bundle);
                break;

            case R.id.ll_aliPay:
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.icon_cb_selected);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_normal);
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.ll_coupon:

                // CURRENT is 1 when the coupon row still shows its placeholder text and 0 when a
                // coupon amount is shown; the coupon list is passed whole as a Serializable extra.
                startActivity(new Intent(mContext, CouponActivity.class)
                        .putExtra("POSITION_COUPON", position_coupon)
                        .putExtra("ORDER_TOTAL_PRICE", totalPrice)
                        .putExtra("CURRENT", tv_coupon_price.getText().equals("点击输入优惠券") ? 1 : 0)

                        .putExtra(CouponPackBean.class.getSimpleName(), (Serializable) mCoupons));

                break;
            case R.id.ll_wechat_pay:
                type = "wxpay";
                iv_ali_pay.setImageResource(R.drawable.icon_cb_normal);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_selected);
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
        }

    }

    /**
     * Same fast-click guard as onViewClicked, keyed on the customer service row's id.
     */
    private void openCustomerService(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        CustomerServiceLauncher.openCustomerService(mContext);
    }


    @Override
    public void returnErrorTip(String tip) {
        ToastUtils2.showToast(tip);
    }

    @Override
    public void showErrorTip(String errorTip) {

    }

    @Override
    public void showLoading(String loadingTip) {

    }

    @Override
    public void stopLoading() {
        // Closes the loading dialog; showLoading does not open one itself.
        LoadingDialog.dismiss();
    }

    /**
     * Without a coupon list the item is stored as mCoupon and its amount shown. With a list,
     * entries are matched by coupon code: a match is flagged, its amount shown and its index
     * saved, and every other entry is cleared. For example codes A, B, C and item B give B
     * selected and position_coupon 1; an item with no match clears all flags and leaves the price
     * as it was.
     */
    private void selectCoupon(CouponPackBean item) throws Throwable {
        if (mCoupons == null || mCoupons.size() == 0) {
            mCoupon = item;
            setCouponPrice(mCoupon.getAmount());
        } else {
            for (int i = 0; i < mCoupons.size(); i++) {
                if (mCoupons.get(i).getCouponCode().equals(item.getCouponCode())) {
                    mCoupons.get(i).setSelect(true);
                    setCouponPrice(mCoupons.get(i).getAmount());
                    position_coupon = i;
                } else {
                    mCoupons.get(i).setSelect(false);
                }
            }
        }
    }

    /**
     * Only true changes anything; false leaves the address area and hasAddress untouched.
     */
    private void handleEmptyAddress(Boolean empty) throws Throwable {
        if (empty) {
            ll_choose_address.setVisibility(View.GONE);
            tv_add_address.setVisibility(View.VISIBLE);
        }
    }

    private void getAllAddress() {
        mPresenter.getAllAddress();
    }

    private void onAddressSaved(Object address) throws Throwable {
        getAllAddress();
    }

    /**
     * Asks the WeChat SDK first and, if it reports not installed, falls back to scanning the
     * installed package list for the WeChat package name, ignoring case.
     */
    private boolean isWeChatAppInstalled(Context context) {
        //替换成自己的appID
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "Your WeChat AppId");
        boolean installed = iwxapi.isWXAppInstalled();
        if (installed) {
            return true;
        }
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 处理支付宝返回结果
     */
    private void proceedPay(PayResult payResult) {
        LogUtils.d("proceedPay() called with: payResult = [" + payResult + "]");
        // Only status "9000" leads to a payment check; any other status returns without action.
        String resultStatus = payResult.getResultStatus();
        switch (resultStatus) {
            case "9000":
                try {
                    JSONObject obj = new JSONObject(payResult.getResult()); //将result变成json
                    JSONObject response = obj.getJSONObject("alipay_trade_app_pay_response"); //将"alipay_trade_app_pay_response"的值再变成json
                    // The trade number is taken from the nested response object inside the result
                    // JSON rather than from orderNo; if parsing fails, only the stack trace is
                    // printed and no check is made.
                    String out_trade_no = (String) response.get("out_trade_no"); //拿到response的各个key/value
                    LogUtils.d("交易单号" + out_trade_no);
                    //查询订单支付结果
                    mPresenter.checkOrderRequest(new CheckAliPayBean(SpUtils.getUserId(), out_trade_no));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A null address resets hasAddress so payment is blocked and the add-address prompt returns.
     */
    private void setAddress(AddressBean address) {
        if (address != null) {
            hasAddress = true;
            mAddress = address;
            tv_name.setText(mAddress.userName);
            tv_phone.setText(mAddress.userPhone);

            // Province, city, district and street are joined with no separator.
            tv_address.setText(mAddress.province + mAddress.city + mAddress.district + mAddress.userAddress);
            ll_choose_address.setVisibility(View.VISIBLE);
            tv_add_address.setVisibility(View.GONE);
        } else {
            hasAddress = false;
            ll_choose_address.setVisibility(View.GONE);
            tv_add_address.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnRemoveProduct(BaseResponse response) {
        // The server message is shown whatever the outcome.
        ToastUtils2.showToast(response.msg);
        if (response.success()) {
            RxBus.getInstance().post(Constants.REFRESH_ORDER_EVENT, true);
            // Prices and order number are blanked first; the re-settlement below fills them again
            // when lines remain.
            tvDeliverPrice.setText(StringUtils.formatPrice("￥" + "0.00" + "元"));
            tvTotalPrice.setText(StringUtils.formatPrice("￥" + "0.00"));
            tv_order_no.setText("-");

            // removeItem has already shortened datas, so an empty list here means the last line
            // was deleted.
            if (adapter != null && adapter.datas != null && adapter.datas.size() > 0) {
                settleAccount();
            } else {
                // With no lines left the total becomes zero and the coupon is cleared, so the
                // total reads ￥0.00 with the coupon placeholder.
                totalPrice = BigDecimal.ZERO;
                setCouponPrice(null);
            }
        }
    }

    @Override
    public void returnUpdateOrder(BaseResponse<Map<String, Object>> response) {
        if (response.success()) {
            RxBus.getInstance().post(Constants.REFRESH_ORDER_EVENT, true);
            settleAccount();
        } else {
            // On failure a dialog that cannot be dismissed by back or outside tap shows the
            // message, and confirming still re-settles so the screen matches the server.
            MessageDialog dialog = new MessageDialog(mContext);
            dialog.setMessage(response.msg);
            dialog.setConfirmText(getString(R.string.common_confirm));
            dialog.setCancelListener(null);
            dialog.setCancelable(false);
            dialog.setClickListener(new DialogClickListener() {
                @Override
                public void onConfirm(ConfirmDialog ui) {
                    settleAccount();
                    ui.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void returnAlipayOrder(AlipayOrder alipayOrder) {
        // Code "200" starts the payment; "20201" shows a message that must be confirmed; any other
        // code shows a toast.
        if ("200".equals(alipayOrder.code)) {
            LogUtils.d("alipayOrder为 = " + alipayOrder.toString());
            RxBus.getInstance().post(Constants.REFRESH_ORDER_EVENT, true);
            // The raw result string is wrapped in PayResult and passed to proceedPay, which
            // decides whether to check the order.
            PayHelper.payAsync(this, alipayOrder.data, new PayCallback() {
                @Override
                public void payResult(String result) {
                    PayResult payResult = new PayResult(result);
                    LogUtils.d("支付返回结果" + payResult.toString());
                    proceedPay(payResult);
                }
            });
        } else if ("20201".equals(alipayOrder.code)) {
            MessageDialog dialog = new MessageDialog(mContext);
            dialog.setMessage(alipayOrder.msg);
            dialog.setConfirmText(getString(R.string.common_confirm));
            dialog.setCancelListener(null);
            dialog.setCancelable(false);
            dialog.setClickListener(ui -> ui.dismiss());
            dialog.show();
        } else {
            ToastUtils2.showToast(alipayOrder.msg);
        }
    }

    @Override
    public void returnWxpayOrder(WxpayOrder wxpayOrder) {
        LogUtils.d("返回的微信订单信息为 = " + wxpayOrder);
        // The refresh event is posted before the code is checked, so it goes out for every answer,
        // failures included.
        RxBus.getInstance().post(Constants.REFRESH_ORDER_EVENT, true);
        if (wxpayOrder.code.equals("200")) {
            if (isWeChatAppInstalled(this)) {

                PayReq req = new PayReq();
                // Each field is copied from the server's prepay data; packageValue is the fixed
                // value used for app payments with this SDK.
                req.appId = "WECHAT_APP_ID_PLACEHOLDER";
                req.partnerId = wxpayOrder.data.partnerid;
                req.prepayId = wxpayOrder.data.prepayid;
                req.nonceStr = wxpayOrder.data.noncestr;
                req.timeStamp = wxpayOrder.data.timestamp;
                req.packageValue = "Sign=WXPay";
                req.sign = wxpayOrder.data.sign;
                mWXAPI.sendReq(req);
            } else {
                // Without WeChat installed, a one-button dialog is shown and no request is sent.
                SingleItemDialog singleDialog = new SingleItemDialog(this, R.layout.dialog_no_weixin, R.id.dialog_sure);
                singleDialog.setListener((dialog1, view) -> {
                    if ((view.getId() == R.id.dialog_sure)) {
                        singleDialog.dismiss();
                    }
                });
                singleDialog.show();
            }
        } else if ("20201".equals(wxpayOrder.code)) {
            MessageDialog dialog = new MessageDialog(mContext);
            dialog.setMessage(wxpayOrder.msg);
            dialog.setConfirmText(getString(R.string.common_confirm));
            dialog.setCancelListener(null);
            dialog.setCancelable(false);
            dialog.setClickListener(ui -> ui.dismiss());
            dialog.show();
        } else {
            ToastUtils2.showToast(wxpayOrder.msg);
        }
    }

    @Override
    public void returnAvailable(BaseResponse<List<CouponPackBean>> baseResponse) {
        if (baseResponse.success()) {
            BigDecimal amount = null;
            mCoupons = baseResponse.data;
            if (mCoupons == null || mCoupons.size() == 0) {
            } else {
                int i = 0;
                for (; i < mCoupons.size(); i++) {
                    // The first entry flagged preferred is chosen and the loop stops; for flags 0,
                    // 1, 1 index 1 is selected.
                    if (mCoupons.get(i).getPreferred() == 1) {//1优惠价 0 不是优惠价
                        mCoupons.get(i).setSelect(true);
                        amount = mCoupons.get(i).getAmount();
                        position_coupon = i;
                        break;
                    }

                }
                // no preferred coupon: the coupon display stays as it is
                if (i >= mCoupons.size()) {
                    return;
                }
            }
            // A null or empty list reaches here with amount null, showing the placeholder and the
            // full total.
            setCouponPrice(amount);
        } else {
            ToastUtils2.showShortToast(baseResponse.msg);
        }
    }

    /**
     * A null amount means no coupon: the placeholder text is shown, which the coupon row's click
     * also reads, and zero is subtracted.
     */
    private void setCouponPrice(BigDecimal amount) {
        if (amount == null) {
            tv_coupon_price.setText("点击输入优惠券");
            tv_coupon_price.setTextColor(ContextCompat.getColor(mContext, R.color.color_hint));
            amount = BigDecimal.ZERO;
            tv_coupon_title.setText(null);
        } else {
            tv_coupon_price.setText("-￥" + amount);
            tv_coupon_price.setTextColor(ContextCompat.getColor(mContext, R.color.settlement_orange));
            tv_coupon_title.setText("已选推荐优惠");
        }

        // The shown total is totalPrice minus the coupon, floored at zero and rounded half up to
        // two places. For example 30 minus 35 shows 0.00, and 30 minus 5.555 gives 24.445, shown
        // as 24.45.
        BigDecimal subtract = totalPrice.subtract(amount);
        if (subtract.compareTo(BigDecimal.ZERO) < 0) {
            subtract = BigDecimal.ZERO;
        }
        tvTotalPrice.setText(StringUtils.formatPrice("￥" + subtract.setScale(2, BigDecimal.ROUND_HALF_UP)));

    }

    @Override
    public void returnAllAddress(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            // data arrives untyped, so it is written back to JSON and read again as a list of
            // AddressBean.
            String s = GsonUtils.toJson(baseResponse.data);
            addressList = GsonUtils.fromJson(s, new TypeToken<List<AddressBean>>() {
            }.getType());
            if (addressList == null || addressList.size() == 0) {
                //没有地址
                ll_choose_address.setVisibility(View.GONE);
                tv_add_address.setVisibility(View.VISIBLE);
            } else {
                ll_choose_address.setVisibility(View.VISIBLE);
                tv_add_address.setVisibility(View.GONE);
                // The loop does not stop at a match, so the last entry marked default wins.
                for (AddressBean data : addressList) {
                    if (data.isDefault == 1) {
                        mAddress = data;
                    }
                }

                // An address held from earlier is kept when none is marked default; only when none
                // is held does the first entry become the address.
                if (mAddress == null) {
                    mAddress = addressList.get(0);
                }
                setAddress(mAddress);
            }
        }
    }


    @Override
    public void returnCheckOrder(BaseResponse baseResponse) {
        LogUtils.d("支付校验结果" + baseResponse.toString());
        // The screen closes and the order list opens whatever the check returned.
        finish();
        startActivity(new Intent(mContext, MyOrderActivity.class));
    }

    @Override
    public void returnSettleAccount(BookOrder bookOrder) {
        // Pay is disabled and prices zeroed first, so a non-200 code or missing data leaves a zero
        // total and no way to pay.
        btPay.setEnabled(false);
        tvDeliverPrice.setText("￥" + "0" + "元");
        tvTotalPrice.setText("￥0");
        totalPrice = BigDecimal.ZERO;
        if ("200".equals(bookOrder.code)) {
            if (bookOrder.data != null) {
                if (bookOrder.data.orderDetails != null && bookOrder.data.orderDetails.size() > 0) {
                    adapter.setData(bookOrder.data.orderDetails);
                    // Pay is enabled only when lines exist and every line is available for sale;
                    // three lines with one unavailable leave it disabled.
                    btPay.setEnabled(true);
                    //获取可购买状态
                    for (BookOrder.BookList bookList : bookOrder.data.orderDetails) {
                        if (!bookList.availableForSale) {
                            btPay.setEnabled(false);
                        }
                    }
                }

                orderNo = bookOrder.data.orderNo;
                tv_order_no.setText(orderNo);
                tvDeliverPrice.setText("￥" + String.format("%.2f", bookOrder.data.deliverPrice));
                tvTotalPrice.setText("￥" + String.format("%.2f", bookOrder.data.totalPrice));
                // The server total goes through doubleValue into totalPrice, the base that
                // setCouponPrice subtracts from.
                totalPrice = BigDecimal.valueOf(bookOrder.data.totalPrice.doubleValue());
                et_remark.setText(bookOrder.data.remark);
                // The coupon answer arrives in returnAvailable and may overwrite the total shown
                // here.
                mPresenter.getAvailableRequest(orderNo);
            }
        } else {
            ToastUtils2.showToast(bookOrder.msg);
        }

        // Whichever text ended up in the two fields, reset zeros or server values, is run once
        // more through formatPrice; the local totalPrice hides the field in this block.
        String deliverPrice = tvDeliverPrice.getText().toString();
        String totalPrice = tvTotalPrice.getText().toString();

        tvDeliverPrice.setText(StringUtils.formatPrice(deliverPrice));
        tvTotalPrice.setText(StringUtils.formatPrice(totalPrice));
    }

    /**
     * Sends only the order number; the answer is handled by returnSettleAccount.
     */
    private void settleAccount() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        mPresenter.settleAccount(params);
    }
}
