/*
 * Runs the checkout screen for a course. It shows the course cover, name and price cached in
 * shared preferences, lists the parent's children so the buyer can choose who the course is for,
 * and offers Alipay or WeChat Pay. Buying sends the token, pay type, eagleId and studentId through
 * EagleCourseBuyPresenter, whose results arrive in returnAlipayOrder or returnWxpayOrder. The
 * Alipay result is checked in proceedPay, while the WeChat result arrives as a
 * "course_out_trade_no" RxBus event that checks the stored orderNo. After a completed check, the
 * screen stores the child id, notifies other screens over RxBus and closes.
 */
package com.torletia.parent.ui.feature.eagle.coursebuy;

import android.content.Context;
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
import com.torletia.parent.bean.EagleCheckAliPayBean;
import com.torletia.parent.bean.EagleCourseAlipayOrder;
import com.torletia.parent.bean.EagleCourseBuyBean;
import com.torletia.parent.bean.EagleCourseBuyWxpayOrder;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.ui.adapter.ChildAdapter;

import app.base.BaseActivity;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import app.config.Constants;
import app.pay.PayCallback;
import app.pay.PayHelper;
import app.pay.PayResult;
import app.dialog.SingleItemDialog;
import e.p.c.m.image.ImageLoader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：翱翔课程购买
 */
@Deprecated
public class EagleCourseBuyActivity extends BaseActivity<EagleCourseBuyPresenter, EagleCourseBuyModel> implements EagleCourseBuyContract.View {
    /**
     * Check-mark icons for the two payment options; initView and onViewClicked swap them between
     * icon_cb_selected and icon_cb_normal to mirror the current type.
     */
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
    @BindView(R.id.rv_child)
    public RecyclerView rvChild;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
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
     * Order number from the latest order response; the "course_out_trade_no" handler sends it for
     * checking, so it must be set before that event fires.
     */
    public String orderNo;
    /**
     * Chosen payment method, "alipay" or "wxpay", seeded from the saved PAYTYPE preference; for
     * any other value the buy button sends nothing.
     */
    private String type;

    //token
    private String token;

    /**
     * Course id from the launching intent's "eagleId" extra, -1 if the extra is absent; it is sent
     * unchanged in the buy request.
     */
    public int eagleId;

    //子女适配器
    public ChildAdapter childAdapter;
    private List<MyChildBean.MyChild> mMyChildList = new ArrayList<>();
    /**
     * Child ids in adapter order, filled by returnMyChild.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Child the course is bought for; it defaults to the first child in returnMyChild and is
     * replaced when a "select_childId" event arrives.
     */
    public String studentId;
    /**
     * Adapter position of studentId, posted with "choose_child" after a completed order check.
     */
    private int selectPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eaglecourse_buy;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("结算");

        // The token read here is reused by every request this screen makes, including the later
        // order check.
        token = SpUtils.getString(this, "TOKEN");
        eagleId = getIntent().getIntExtra("eagleId", -1);
        //设置详情数据
        String eagle_header = SpUtils.getString(this, "EAGLE_HEADER");
        // The cover, name and price come from preferences rather than the intent, so they show
        // whatever course was last stored under these keys.
        ImageLoader.loadImageWithTransform(ivCover, eagle_header, R.drawable.icon_default);
        String bookName = SpUtils.getString(this, "EAGLE_BOOKNAME");
        String price = SpUtils.getString(this, "EAGLE_ShopPrice");
        tvBookName.setText(bookName);
        tvPrice.setText(price);

        // Three columns with vertical scrolling; the adapter starts on the empty list and receives
        // the real one in returnMyChild.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvChild.setLayoutManager(gridLayoutManager);
        childAdapter = new ChildAdapter(this, mMyChildList);
        rvChild.setAdapter(childAdapter);

        //获取子女信息
        getChildList();

