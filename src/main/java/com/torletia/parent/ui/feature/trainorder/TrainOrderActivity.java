/*
 * Holds the checkout state that the screen's callbacks share: the token and phone read from
 * preferences, the chosen child (studentId, selectPosition), the payment type and the orderNo
 * returned by the server. initView reads the token before the first presenter request. It creates
 * childAdapter before getChildList, because returnMyChild writes into that adapter. Tapping buy
 * sends a TrainBuyBean through the presenter, and returnAlipayOrder or returnWxpayOrder then hands
 * the order to the payment SDK. For Alipay, proceedPay posts on RxBus, the subscriber in initView
 * asks the server to check orderNo, and returnCheckOrder closes the screen.
 */
package com.torletia.parent.ui.feature.trainorder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.parent.R;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.EagleCourseAlipayOrder;
import com.torletia.parent.bean.EagleCourseBuyWxpayOrder;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.TrainBuyBean;
import com.torletia.parent.bean.TrainInfo;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.ui.adapter.ChildAdapter;
import com.torletia.parent.ui.feature.paybook.paysuccess.PaySuccessActivity;

import io.reactivex.rxjava3.functions.Consumer;
import app.page.BaseResponse;
import app.base.BaseActivity;
import app.obvavex.RxBus;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastHelper;
import app.config.Constants;
import app.pay.PayCallback;
import app.pay.PayHelper;
import app.pay.PayResult;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import app.dialog.SingleItemDialog;
import e.p.c.m.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout screen for a training course. It loads the course info and the parent's children, lets
 * the user pick WeChat Pay or Alipay, and sends the order request for the chosen child. After an
 * Alipay success the server checks the order, and a paid order opens PaySuccessActivity.
 */
public class TrainOrderActivity extends BaseActivity<TrainOrderPresenter, TrainOrderModel> implements TrainOrderContract.View {

