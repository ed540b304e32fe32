/*
 * Runs the honey top-up screen. It shows the cached balance, child name and avatar, then asks the
 * presenter for a fresh balance and for the price tiers, and lets the user pick a tier and a
 * payment method before paying. The presenter answers through the PaymentView callbacks.
 * returnPayInfo fills three parallel lists indexed 0 to 2 for the left, center and right tiles,
 * and onViewClicked reads them when a tile is tapped. The pay button sends the token, payMoney,
 * integralCount and type, and the reply is either an order string handed to PayHelper or prepay
 * fields sent as a PayReq. A PAY_SUCCESS_EVENT sets isPaySuccess and reloads the balance, and the
 * next returnBeanCount that has data closes the screen.
 */
package com.torletia.parent.ui.feature.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;
import com.torletia.parent.bean.ParentBean;
import com.torletia.parent.bean.PayInfo;
import com.torletia.parent.bean.WxPayData;
import com.torletia.parent.model.HoneyChargeModel;
import com.torletia.parent.ui.feature.child.activity.ChargeSuccessActivity;

import app.base.BaseActivity;
import e.p.c.m.image.ImageLoader;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import app.main.base.util.DataCacheUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import app.config.Constants;
import app.dialog.SingleItemDialog;
import app.mvp.PaymentView;
import app.pay.PayCallback;
import app.pay.PayHelper;
import app.pay.PayResult;
import app.presenter.PayPresenter;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the PaymentView that the presenter calls back; initPresenter hands this view and the
 * model to the presenter.
 */
