/*
 * Lists the parent's children as selectable cells, each one third of the screen wide, with a check
 * icon marking the selected child. Tapping a check updates selectPosition and rebinds all cells so
 * only that cell shows check_select. It then posts a TranBean with the child's id and position on
 * the RxBus "select_childId" event for subscribers. setData swaps the list and rebinds.
 */
package com.torletia.parent.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.TranBean;

import app.obvavex.RxBus;
import app.common.click.ClickUtils;

import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {

    private static final String TAG = ChildAdapter.class.getSimpleName();
    public List<MyChildBean.MyChild> data;
    private Context context;
    /**
     * Defaults to 0, so the first child shows as selected before any tap.
     */
    public int selectPosition;
    /**
     * Screen metrics are read once in the constructor and used for every cell width.
     */
    public DisplayMetrics dm;


    public ChildAdapter(Context context, List<MyChildBean.MyChild> data) {
        this.context = context;
        this.data = data;
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        dm = metric;
        int screenWidth = metric.widthPixels;
        int screenheight = metric.heightPixels;
        Log.e(TAG, "screenWidth = " + screenWidth);
        Log.e(TAG, "screenHeight = " + screenheight);
    }

    @Override
    public int getItemCount() {
        // data must be non-null; an empty list shows no cells.
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.ll_layout.getLayoutParams();
        // A 1080-pixel-wide screen gives 360-pixel cells, three per screen width; integer division
        // drops any remainder.
        linearParams.width = dm.widthPixels / 3;// 控件宽度设为屏幕宽度的三分之一
        holder.ll_layout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

        holder.tv_childName.setText(data.get(position).name);
        holder.iv_select.setImageResource(selectPosition == position ? R.drawable.check_select : R.drawable.check_unselect);
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps inside the guard window are ignored before any state changes.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                selectPosition = position;
                notifyDataSetChanged();
                // Posted after the rebind; the bean carries the child id and its row index.
                RxBus.getInstance().post("select_childId", new TranBean(data.get(position).childrenId, position));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_childlist, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<MyChildBean.MyChild> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_layout;
        public ImageView iv_select;
        public TextView tv_childName;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_childName = itemView.findViewById(R.id.tv_childName);
        }
    }

    public interface OnItemClickListener {

    }
}
