/*
 * RecyclerView adapter for a vertical list of months with one highlighted row. The index in
 * selection picks that row, and setPosition moves it and rebinds everything. Clicks only report
 * the position and month value to the registered listener; they do not move the highlight, so the
 * owner must call setPosition.
 */
package com.torletia.parent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.bean.EagleMonth;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {
    /**
     * The constructor replaces this list and may pass null; getItemCount treats null as zero rows.
     */
    public List<EagleMonth.Data> data = new ArrayList<>();
    public Context context;
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selection = 0;

    public MonthAdapter(Context context, List<EagleMonth.Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_month.setText(data.get(position).getMonthName());
        // Reads the listener at click time, so one set after binding still receives clicks;
        // position is the bind-time value.
        holder.tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, view, data.get(position).getMonth());
                }
            }
        });
        // Selected row uses the app colour on white; the others use normal text on light grey.
        if (selection == position) {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.tv_month.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.tv_month.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without attaching it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_month, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_month;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_month = itemView.findViewById(R.id.tv_month);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, View view, String month);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * selection is kept, so if the new list is shorter than selection, no row is highlighted.
     */
    public void setData(List<EagleMonth.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        selection = position;
        notifyDataSetChanged();
    }
}
