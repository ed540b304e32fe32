/*
 * Shows the books of a settlement order as rows in a RecyclerView, each greyed out with a stock
 * marker when the book is not for sale. Quantity is changed through the row's AmountView or
 * through an input dialog opened by tapping its number. Neither path edits the book entry: both
 * post the product id, sales type and new count on RxBus under "UPDATE_ORDER". The list is
 * replaced through setData or shrunk through removeItem, each followed by a full redraw.
 */
package com.torletia.parent.ui.feature.paybook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import e.p.c.m.image.ImageLoader;
import app.obvavex.RxBus;
import app.common.StringUtils;
import com.torletia.common.widget.layout.AmountView;
import com.torletia.parent.R;
import com.torletia.parent.bean.BookOrder;
import e.p.resources.ConfirmDialog;
import e.p.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementAdapter extends RecyclerView.Adapter<SettlementAdapter.SettlementViewHolder> {

    private Context context;
    /**
     * From the constructor this is the caller's own list, not a copy; setData swaps in a copy
     * instead.
     */
    public List<BookOrder.BookList> datas;

    public SettlementAdapter(Context context, List<BookOrder.BookList> list) {
        this.context = context;
        this.datas = list;
    }

    @Override
    public SettlementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettlementViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_bookorder, parent, false));
    }


    @Override
    public void onBindViewHolder(SettlementViewHolder holder, int position) {
        // Rows are recycled, so the colour and marker are set on both branches and nothing carries
        // over from a previous item.
        BookOrder.BookList bean = datas.get(position);
        if (bean != null) {

            if (bean.availableForSale) {
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                holder.iv_stock.setVisibility(View.GONE);
            } else {
                holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.gray));
                holder.iv_stock.setVisibility(View.VISIBLE);
            }

            ImageLoader.load(holder.iv_cover, 6, bean.coverUrl);
            holder.tv_bookName.setText(bean.name);
            holder.tv_stock.setText("库存" + bean.stock + "本");
            holder.amount_view.setGoodsStorage(bean.stock);
            holder.amount_view.setAmount(bean.count);
            // Two decimals with a yuan sign, e.g. a price of 12.5 shows as ￥12.50 before
            // StringUtils.formatText is applied.
            holder.tv_price.setText(StringUtils.formatText("￥"+String.format("%.2f",bean.price)));
            holder.tv_grade_dsid.setText("适用年级:" + bean.grade + "年级");
            holder.tv_publisher.setText("出版社:" + bean.otherMsg);
            // Set again on every bind so a recycled row reports changes for the book it now shows,
            // not the one it showed before.
            holder.amount_view.setOnAmountChangeListener(
                    (view, amount) -> onAmountChanged(bean, view, amount));
            // The number field cannot take focus, so touching it opens no keyboard; the click
            // listener below offers a dialog capped at the book's stock instead.
            holder.amount_view.getEditText().setFocusableInTouchMode(false);
            holder.amount_view.getEditText().setFocusable(false);
            holder.amount_view.getEditText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DialogUtils.InputDialog dialog = new DialogUtils.InputDialog(context);
                    dialog.setTitle(bean.name);
                    dialog.setInitialText(String.valueOf(bean.count));
                    dialog.setMaxAmount(bean.stock);
                    dialog.setCallback(new DialogUtils.InputDialogCallback() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog, String result) {
                            // Empty input and a plain "0" are ignored, so a book cannot be set to
                            // zero here; for "3" the control shows 3 and an update with count 3 is
                            // posted.
                            if (!result.isEmpty() && !"0".equals(result)) {
                                int amount = Integer.parseInt(result);
                                holder.amount_view.setAmount(amount);
                                updateOrder(bean, amount);
                            }

                        }

                        @Override
                        public void onCancel(ConfirmDialog dialog) {
                        }
                    });
                    dialog.show();
                }
            });
            holder.amount_view.setEnabled(bean.availableForSale);
            // Clamps an order that asks for more than is in stock: stock 3 and count 5 give -2, so
            // an update with count 3 is posted. A stock of 0 posts nothing, and since the bean's
            // count is not changed here, the check fires again on each bind while it still holds
            // the larger count.
            int i = bean.stock - bean.count;
            if (i < 0 && bean.stock > 0) {
                updateOrder(bean, bean.stock);
            }
        }
    }

    private void onAmountChanged(BookOrder.BookList bean, View view, int amount) {
        updateOrder(bean, amount);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Finds each child view once when the row is created, so binding only sets values.
     */
    public static class SettlementViewHolder extends RecyclerView.ViewHolder {

        private CardView cardview;
        private ImageView iv_cover;
        private ImageView iv_stock;
        private TextView tv_bookName;
        private TextView tv_grade_dsid;
        private TextView tv_publisher;
        public AmountView amount_view;
        private TextView tv_stock;
        private TextView tv_price;
        public LinearLayout item_layout;

        public SettlementViewHolder(View view) {
            super(view);
            cardview = view.findViewById(R.id.cardview);
            iv_cover = view.findViewById(R.id.iv_cover);
            iv_stock = view.findViewById(R.id.iv_stock);
            tv_bookName = view.findViewById(R.id.tv_bookName);
            tv_grade_dsid = view.findViewById(R.id.tv_grade_dsid);
            tv_publisher = view.findViewById(R.id.tv_publisher);
            tv_stock = view.findViewById(R.id.tv_stock);
            tv_price = view.findViewById(R.id.tv_price);
            item_layout = view.findViewById(R.id.item_layout);
            amount_view = view.findViewById(R.id.amount_view);
        }
    }

    /**
     * Copies into a new list, so later changes to the caller's list do not reach the adapter.
     */
    public void setData(List<BookOrder.BookList> bookList) {
        this.datas = new ArrayList<>();
        this.datas.addAll(bookList);
        notifyDataSetChanged();
    }

    public void updateOrder(BookOrder.BookList bookList, int count) {
        // Only id, sales type and count are sent; the bean is left as is, so its count changes
        // only through new data.
        Map map = new HashMap<>();
        map.put("productId", bookList.productId);
        map.put("salesType", bookList.salesType);
        map.put("count", count);
        RxBus.getInstance().post("UPDATE_ORDER", map);
    }

    /**
     * Removes by position and redraws every row; a position outside 0 to size minus one makes the
     * list throw.
     */
    public void removeItem(int pos) {
        datas.remove(pos);
        notifyDataSetChanged();
    }
}