public class HoneyChargeActivity extends BaseActivity<PayPresenter, HoneyChargeModel> implements PaymentView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_childName)
    public TextView tvChildName;
    @BindView(R.id.tv_honeyNum)
    public TextView tvHoneyNum;
    @BindView(R.id.tv_price_left)
    public TextView tvPriceLeft;
    @BindView(R.id.ll_amount_left)
    public LinearLayout llLeft;
    @BindView(R.id.tv_price_center)
    public TextView tvPriceCenter;
    @BindView(R.id.ll_amount_center)
    public LinearLayout llCenter;
    @BindView(R.id.ll_amount_right)
    public LinearLayout llRight;
    @BindView(R.id.tv_disCount)
    public TextView tvDisCount;
    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.iv_wetchat_pay)
    public ImageView ivWetchatPay;
    @BindView(R.id.rl_pay)
    public RelativeLayout rlPay;
    @BindView(R.id.tv_honey_num1)
    public TextView tvHoneyNum1;
    @BindView(R.id.tv_honey_num2)
    public TextView tvHoneyNum2;
    @BindView(R.id.tv_honey_num3)
    public TextView tvHoneyNum3;
    @BindView(R.id.tv_price_right)
    public TextView tvPriceRight;

    /**
     * Honey counts of the left, center and right tiles, copied from entries 0, 1 and 2 of
     * honeyNums in returnPayInfo; a tile tap turns the matching one into integralCount.
     */
    private int honeyLeft;
    private int honeyCenter;
    private int honeyRight;

    /**
     * Parallel lists rebuilt by returnPayInfo from payList, one entry per tier in reply order, so
     * index i of each list describes the same tier; the tile handlers read indexes 0 to 2.
     */
    private ArrayList<Double> payMoneys = new ArrayList<>();
    private ArrayList<String> disCounts = new ArrayList<>();
    private ArrayList<Integer> honeyNums = new ArrayList<>();

    /**
     * Amount and honey count of the selected tier, sent with the order request; returnPayInfo
     * presets them to tier 0, so payMoneys [6.0, 30.0, 68.0] gives payMoney 6.0 until another tile
     * is tapped.
     */
    public Double payMoney;
    public String integralCount;
    /**
     * Payment method, "alipay" or "wxpay"; it is read from the saved PAYTYPE at startup and
     * changed by the method rows, and the pay button sends nothing for any other value.
     */
    private String type;

    private IWXAPI mWXAPI;

    /**
     * Set by PAY_SUCCESS_EVENT so that the balance reply that follows closes the screen instead of
     * only refreshing it.
     */
    private boolean isPaySuccess = false;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aidoucharge_new;
    }

    @Override
    public void initView() {
        tvTitle.setText("充值");

        // The instance kept in mWXAPI is registered once here and later sends the PayReq built in
        // returnWxPayData.
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        //如果已经选择了支付方式
        type = SpUtils.readString(mContext, "PAYTYPE");
        // Restores the check marks for the saved method; any other value leaves both icons
        // untouched.
        switch (type) {
            case "alipay":
                ivAliPay.setImageResource(R.drawable.icon_cb_selected);
                ivWetchatPay.setImageResource(R.drawable.icon_cb_normal);
                break;
            case "wxpay":
                ivAliPay.setImageResource(R.drawable.icon_cb_normal);
                ivWetchatPay.setImageResource(R.drawable.icon_cb_selected);
                break;
        }

        // Fills the header from cached values before the network reply; loadBeanCount then
        // replaces the balance through returnBeanCount.
        String beanCount = SpUtils.getString(this, Constants.BEAN_COUNT_EVENT);
        String childName = SpUtils.getString(this, "CHILD_NAME");
        LogUtils.logd("孩子名字 = " + childName);
        tvHoneyNum.setText("余额: " + beanCount);
        tvChildName.setText(childName);
        LogUtils.logd("头像url 1 = " + SpUtils.getString(this, "HEADER_URL"));
        String headerUrl = SpUtils.getString(this, "HEADER_URL");
        ImageLoader.display(ivCover, headerUrl);

        mPresenter.loadBeanCount(App.getSavedToken());

        // The flag together with the fresh balance request makes returnBeanCount close the screen
        // once the new balance has been stored and broadcast.
        mRxManager.on(Constants.PAY_SUCCESS_EVENT, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                isPaySuccess = true;
                mPresenter.loadBeanCount(App.getSavedToken());
            }
        });

        // The tile handlers read payMoneys and disCounts, so they rely on returnPayInfo having
        // filled them.
        getPayInfo();
    }

    /**
     * 获取充值选项
     */
    private void getPayInfo() {
        // Passes null as the request argument; the reply arrives in returnPayInfo.
        mPresenter.loadPayInfo(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPaySuccess = false;
    }

    @OnClick({R.id.ll_back, R.id.ll_aliPay, R.id.ll_wechat_pay, R.id.ll_amount_left, R.id.ll_amount_center, R.id.ll_amount_right,
            R.id.rl_pay})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view that ClickUtils reports as too fast, before any
        // state changes.
        if (ClickUtils.isFastClick(view.getId()))
            return;

        // Only the two method rows break out of the switch and reach the PAYTYPE save; back, tile
        // and pay taps return early.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                return;
            case R.id.ll_aliPay:
                this.type = "alipay";
                ivAliPay.setImageResource(R.drawable.icon_cb_selected);
                ivWetchatPay.setImageResource(R.drawable.icon_cb_normal);
                break;
            case R.id.ll_wechat_pay:
                this.type = "wxpay";
                ivAliPay.setImageResource(R.drawable.icon_cb_normal);
                ivWetchatPay.setImageResource(R.drawable.icon_cb_selected);
                break;
            // Each tile sets payMoney from its index, shows the amount with the discount label in
            // parentheses unless the label is empty or "0", and highlights only its own tile; for
            // example, 30.0 with label "sale" shows "30.0元(sale)", and with "0" it shows "30.0元".
            case R.id.ll_amount_left:
                payMoney = payMoneys.get(0);
                if (StringUtils.isEmpty(disCounts.get(0)) || "0".equals(disCounts.get(0))) {
                    tvDisCount.setText(String.valueOf(payMoneys.get(0)) + "元");
                } else {
                    tvDisCount.setText(String.valueOf(payMoneys.get(0)) + "元(" + disCounts.get(0) + ")");
                }
                integralCount = String.valueOf(honeyLeft);
                llLeft.setBackgroundResource(R.drawable.shape_recharge_selected);
                llCenter.setBackgroundResource(R.drawable.shape_recharge_normal);
                llRight.setBackgroundResource(R.drawable.shape_recharge_normal);
                return;
            case R.id.ll_amount_center:
                payMoney = payMoneys.get(1);
                if (StringUtils.isEmpty(disCounts.get(1)) || "0".equals(disCounts.get(1))) {
                    tvDisCount.setText(String.valueOf(payMoneys.get(1)) + "元");
                } else {
                    tvDisCount.setText(String.valueOf(payMoneys.get(1)) + "元(" + disCounts.get(1) + ")");
                }
                integralCount = String.valueOf(honeyCenter);
                llLeft.setBackgroundResource(R.drawable.shape_recharge_normal);
                llCenter.setBackgroundResource(R.drawable.shape_recharge_selected);
                llRight.setBackgroundResource(R.drawable.shape_recharge_normal);
                return;
            case R.id.ll_amount_right:
                payMoney = payMoneys.get(2);
                if (StringUtils.isEmpty(disCounts.get(2)) || "0".equals(disCounts.get(2))) {
                    tvDisCount.setText(String.valueOf(payMoneys.get(2)) + "元");
                } else {
                    tvDisCount.setText(String.valueOf(payMoneys.get(2)) + "元(" + disCounts.get(2) + ")");
                }
                integralCount = String.valueOf(honeyRight);
                llLeft.setBackgroundResource(R.drawable.shape_recharge_normal);
                llCenter.setBackgroundResource(R.drawable.shape_recharge_normal);
                llRight.setBackgroundResource(R.drawable.shape_recharge_selected);
                return;

            // Both methods send the same GetAliOrderBeanNew and differ only in the presenter call,
            // whose reply comes back in returnAliOrder or returnWxPayData.
            case R.id.rl_pay:
                if (type.equals("alipay")) {
                    mPresenter.loadAliOrder(new GetAliOrderBeanNew(App.getSavedToken(), payMoney, integralCount, type));
                } else if (type.equals("wxpay")) {
                    mPresenter.loadWxPayData(new GetAliOrderBeanNew(App.getSavedToken(), payMoney, integralCount, type));
                    Constants.counter = 1;
                }
                return;
            default:
                return;
        }

        // only a change of the payment method is remembered
        SpUtils.save(mContext, "PAYTYPE", type);
    }

    @Override
    public void returnCheckOrder(BaseResponse checkResult) {
        // Broadcasts CHARGE_SUCCEED_EVENT and opens the success screen without reading
        // checkResult.
        RxBus.getInstance().post(Constants.CHARGE_SUCCEED_EVENT, true);
        startActivity(new Intent(mContext, ChargeSuccessActivity.class));
    }

    @Override
    public void returnAliOrder(BaseResponse aliOrder) {
        LogUtils.logd("返回的支付宝订单信息为" + aliOrder.toString());
        // aliOrder.data is passed as an order string to PayHelper.payAsync; the callback receives
        // the raw result text, which PayResult parses before proceedPay checks it.
        PayHelper.payAsync(this, aliOrder.data.toString(), new PayCallback() {
            @Override
            public void payResult(String pay) {
                PayResult result = new PayResult(pay);
                LogUtils.logd("支付返回结果" + result.toString());
                proceedPay(result);
            }
        });
    }

    private void proceedPay(PayResult pay) {
        // Only result status "9000" posts "pay_success"; any other status is dropped without a
        // message.
        if (pay.getResultStatus().equals("9000")) {
            LogUtils.logd("支付成功");
            RxBus.getInstance().post("pay_success", true);
        }
    }

    public void returnParentBean(ParentBean parentBean) {
    }

    @Override
    public void returnBeanCount(BeanCount beanCount) {
        // A reply without data is ignored. Otherwise the balance is shown, cached under
        // BEAN_COUNT_EVENT for the next initView, and announced with REFRESH_BEAN_COUNT_EVENT, and
        // after a payment success the screen finishes here.
        if (beanCount.data != null) {
            tvHoneyNum.setText("余额: " + beanCount.data.beanCount);
            SpUtils.save(this, Constants.BEAN_COUNT_EVENT, beanCount.data.beanCount);
            RxBus.getInstance().post(Constants.REFRESH_BEAN_COUNT_EVENT, true);
            if (isPaySuccess)
                finish();
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.show(msg);
    }

    public void showLoading(String msg) {

    }

    public void returnTradeNo(BaseResponse tradeNoResult) {
        // Wraps the trade number from tradeNoResult.data in a CheckAliPayBean with the token and
        // asks the presenter to check the order.
        mPresenter.checkOrderRequest(new CheckAliPayBean(App.getSavedToken(), tradeNoResult.data.toString()));
    }

    @Override
    public void returnWxPayData(WxPayData wxPayData) {
        LogUtils.logd("返回的微信订单信息为" + wxPayData.toString());
        // Only code "200" builds a payment request; any other code shows the server message as a
        // toast.
        if (wxPayData.code.equals("200")) {
            boolean isAppInstalled = isWeChatAppInstalled(HoneyChargeActivity.this);
            if (isAppInstalled) {
                // Copies the prepay fields from the reply into the request, while packageValue is
                // a fixed value rather than one taken from the reply.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.nonceStr = wxPayData.data.noncestr;
                req.packageValue = "Sign=WXPay";
                req.partnerId = wxPayData.data.partnerid;
                req.prepayId = wxPayData.data.prepayid;
                req.sign = wxPayData.data.sign;
                req.timeStamp = wxPayData.data.timestamp;

                mWXAPI.sendReq(req);
            } else {
                //没有安装微信客户端
                final SingleItemDialog singleItemDialog = new SingleItemDialog(this, R.layout.dialog_no_weixin, R.id.dialog_sure);
                // The confirm button only dismisses the dialog; no payment is attempted.
                singleItemDialog.setListener(new SingleItemDialog.SingleItemListener() {
                    @Override
                    public void OnSingleItemClick(SingleItemDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_sure:
                                singleItemDialog.dismiss();
                                break;
                        }
                    }
                });
                singleItemDialog.show();
            }

        } else {
            ToastUtils2.show(wxPayData.msg);
        }
    }

    /**
     * 获取充值金额返回
     */
    @Override
    public void returnPayInfo(BaseResponse baseResponse) {
        LogUtils.logd("支付返回信息: " + baseResponse.data);
        if (baseResponse.success()) {
            // Round-trips baseResponse.data through JSON to turn the generic payload into a
            // PayInfo.
            String position = GsonUtils.toJson(baseResponse.data);
            PayInfo payInfo = GsonUtils.fromJson(position, PayInfo.class);

            List<PayInfo.DataList> payList = payInfo.payList;
            // Clearing first keeps each list the same length as payList and drops tiers left over
            // from an earlier reply.
            honeyNums.clear();
            payMoneys.clear();
            disCounts.clear();

            for (int i = 0; i < payList.size(); i++) {
                honeyNums.add(Integer.valueOf(payList.get(i).pointNum));
                payMoneys.add(Double.valueOf(payList.get(i).payMoney));
                disCounts.add(payList.get(i).discount);
            }

            DataCacheUtils.get(this).put("payMoney", payMoneys);

            if (honeyNums != null) {
                // Only the first three tiers get tiles; any further entries stay in the lists but
                // nothing reads them.
                honeyLeft = honeyNums.get(0);
                honeyCenter = honeyNums.get(1);
                honeyRight = honeyNums.get(2);
            }
            tvHoneyNum1.setText(String.valueOf(honeyLeft));
            tvHoneyNum2.setText(String.valueOf(honeyCenter));
            tvHoneyNum3.setText(String.valueOf(honeyRight));

            // Tiles show originalPrice while tvDisCount shows payMoney, so a tier can show its
            // list price on the tile and the amount actually requested below it.
            tvPriceLeft.setText(String.valueOf(payList.get(0).originalPrice + "元"));
            tvPriceCenter.setText(String.valueOf(payList.get(1).originalPrice + "元"));
            tvPriceRight.setText(String.valueOf(payList.get(2).originalPrice + "元"));

            if (payMoneys != null && disCounts != null) {//金额不为空，折扣不为空
                if (StringUtils.isEmpty(disCounts.get(0)) || "0".equals(disCounts.get(0))) {
                    tvDisCount.setText(payMoneys.get(0) + "元");
                } else {
                    tvDisCount.setText(payMoneys.get(0) + "元(" + disCounts.get(0) + ")");
                }
            }

            //初始状态默认左边
            integralCount = String.valueOf(honeyLeft);
            // A pay tap before any tile tap therefore sends tier 0's amount and count, which
            // matches what tvDisCount shows.
            if (payMoneys != null)
                payMoney = payMoneys.get(0);

        } else {
            ToastUtils.showShort(baseResponse.msg);
        }
    }

    /**
     * Asks the SDK first, then falls back to scanning installed packages for "com.tencent.mm"
     * ignoring case, and returns true if either check finds it.
     */
    private boolean isWeChatAppInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "Your WeChat AppId");
        if (api.isWXAppInstalled()) { //获取判断有无安装
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
