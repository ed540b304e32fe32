/*
 * Shows a product's purchase page. initView sends a details request for the product id passed
 * under "BOOKID", and the presenter answers through the ProductDetailsContract.View callbacks.
 * returnAddOrder opens the settlement screen with the returned order number when the order
 * succeeds. The order button opens the order list, and ClickUtils filters taps before they are
 * handled.
 */
package com.torletia.parent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.ProductDetailsBean;
import com.torletia.parent.ui.activity.ProductDetailsContract;
import com.torletia.parent.ui.activity.ProductDetailsModel;
import com.torletia.parent.ui.activity.ProductDetailsPresenter;
import com.torletia.parent.ui.feature.myorder.MyOrderActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;

import app.base.BaseFragment;
import app.common.click.ClickUtils;
import app.page.BaseResponse;
import app.common.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class BuyBookInfoFragment extends BaseFragment<ProductDetailsPresenter, ProductDetailsModel> implements ProductDetailsContract.View {


    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.btn_buy)
    public Button btn_buy;
    @BindView(R.id.ll_no_stock)
    public LinearLayoutCompat ll_no_stock;
    public String mBookId;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_buy_book_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The request is sent only when arguments exist, and salesType is sent as the integer 1
        // alongside the product id.
        if (getArguments() != null) {
            mBookId = getArguments().getString("BOOKID");
            Map<String, Object> map = new HashMap<>();
            map.put("productId", mBookId);
            map.put("salesType", 1);
            mPresenter.detailsRequest(map);
        }
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void returnDetails(BaseResponse<ProductDetailsBean> info) {

    }

    public void returnAddOrder(BaseResponse<String> info) {

        // Success requires the code string "200" and non-null data; any other answer only shows
        // the server's msg as a toast.
        if ("200".equals(info.code) && info.data != null) {
            Intent intent = new Intent(getContext(), SettlementActivity.class);
            intent.putExtra("orderNo", info.data);
            requireContext().startActivity(intent);
        } else {
            ToastUtils2.showMessage(info.msg);
        }

    }


    @OnClick({R.id.btn_buy, R.id.btn_order})
    public void onViewClicked(View view) {
        // isFastClick is keyed by the view id, so a tap it reports as too soon after an earlier
        // one on the same button returns before the switch.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_buy: {

                break;
            }
            case R.id.btn_order: {
                // startActivity(Class) comes from BaseFragment, and no extras are passed to the
                // order list.
                startActivity(MyOrderActivity.class);
                break;
            }
        }
    }
}
