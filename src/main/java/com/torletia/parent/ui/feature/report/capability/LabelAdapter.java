/*
 * Shows a list of FilterBean labels as text items whose selected state follows each bean. Tapping
 * an item reports the bean and its bound position to a single registered listener. Callers can
 * request a partial rebind by passing UPDATE_STATE or UPDATE_NAME as the payload, which refreshes
 * only the selection or only the text. The adapter reads the caller's list directly, so it must be
 * notified of any changes made to that list.
 */
package com.torletia.parent.ui.feature.report.capability;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.bean.FilterBean;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelHolder> {

    private List<FilterBean> list;
    private LayoutInflater inflater;
    /**
     * Payload codes matched in the partial-bind switch below; any other integer payload changes
     * nothing.
     */
    public static final int UPDATE_STATE = 0b1100101;
    public static final int UPDATE_NAME = 0b1100110;
    private OnLabelClickListener onLabelClickListener;
    private Activity activity;

    public LabelAdapter(List<FilterBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater comes from the activity, so item views use the activity's theme.
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        // The click handler captures this position, so it reports the index the item had when it
        // was bound.
        final int fp = holder.getBindingAdapterPosition();
        // A null entry in the list gets no text, selection or click listener in this bind.
        if (list != null && list.get(fp) != null) {
            FilterBean bean = list.get(fp);
            holder.textView.setSelected(bean.isSelected());
            holder.textView.setText(bean.getName());
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onClick(bean, fp);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position, List<Object> payloads) {
        // With no payload, the item gets a full bind, including a new click listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined. For example, notifyItemChanged(3, UPDATE_STATE)
            // updates just item 3's selected flag and keeps its text and listener.
            if (payloads.get(0) instanceof Integer) {
                int payload = (int) payloads.get(0);
                switch (payload) {
                    case UPDATE_STATE:
                        holder.textView.setSelected(list.get(position).isSelected());
                        break;
                    case UPDATE_NAME:
                        holder.textView.setText(list.get(position).getName());
                        break;
                }

            }
        }

    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain a tv_type text view; attachToRoot is false because RecyclerView
        // attaches item views itself.
        return new LabelHolder(inflater.inflate(R.layout.item_pos_type, parent, false));
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public interface OnLabelClickListener {
        void onClick(FilterBean bean, int position);
    }

    public final class LabelHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public LabelHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_type);
        }
    }
}