        //注册微信
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER", true);
        mWXAPI.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        // Restores the last method chosen here, since onViewClicked saves type under the same key;
        // for an unrecognised saved value neither icon changes.
        type = SpUtils.getSavedString(mContext, "PAYTYPE");
        switch (type) {
            case "alipay":
                iv_ali_pay.setImageResource(R.drawable.icon_cb_selected);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_normal);
                break;
            case "wxpay":
                iv_ali_pay.setImageResource(R.drawable.icon_cb_normal);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_selected);
                break;
            default:
                break;
        }

        //收到支付完成的通知后校验订单
        mRxManager.on("course_out_trade_no", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                // Reads the orderNo field rather than the event payload, so the Boolean value is
                // not used.
                mPresenter.checkOrderRequest(new EagleCheckAliPayBean(token, orderNo));
            }
        });

        //接收选择的孩子的id
        mRxManager.on("select_childId", new Consumer<TranBean>() {
            @Override
            public void accept(TranBean tranBean) {
                // Whichever of this event and returnMyChild runs last decides studentId and
                // selectPosition.
                studentId = tranBean.childrenId;
                selectPosition = tranBean.position;
            }
        });
    }

    private void getChildList() {
        mPresenter.getChildList(token);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // EagleCourseBuyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_buy, R.id.ll_aliPay, R.id.ll_wechat_pay})
    public void onViewClicked(final View view) {
        // Clicks that ClickUtils.isFastClick flags for this view id are dropped before any state
        // changes.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        // Back and buy return from inside the switch, so only the two payment-method cases reach
        // the PAYTYPE save at the end.
        switch (view.getId()) {
            //返回操作
            case R.id.ll_back:
                this.finish();
                return;

            //选中微信支付
            case R.id.ll_wechat_pay:
                type = "wxpay";
                iv_ali_pay.setImageResource(R.drawable.icon_cb_normal);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_selected);
                break;

            //选中支付宝支付
            case R.id.ll_aliPay:
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.icon_cb_selected);
                iv_wetchat_pay.setImageResource(R.drawable.icon_cb_normal);
                break;

            //购买操作
            case R.id.tv_buy:
                // With an unrecognised type, pressing buy sends no request.
                switch (type) {
                    //支付宝支付
                    case "alipay":
                        mPresenter.alipayRequest(new EagleCourseBuyBean(token, type, eagleId, studentId));
                        break;

                    //微信支付
                    case "wxpay":
                        mPresenter.wxpayRequest(new EagleCourseBuyBean(token, type, eagleId, studentId));
                        //设置支付标记
                        Constants.counter = 4;
                        break;

                    default:
                        break;
                }
                return;

            default:
                return;
        }

        //缓存支付类型
        SpUtils.putString(mContext, "PAYTYPE", type);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void returnCheckOrder(BaseResponse response) {
        // Called with every response the check request delivers, while failures of the request
        // itself go to showErrorTip instead; the child id and both broadcasts go out before
        // finish() closes the screen.
        LogUtils.d("支付校验结果" + response.toString());
        //缓存studentId到本地
        SpUtils.putString(this, "CHILD_ID", studentId);
        //刷新父容器孩子数据
        RxBus.getInstance().post("choose_child", new TranBean(selectPosition));
        //刷新翱翔列表数据
        RxBus.getInstance().post("update_eagleList", true);
        finish();
    }

    @Override
    public void returnMyChild(MyChildBean studentInfo) {
        LogUtils.d("返回的我的孩子数据" + studentInfo.toString());
        // The field is reassigned, so the adapter, which was built on the earlier list, receives
        // the new one through setData.
        mMyChildList = studentInfo.data;

        //显示孩子列表
        childAdapter.setData(mMyChildList);

        for (MyChildBean.MyChild child : mMyChildList) {
            ids.add(child.childrenId);
        }
        // With children [a, b] this picks a at position 0; with no children, studentId and
        // selectPosition keep their previous values.
        if (!ids.isEmpty()) {
            studentId = ids.get(0);
            selectPosition = ids.indexOf(studentId);
        }

        LogUtils.d("默认位置 = " + selectPosition);
        LogUtils.d("ids = " + ids.toString() + " id = " + studentId);
    }

    @Override
    public void returnAlipayOrder(BaseResponse alipayOrder) {
        LogUtils.d("返回的支付宝订单信息为 alipayOrder = " + alipayOrder);
        if (alipayOrder.success()) {
            Gson gson = new Gson();
            // data is written back to JSON and parsed as EagleCourseAlipayOrder.Data, so its order
            // number and return data can be read through typed getters.
            String json = gson.toJson(alipayOrder.data);
            EagleCourseAlipayOrder.Data alipayOrderBean = gson.fromJson(json, EagleCourseAlipayOrder.Data.class);
            //设置订单号
            orderNo = alipayOrderBean.getOrderNo();
            Log.e("订单号为 = ", orderNo);
            // getReturnData() is handed to PayHelper.payAsync, and the callback's result string is
            // wrapped in PayResult and passed to proceedPay.
            PayHelper.payAsync(this, alipayOrderBean.getReturnData(), new PayCallback() {
                @Override
                public void payResult(String s) {
                    PayResult result = new PayResult(s);
                    LogUtils.d("支付返回结果" + result.toString());
                    proceedPay(result);
                }
            });
        } else {
            ToastUtils2.showToast(alipayOrder.msg);
        }
    }

    private void proceedPay(final PayResult result) {
        // Only result status "9000" goes on, sending the out_trade_no inside the result JSON's
        // alipay_trade_app_pay_response for checking. Any other status, or JSON without that
        // object or key, ends without a check, and a JSONException is only printed.
        switch (result.getResultStatus()) {
            case "9000":
                JSONObject source = null;
                try {
                    source = new JSONObject(result.getResult());
                    JSONObject data = source.getJSONObject("alipay_trade_app_pay_response");
                    String out_trade_no = (String) data.get("out_trade_no");
                    LogUtils.d("交易单号 = " + out_trade_no);
                    mPresenter.checkOrderRequest(new EagleCheckAliPayBean(token, out_trade_no));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Created and registered in initView; returnWxpayOrder sends payment requests through it.
     */
    private IWXAPI mWXAPI;

    @Override
    public void returnWxpayOrder(BaseResponse wxpayOrder) {
        LogUtils.d("返回的微信订单信息为 wxpayOrder = " + wxpayOrder);
        if (wxpayOrder.success()) {
            // The order is parsed and the WeChat request sent only when the app is found;
            // otherwise a dialog_toast dialog appears, and its sure button dismisses it.
            if (isWeChatAppInstalled(this)) {
                Gson gson = new Gson();
                String json = gson.toJson(wxpayOrder.data);
                EagleCourseBuyWxpayOrder.Data wxpay = gson.fromJson(json, EagleCourseBuyWxpayOrder.Data.class);
                //设置订单号
                orderNo = wxpay.getOrderNo();

                // The PayReq fields are copied from returnData, with appId matching the id
                // registered in initView and a fixed packageValue.
                PayReq req = new PayReq();
                req.appId = "WECHAT_APP_ID_PLACEHOLDER";
                req.partnerId = wxpay.returnData.partnerid;
                req.prepayId = wxpay.returnData.prepayid;
                req.nonceStr = wxpay.returnData.noncestr;
                req.timeStamp = wxpay.returnData.timestamp;
                req.packageValue = "Sign=WXPay";
                req.sign = wxpay.returnData.sign;
                mWXAPI.sendReq(req);
            } else {
                final SingleItemDialog weChatDialog = new SingleItemDialog(EagleCourseBuyActivity.this, R.layout.dialog_toast,
                        R.id.dialog_sure);
                weChatDialog.setListener(new SingleItemDialog.SingleItemListener() {
                    @Override
                    public void OnSingleItemClick(SingleItemDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_sure:
                                weChatDialog.dismiss();
                                break;
                        }
                    }
                });
                weChatDialog.show();
            }
        } else {
            ToastUtils2.showToast(wxpayOrder.msg);
        }
    }

    private boolean isWeChatAppInstalled(Context mContext) {
        // Asks the WeChat SDK first, then falls back to scanning installed packages for
        // "com.tencent.mm" compared case-insensitively, returning true on the first match.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "Your WeChat AppId");
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            List<PackageInfo> pis = mContext.getPackageManager().getInstalledPackages(0);
            if (pis != null) {
                for (int k = 0; k < pis.size(); k++) {
                    if (pis.get(k).packageName.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
