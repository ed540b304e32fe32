/*
 * Binds order rows for a paged order list. Each bind fills the labels, shows or hides buttons by
 * order status, builds a nested list of the order's items, and wires the cancel, pay and copy
 * actions. When a countdown center is supplied, each view holder registers itself as an observer
 * and keeps its bound order and adapter position. Later countdown notifications can then refresh
 * the remaining-time text of just the rows in the reported position range, without rebinding the
 * whole row.
 */
package com.torletia.parent.ui.adapter.myorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.MyOrderTranBean;
import com.torletia.parent.bean.OrderResponse;
import com.torletia.parent.ui.activity.ProductActivity;
import com.torletia.parent.ui.adapter.CoverListAdapter;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.shared.base.tools.ClipboardUtils;
import app.obvavex.RxBus;
import app.config.Constants;
import app.common.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class MyOrderAdapter extends BaseQuickAdapter<OrderResponse.OrderList, MyOrderAdapter.OrderViewHolder> implements LoadMoreModule {
    /**
     * Null when the adapter is built with the two-argument constructor; convert then skips all
     * countdown work.
     */
    private ICountDownCenter countDownCenter;
    /**
     * Overwritten with each bound order's details, so after a pass it holds the list of whichever
     * row was bound last.
     */
    public List<OrderResponse.Details> bookOrderDetailDtos = new ArrayList<>();
    public MyOrderAdapter(int layoutResId, List<OrderResponse.OrderList> data) {
        super(layoutResId, data);
    }
    public MyOrderAdapter(int layoutResId, List<OrderResponse.OrderList> data, ICountDownCenter countDownCenter) {
        super(layoutResId, data);
        this.countDownCenter = countDownCenter;
    }
    @Override
    public void convert(OrderViewHolder helper, OrderResponse.OrderList orders) {
        if (countDownCenter != null) {
            countDownCenter.addObserver(helper);
            countDownCenter.startCountdown();
            // Position and order are stored before the first render so update() can filter by
            // position and redraw with this row's data; a recycled holder gets the new values
            // here.
            helper.lastBindPosition = helper.getBindingAdapterPosition();
            helper.orders = orders;
            bindCountView(helper.textView, orders);
            // Adds the holder again only if the center does not report it as already managed.
            if (!countDownCenter.containHolder(helper)) {
                countDownCenter.addObserver(helper);
            }
        }
        setItemValues(helper,orders);
    }
    private void setItemValues(OrderViewHolder helper, OrderResponse.OrderList orders) {
        helper.setText(R.id.tv_orderNum,"订单编号:"+orders.orderNo);
        helper.setText(R.id.tv_createTime,"下单时间:"+orders.createDate);
        helper.setText(R.id.tv_goods_count,"共"+orders.count+"件商品 ");
        helper.setText(R.id.tv_total_price, StringUtils.format(String.format("总价:￥%.2f",orders.totalPrice)));
        helper.setText(R.id.tv_deliver_price, StringUtils.format(String.format("运费:￥%.2f",orders.deliverPrice)));
        helper.setText(R.id.tv_pay_amount, StringUtils.format(String.format("实付款:￥%.2f",orders.payAmount)));
        // Statuses outside 0 to 4 match no case, so a recycled row keeps whatever status text and
        // visibility its previous order set.
        switch (orders.orderStatus) {
            case 0://取消
                helper.setText(R.id.tv_orderStatus,"已取消");
                helper.setGone(R.id.tv_cancel_order,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.view_bottom,true);
                helper.setGone(R.id.ll_bottom,true);
                // Cancelled orders label the amount as due rather than paid, replacing the line
                // set just above.
                helper.setText(R.id.tv_pay_amount, StringUtils.format(String.format("需付款:￥%.2f",orders.payAmount)));
                break;
            case 1://待支付
                helper.setText(R.id.tv_orderStatus,"待付款");
                // Only unpaid orders show the bottom bar with the cancel and pay buttons.
                helper.setGone(R.id.ll_bottom,false);
                helper.setGone(R.id.tv_cancel_order,false);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.view_bottom,true);
                helper.setText(R.id.tv_pay,"去支付");
                helper.setText(R.id.tv_pay_amount, StringUtils.format(String.format("需付款:￥%.2f",orders.payAmount)));
                break;
            case 2://待发货
                helper.setText(R.id.tv_orderStatus, "待发货");
                helper.setGone(R.id.tv_cancel_order,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.view_bottom,true);
                helper.setGone(R.id.ll_bottom,true);
                break;
            case 3://待收货
                helper.setText(R.id.tv_orderStatus, "待收货");
                helper.setGone(R.id.tv_cancel_order,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.view_bottom,true);
                helper.setGone(R.id.ll_bottom,true);
                break;
            case 4://已完成
                helper.setText(R.id.tv_orderStatus, "已完成");
                helper.setGone(R.id.tv_cancel_order,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.view_bottom,true);
                helper.setGone(R.id.ll_bottom,true);
                break;
        }
        //详情list
        bookOrderDetailDtos = orders.orderDetails;
        // A new layout manager and CoverListAdapter are created on every bind, so the nested list
        // always shows this order's details even in a recycled row.
        RecyclerView recyclerView = helper.getView(R.id.rv_coverList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CoverListAdapter coverListAdapter = new CoverListAdapter(R.layout.item_cover, bookOrderDetailDtos);
        recyclerView.setAdapter(coverListAdapter);

        // Click handlers are attached only for unpaid orders; every other listed status hides both
        // buttons in the switch above.
        if (orders.orderStatus == 1) {
            TextView tvCancelOrder = helper.getView(R.id.tv_cancel_order);
            tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancellation is not done here; the order number is posted on RxBus under
                    // ORDER_CANCEL_EVENT for a subscriber to handle.
                    RxBus.getInstance().post(Constants.ORDER_CANCEL_EVENT, new MyOrderTranBean(orders.orderNo));
                }
            });
            TextView tvPay = helper.getView(R.id.tv_pay);
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SettlementActivity.class);
                    intent.putExtra("orderNo",orders.orderNo);
                    intent.putExtra("product", ProductActivity.class.getSimpleName());
                    getContext().startActivity(intent);
                }
            });
        }
        // Shipped and completed orders show the tracking block; all other statuses hide it.
        if (orders.orderStatus == 3 || orders.orderStatus == 4) {
            helper.getView(R.id.ll_express).setVisibility(View.VISIBLE);
            String express = orders.express;
            // express is held in a local so the click lambda copies this row's number, not a later
            // bind's.
            if (!TextUtils.isEmpty(express)) {
                helper.setText(R.id.tv_express, "快递单号:" + express);
                TextView tvCopy = helper.getView(R.id.tv_copy);
                tvCopy.setOnClickListener(v -> {
                   ClipboardUtils.copy(express);
                    ToastUtils.showShort("" + express + "复制成功");
                });
            } else {
                helper.setText(R.id.tv_express, "");
                // Clearing the listener stops a recycled row from copying an earlier order's
                // tracking number.
                helper.getView(R.id.tv_copy).setOnClickListener(null);
            }
        } else {
            helper.getView(R.id.ll_express).setVisibility(View.GONE);
        }
    }


    /**
     * 倒计时 定制加载效果
     */
    private void bindCountView(TextView textView, OrderResponse.OrderList itemModel) {
        if (null == itemModel) {
            return;
        }
        String time = null;
        // getRealtime() is treated as seconds and turned into milliseconds for Date, and only
        // minutes and seconds are formatted: 125 gives 125000 ms and prints 剩余：02分钟05秒 in a time
        // zone with a whole-hour offset.
        if (itemModel.getRealtime() > 0) {
            Date date = new Date(itemModel.getRealtime() * 1000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            time = new SimpleDateFormat("剩余：mm分钟ss秒", Locale.getDefault()).format(calendar.getTime());
        }

        // With no positive remaining time, time stays null and the TextView shows no text.
        textView.setText(time);
    }
    /**
     * Each holder is its own countdown observer, carrying the order and position it needs to
     * redraw its timer.
     */
    public class OrderViewHolder extends BaseViewHolder implements Observer {
        public OrderResponse.OrderList orders;
        public TextView textView;
        /**
         * Stays -1 until convert records the adapter position.
         */
        public int lastBindPosition = -1;

        public OrderViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public void update(Observable o, Object arg) {
            // Notifications without a PostionFL argument are ignored.
            if (!(arg instanceof Center.PostionFL)) return;
            Center.PostionFL fl = (Center.PostionFL) arg;
            // The range is inclusive: with frist 3 and last 7, holders at positions 3 through 7
            // redraw, while one at 8 returns.
            if (this.lastBindPosition < fl.frist || this.lastBindPosition > fl.last) {
                return;
            }
            // Only the timer text is redrawn, using the order stored at the last bind.
            bindCountView(this.textView, this.orders);
        }


    }
}