    @BindView(R.id.iv_wetchat_pay)
    public ImageView iv_wetchat_pay;
    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_bookName)
    public TextView tvBookName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.rv_child)
    public RecyclerView rvChild;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;
    @BindView(R.id.ll_aliPay)
    public LinearLayout llAliPay;
    @BindView(R.id.ll_choose_address)
    public LinearLayout rlMsg;

    /**
     * Login token, read once in initView and sent with every request this screen makes.
     */
    private String token;
    public String tellPhone;
    /**
     * Child id sent with the order. returnMyChild sets it to the first child, and "select_childId"
     * events change it.
     */
    public String studentId;
    public ChildAdapter childAdapter;
    /**
     * Only "wxpay" or "alipay" makes the buy button send an order request. Any other value, such
     * as an empty preference, makes buy do nothing.
     */
    private String type;
    private List<MyChildBean.MyChild> mMyChildList = new ArrayList<>();
    /**
     * Child ids in the order of the list the server returned, used to pick the default child.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Set from the order response of either payment method. The Alipay check sends this value, not
     * the trade number found in the SDK result.
     */
    public String orderNo;
    private IWXAPI mWXAPI;

    /**
     * Grid position of the chosen child, broadcast on "choose_child" when checkout ends. It stays
     * 0 until a child is chosen.
     */
    private int selectPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked handler through
        // TrainOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainorder;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("结算");
        token = SpUtils.getString(this, "TOKEN");
        getTrainInfo();

        // Three children per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvChild.setLayoutManager(gridLayoutManager);
        childAdapter = new ChildAdapter(this, mMyChildList);
        rvChild.setAdapter(childAdapter);


        getChildList();
        tellPhone = SpUtils.getString(this, "USERNAME");

        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        //注册AppID
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        // A switch on a String throws NullPointerException on null, so this read must return a
        // string. An unknown or empty value leaves both check icons as laid out.
        String payType = SpUtils.getStringOrEmpty(mContext, "PAYTYPE");
        type = payType;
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

        // Posted by proceedPay after Alipay returns status 9000. The server's order check decides
        // (returnCheckOrder): only a paid order closes checkout on the success screen.
        mRxManager.on("train_out_trade_no", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // The posted Boolean is ignored. The request uses the token and the orderNo stored
                // by returnAlipayOrder.
                mPresenter.checkOrderRequest(new CheckAliPayBean(token, orderNo));
            }
        });
        // Each event replaces both the id sent with the order and the position broadcast when
        // checkout ends.
        mRxManager.on("select_childId", new Consumer<TranBean>() {
            @Override
            public void accept(TranBean tranBeen) {
                studentId = tranBeen.childrenId;
                selectPosition = tranBeen.position;
            }
        });
    }

    /**
     * Store the chosen child and broadcast its position on "choose_child" before closing; a paid
     * order goes on to the success screen, an unpaid one shows the server's message.
     */
    @Override
    public void returnCheckOrder(BaseResponse baseResponse) {
        LogUtils.logd("支付校验结果" + baseResponse.toString());
        // These two steps run before the success test, so the chosen child is stored and broadcast
        // whether or not the order was paid.
        SpUtils.putString(this, "CHILD_ID", studentId);
        RxBus.getInstance().post("choose_child", new TranBean(selectPosition));
        if (baseResponse.success()) {
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            startActivity(intent);
        } else {
            ToastUtils2.show(baseResponse.msg);
        }

        finish();
    }

    private void getTrainInfo() {
        mPresenter.trainPayInfo(token);
    }

    /**
     * 判断手机是否有微信应用APP.
     * 分为2步:<br>
     * 1.通过微信SDK判断是否安装了微信<br>
     * 2.在系统已安装应用列表中查找微信的包名<br>
     * 新建的实例会替换 mWXAPI.
     *
     * @param context Context
     * @return boolean
     */
    private boolean isWeChatAppInstalled(Context context) {
        final String Wei_Xin_APP_ID = "Your WeChat AppId";
        mWXAPI = WXAPIFactory.createWXAPI(context, Wei_Xin_APP_ID);
        if (mWXAPI.isWXAppInstalled()) {
            return true;
        } else {
            // If the SDK reports no app, every installed package is scanned for the WeChat package
            // name, ignoring case. Flags of 0 ask for no extra package details, because only
            // packageName is read.
            List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
            if (pInfo != null) {
                for (int i = 0; i < pInfo.size(); i++) {
                    if (pInfo.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.ll_back,
            R.id.ll_wechat_pay,
            R.id.ll_aliPay, R.id.tv_buy})
    public void onViewClicked(View view) {
        // Taps on the same view within the ClickUtils interval are ignored, on top of the
        // binding's own debouncing.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                return;
            // Choosing a payment method breaks out of the switch to reach the PAYTYPE write at the
            // end. Back and buy return early and never store the type.
            case R.id.ll_wechat_pay:
                this.type = "wxpay";

                iv_ali_pay.setImageResource(R.drawable.icon_cb_normal);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_selected);
                break;
            case R.id.ll_aliPay:
                this.type = "alipay";

                iv_ali_pay.setImageResource(R.drawable.icon_cb_selected);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_normal);
                break;

            case R.id.tv_buy:
                // Buy uses the current type. If no child list has arrived yet, studentId is still
                // null in the request.
                switch (type) {
                    case "wxpay":
                        mPresenter.wxpayRequest(new TrainBuyBean(token, tellPhone, studentId, type));

                        Constants.counter = 5;

                        break;
                    case "alipay":
                        mPresenter.alipayRequest(new TrainBuyBean(token, tellPhone, studentId, type));

                        break;

                }
                return;
            default:
                return;
        }
        // Only the two payment-method taps reach this line, so initView preselects the last chosen
        // method on the next visit.
        SpUtils.putString(mContext, "PAYTYPE", type);
    }

    private void getChildList() {
        mPresenter.getChildList(token);
    }

    @Override
    public void returnErrorTip(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void returnTrainInfo(TrainInfo trainInfo) {
        ImageLoader.loadImageWithTransform(ivCover, trainInfo.getData().getImageUrl(), R.drawable.icon_default);

        tvBookName.setText(trainInfo.getData().getName());
        // The price follows a ￥ sign; for example, a price of 99 shows as ￥99.
        tvPrice.setText("￥" + trainInfo.getData().getPrice());
    }

    private void proceedPay(PayResult payResult) {
        // Only status 9000 is acted on. Any other Alipay status leaves the screen open and runs no
        // order check.
        switch (payResult.getResultStatus()) {
            case "9000":
                try {
                    // The SDK result is JSON holding an alipay_trade_app_pay_response object.
                    // out_trade_no is read only for logging, and a JSONException skips the post,
                    // so no order check runs.
                    JSONObject jsonObject1 = new JSONObject(payResult.getResult());
                    JSONObject jsonObject = jsonObject1.getJSONObject("alipay_trade_app_pay_response");
                    String out_trade_no = (String) jsonObject.get("out_trade_no");
                    LogUtils.logd("交易单号 = " + out_trade_no);
                    RxBus.getInstance().post("train_out_trade_no", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void returnMyChild(MyChildBean childBean) {
        LogUtils.logd("返回的我的孩子数据" + childBean.toString());
        // With at least one child, the first id becomes the default selection.
        mMyChildList = childBean.data;
        childAdapter.setData(mMyChildList);
        for (MyChildBean.MyChild child : mMyChildList) {
            ids.add(child.childrenId);
        }
        if (!ids.isEmpty()) {
            studentId = ids.get(0);
            // indexOf of the first id is always 0. For example, ids ["a", "b"] give studentId "a"
            // and position 0.
            selectPosition = ids.indexOf(studentId);
        }
        LogUtils.logd("默认位置 = " + selectPosition);
        LogUtils.logd("ids = " + ids.toString() + " id = " + studentId);
    }

    @Override
    public void returnAlipayOrder(BaseResponse o) {
        LogUtils.logd("返回的支付宝订单信息为 alipayOrder = " + o);
        if (o.success()) {
            // o.data arrives untyped, so it is serialized back to JSON and parsed into the Alipay
            // order type to read orderNo and the return data that PayHelper needs.
            Gson gson = new Gson();
            String data = gson.toJson(o.data);
            EagleCourseAlipayOrder.Data data1 = gson.fromJson(data, EagleCourseAlipayOrder.Data.class);
            // Stored before payment starts, because the later order check reads it.
            orderNo = data1.getOrderNo();
            Log.e("订单号为 = ", orderNo);
            // The SDK result comes back as a raw string, which is wrapped in PayResult and handed
            // to proceedPay.
            PayHelper.payAsync(this, data1.getReturnData(), new PayCallback() {
                @Override
                public void payResult(String payResult) {
                    PayResult payResult1 = new PayResult(payResult);
                    LogUtils.logd("支付返回结果" + payResult1.toString());
                    proceedPay(payResult1);
                }

            });
        } else {
            ToastUtils2.show(o.msg);
        }
    }

    @Override
    public void returnWxpayOrder(BaseResponse o) {
        LogUtils.logd("返回的微信订单信息为 wxpayOrder = " + o);
        if (o.success()) {

            // When WeChat is missing, a one-button dialog is shown and no payment request is made.
            // The button only dismisses the dialog.
            boolean appInstalled = isWeChatAppInstalled(this);
            if (!appInstalled) {
                SingleItemDialog singleItemDialog = new SingleItemDialog(this, R.layout.dialog_toast, R.id.dialog_sure);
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
            } else {

                // Same JSON round trip as the Alipay path, here into the WeChat order type whose
                // returnData holds the fields PayReq needs.
                Gson gson = new Gson();
                String data = gson.toJson(o.data);
                EagleCourseBuyWxpayOrder.Data data1 = gson.fromJson(data, EagleCourseBuyWxpayOrder.Data.class);

                orderNo = data1.getOrderNo();

                PayReq payReq = new PayReq();
                payReq.appId = "YOUR_WECHAT_APP_ID";
                payReq.partnerId = data1.returnData.partnerid;
                payReq.prepayId = data1.returnData.prepayid;
                payReq.nonceStr = data1.returnData.noncestr;
                payReq.timeStamp = data1.returnData.timestamp;
                // packageValue is the fixed value the WeChat SDK expects for app payment, not a
                // field from the server.
                payReq.packageValue = "Sign=WXPay";
                payReq.sign = data1.returnData.sign;

                // mWXAPI here is the instance that isWeChatAppInstalled just created.
                mWXAPI.sendReq(payReq);
            }
        } else {
            // When the server refuses, its message is shown and checkout stays open.
            ToastUtils2.show(o.msg);
        }


    }
}
