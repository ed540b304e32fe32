/*
 * Binds recitation tasks into rows with the creation date, the expandable content text, the
 * weekday, and a task-type label chosen from taskType 1 to 4. Tapping a row opens
 * ChineseHomeWorkDetailActivity with taskId and taskType. Type 4 is the exception: its arrow is
 * hidden and its taps are only logged.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ReciteTaskList;
import com.torletia.parent.ui.feature.chinesehomework.detail.ChineseHomeWorkDetailActivity;
import com.torletia.parent.widget.ExpandableTextView;

import app.util.LogUtils;
import app.common.click.ClickUtils;

import java.util.List;

public class ChineseHomeworkAdapter extends BaseQuickAdapter<ReciteTaskList.Data, BaseViewHolder> {


    public ChineseHomeworkAdapter(int layoutResId, List<ReciteTaskList.Data> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReciteTaskList.Data item) {
        helper.setText(R.id.tv_createDate, item.taskCreateTime);
        // Concatenating with an empty string turns a null taskContent into the text "null".
        helper.<ExpandableTextView>getView(R.id.tv_expand).setText("" + item.taskContent);
        helper.setText(R.id.tv_week, item.week);
        // Each of types 1 to 4 makes the label visible and sets its text; other values leave the
        // label as the reused row had it.
        if (item.taskType == 1) {
            helper.setVisible(R.id.tv_taskType, true);
            helper.setText(R.id.tv_taskType, "朗读作业");
        } else if (item.taskType == 2) {
            helper.setVisible(R.id.tv_taskType, true);
            helper.setText(R.id.tv_taskType, "背诵作业");
        } else if (item.taskType == 3) {
            helper.setVisible(R.id.tv_taskType, true);
            helper.setText(R.id.tv_taskType, "吟诵作业");
        } else if (item.taskType == 4) {
            helper.setVisible(R.id.tv_taskType, true);
            helper.setText(R.id.tv_taskType, "书写作业");
            // Only writing tasks hide the arrow, which matches the click handler that does not
            // navigate for them.
            helper.setVisible(R.id.iv_right, false);
        }

        helper.<RelativeLayout>getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before the type check.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (item.taskType == 4) {
                    LogUtils.debug("不跳转");
                } else {
                    //taskType任务类型，1朗读，2背诵，3吟诵，4书写；
                    getContext().startActivity(new Intent(getContext(), ChineseHomeWorkDetailActivity.class)
                            .putExtra("taskId", item.taskId).putExtra("taskType", item.taskType));
                }
            }
        });
    }
}
