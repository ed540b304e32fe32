/*
 * Shows the details of one product. It reads a product id and sales type from the launching Intent
 * into a shared parameter map, asks the presenter for the details, then fills a banner, a
 * promotion-tag list, the prices, two HTML WebViews and the buy button from the reply. The same
 * map is sent again when buy is pressed, so values from the details reply replace the Intent
 * values before an order is placed. A successful order reply opens the settlement screen with the
 * order number. All clicks pass through one handler that drops fast repeats, and onDestroy
 * releases the WebViews and the rules popup.
 */
package com.torletia.parent.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.parent.R;
import com.torletia.parent.bean.ProductDetailsBean;
import com.torletia.parent.ui.feature.myorder.MyOrderActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;

import app.page.BaseResponse;
import e.p.c.m.image.ImageLoader;
import app.base.BaseActivity;
import app.util.ToastUtils;
import app.guide.GuideViewHolder;
import app.dialog.RulesPopup;
import app.common.CustomerServiceLauncher;
import app.common.HtmlImageUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter, ProductDetailsModel> implements
        ProductDetailsContract.View {
    public static final String KEY_PRODUCT_ID = "productId";

    public static final String KEY_SALES_TYPE = "salesType";

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.banner_product)
    public Banner banner;
    @BindView(R.id.btn_buy)
    public Button btn_buy;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_sales_price)
    public TextView tvSalesPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.web_parameter)
    public WebView webParameter;
    @BindView(R.id.web_introduce)
    public WebView webIntroduce;
    @BindView(R.id.rv_promotion_tag)
    public RecyclerView recyclerView;
    /**
     * A new popup is built on every tap of the rules text; the field keeps the latest one so
     * onDestroy can dismiss it if it is still showing.
     */
    private RulesPopup mShareWindow;
    /**
     * Set only by a successful details reply, so a rules popup opened before that reply receives
     * null text.
     */
    private String mPromotionDesc;
    /**
     * Parameters shared by detailsRequest and addOrder, keyed by KEY_PRODUCT_ID and
     * KEY_SALES_TYPE; filled first from the Intent and overwritten by each successful details
     * reply.
     */
    private final Map<String, Object> mParam = new HashMap<>();

    /**
     * Each call builds a fresh layout manager and PromotionTagAdapter and hands it the whole tag
     * list; it runs once per successful details reply.
     */
    private void initAdapter(List<String> promotionTags) {
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(this);
        linearLayoutManager.setFlexDirection(0);
        linearLayoutManager.setFlexWrap(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling and focus are turned off so the tag list does not take scrolling or
        // focus from the page around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BaseQuickAdapter<String, BaseViewHolder> quickAdapter = new PromotionTagAdapter(R.layout.item_promotion_tag);
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.setNewInstance(promotionTags);
    }

    /**
     * 初始化Banner
     */
    private void initBanner(ArrayList<String> cover) {
        // Called again on every details reply, which replaces the banner adapter with one over the
        // new cover URL list.
        banner.addBannerLifecycleObserver(this) // 添加生命周期观察者
                .setAdapter(new BannerProductAdapter(cover), false)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(1)
                .start();
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, both of which detailsRequest in initView
        // needs.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("图书详情");
        // A missing extra becomes -1, and that value is still put in the map and sent with the
        // request.
        int productId = getIntent().getIntExtra(KEY_PRODUCT_ID, -1);
        int salesType = getIntent().getIntExtra(KEY_SALES_TYPE, -1);
        mParam.put(KEY_PRODUCT_ID, productId);
        mParam.put(KEY_SALES_TYPE, salesType);
        // The reply comes back asynchronously through returnDetails.
        mPresenter.detailsRequest(mParam);
    }

    @Override
    public void onDestroy() {
        // Each WebView has its child views removed and is destroyed before super.onDestroy; the
        // field is then nulled so this class cannot touch it again.
        if (webParameter != null) {
            webParameter.removeAllViews();
            webParameter.destroy();
            webParameter = null;
        }
        if (webIntroduce != null) {
            webIntroduce.removeAllViews();
            webIntroduce.destroy();
            webIntroduce = null;
        }
        if (mShareWindow != null) {
            if (mShareWindow.isShowing()) {
                mShareWindow.dismiss();
            }
            mShareWindow = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.btn_buy, R.id.btn_order, R.id.tv_rules, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        // Fast repeated taps on the same view id are ignored, so a quick double tap on buy sends
        // only one addOrder.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_buy:
                // Sends mParam, which holds the ids from the last details reply, or the Intent
                // values if no reply has arrived yet.
                mPresenter.addOrder(mParam);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_order:
                startActivity(MyOrderActivity.class);
                break;
            case R.id.tv_rules:
                // Uses whatever mPromotionDesc holds at tap time, and replaces the reference to
                // any earlier popup.
                mShareWindow = new RulesPopup(mContext, mPromotionDesc);
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_customer_service:
                CustomerServiceLauncher.openCustomerService(mContext);
                break;
            default:
        }
    }

    @Override
    public void returnAddOrder(BaseResponse<String> addOrderBean) {
        // Only code "200" with non-null data opens settlement; any other reply, including "200"
        // with null data, shows the server message as a toast.
        if ("200".equals(addOrderBean.code) && addOrderBean.data != null) {
            Intent payBookIntent = new Intent(this, SettlementActivity.class);
            payBookIntent.putExtra("orderNo", addOrderBean.data);
            // The "product" extra carries the simple name of ProductActivity, not of this class.
            payBookIntent.putExtra("product", ProductActivity.class.getSimpleName());
            startActivity(payBookIntent);
        } else {
            ToastUtils.showToast(addOrderBean.msg);
        }
    }

    @Override
    public void returnDetails(BaseResponse<ProductDetailsBean> detailsBean) {
        // A non-success reply or null data leaves the screen unchanged and shows nothing.
        if (detailsBean.success()) {
            ProductDetailsBean data = detailsBean.data;
            if (data != null) {
                // Keeps the server's ids, so a later buy tap sends these instead of the Intent
                // values.
                mParam.put(KEY_PRODUCT_ID, data.getProductId());
                mParam.put(KEY_SALES_TYPE, data.getSalesType());
                //banner
                initBanner(data.getCover());
                //优惠标签
                initAdapter(data.getPromotionTag());

                tvSalesPrice.setText(StringUtils.formatPrice(String.valueOf(data.getSalesPrice())));
                // The label is added before formatting, while the sales price is formatted from
                // the number alone; the strike-through marks this as the crossed-out price.
                tvPrice.setText(StringUtils.formatPrice("价格:" + data.getPrice()));
                tvPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线标示
                tvProductName.setText(data.getProductName());

                // Each HTML fragment has its images scaled by HtmlImageUtils and is loaded with no
                // base URL; a null fragment leaves that WebView as it was.
                if (data.getParameter() != null) {
                    webParameter.loadDataWithBaseURL(null, HtmlImageUtils.scaleImages(data.getParameter()), "text/html", "UTF-8", null);
                }
                if (data.getIntroduce() != null) {
                    webIntroduce.loadDataWithBaseURL(null, HtmlImageUtils.scaleImages(data.getIntroduce()), "text/html", "UTF-8", null);
                }

                mPromotionDesc = data.getPromotionDesc();
                btn_buy.setText(data.getEntranceName());
                // "0" disables buy and "1" enables it; any other value leaves the enabled state
                // unchanged, and the return only ends the method early, since nothing follows.
                if ("0".equals(data.getSufficient())) {
                    btn_buy.setEnabled(false);
                } else if ("1".equals(data.getSufficient())) {
                    btn_buy.setEnabled(true);
                } else {
                    return;
                }

            }
        }

    }

    /**
     * These callbacks are left empty, so the screen shows no loading or error state of its own;
     * failed requests are only logged by the presenter.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Banner page adapter: each page is a full-size ImageView wrapped in a GuideViewHolder, and
     * each cover URL is loaded into it by ImageLoader.
     */
    public static class BannerProductAdapter extends BannerAdapter<String, GuideViewHolder> {

        public BannerProductAdapter(List<String> datas) {
            super(datas);
        }

        //更新数据
        @Override
        public void onBindView(GuideViewHolder holder, String data, int position, int size) {
            // Only the URL string is used; position and size are ignored.
            ImageLoader.load(holder.imageView, data);
        }

        @Override
        public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Center-crop fills the whole page and cuts off whatever part of the image overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new GuideViewHolder(imageView);
        }
    }

    /**
     * Puts each tag string into the item's tv_tag text view.
     */
    public static class PromotionTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PromotionTagAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_tag, item);
        }
    }
}
