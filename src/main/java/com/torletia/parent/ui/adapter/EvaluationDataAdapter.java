/*
 * Binds reading-evaluation entries to rows showing start and end times, book name, a cover with a
 * default image, and the score drawn as digit drawables looked up by name through getResource. The
 * number of digits in the score decides which digit views are visible and how tv_look_wrong looks.
 * One or two digits give an orange, enabled button. Three digits give grey styling and a disabled
 * button. Tapping the button opens LookWrongActivity with the book id, read id, type and hard
 * value as extras.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import e.p.c.m.image.ImageLoader;
import app.core.App2;
import com.torletia.parent.R;
import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong.LookWrongActivity;

import java.util.List;

public class EvaluationDataAdapter extends BaseQuickAdapter<EvaluationData.DataList, BaseViewHolder> {
    public EvaluationDataAdapter(int layoutResId, List<EvaluationData.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluationData.DataList item) {
        helper.setText(R.id.tv_start_time, "开始时间 : " + item.startDate);
        helper.setText(R.id.tv_end_time, "结束时间 : " + item.endDate);
        helper.setText(R.id.tv_bookName, item.bookName);
        int score = item.score;

        // The score is shown as one digit image per place
        char[] scores = String.valueOf(score).toCharArray();
        // A score of 7 shows only iv_ge, loaded from the drawable named "icon_7_s".
        if (scores.length == 1) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, false);
            helper.setVisible(R.id.iv_ge, true);
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + score + "_s"));

            helper.setBackgroundResource(R.id.tv_look_wrong, R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_look_wrong, getContext().getResources().getColor(R.color.white));
            helper.setEnabled(R.id.tv_look_wrong, true);

        } else if (scores.length == 2) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);

            // For a score of 85, s1 is "8" and s2 is "5", which resolve to "icon_8_s" and
            // "icon_5_s".
            String s1 = String.valueOf(scores[0]);
            String s2 = String.valueOf(scores[1]);

            helper.setImageResource(R.id.iv_shi, getResource("icon_" + s1 + "_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + s2 + "_s"));

            helper.setBackgroundResource(R.id.tv_look_wrong, R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_look_wrong, getContext().getResources().getColor(R.color.white));
            helper.setEnabled(R.id.tv_look_wrong, true);
        } else if (scores.length == 3){
            helper.setVisible(R.id.iv_bai, true);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);

            helper.setImageResource(R.id.iv_bai, getResource("icon_1_s"));
            helper.setImageResource(R.id.iv_shi, getResource("icon_0_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_0_s"));

            helper.setBackgroundResource(R.id.tv_look_wrong, R.drawable.shape_bg_readtask1);
            helper.setTextColor(R.id.tv_look_wrong, getContext().getResources().getColor(R.color.login_hint));
            helper.setEnabled(R.id.tv_look_wrong, false);
        }

        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_img), item.coverUrl, R.drawable.icon_default);
        ((TextView)helper.getView(R.id.tv_look_wrong)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LookWrongActivity.class);
                intent.putExtra("BOOKID", item.bookId);
                intent.putExtra("READID", item.readId);
                intent.putExtra("READ_TYPE", item.type);
                intent.putExtra("HARD",item.hard);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Looks up a drawable id by name in the app's own package through the App2 context. Android's
     * getIdentifier returns 0 when no drawable has that name.
     */
    public int getResource(String name) {
        return App2.getContext().getResources().getIdentifier(name, "drawable", App2.getContext().getPackageName());
    }
}
