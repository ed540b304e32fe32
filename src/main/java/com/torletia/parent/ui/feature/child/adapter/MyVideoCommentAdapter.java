/*
 * Fills one row per video comment from the list given to the constructor: the commenter images,
 * the nickname, the formatted comment date, the message and the video title. The base adapter
 * calls convert for each bound position, and every value comes only from that position's comment
 * item.
 */
package com.torletia.parent.ui.feature.child.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.MyVideoCommentBean;

import com.framework.base.utils.DateUtils;
import e.p.c.m.image.ImageLoader;

import java.util.List;

public class MyVideoCommentAdapter extends BaseQuickAdapter<MyVideoCommentBean.MyVideoComment, BaseViewHolder> {

    public static int TYPE_LIST = 0;

    public MyVideoCommentAdapter(int item_my_video_comment, List<MyVideoCommentBean.MyVideoComment> data) {
        super(item_my_video_comment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyVideoCommentBean.MyVideoComment item) {


        ImageLoader.loadHeader((ImageView) helper.getView(R.id.iv_header), item.commentatorImage);
        ImageLoader.loadCover((ImageView) helper.getView(R.id.iv_cover), item.commentatorImage);


        helper.setText(R.id.tv_name,item.commentatorNickName);
        // commentDate must be numeric text, because parseLong throws NumberFormatException on null
        // or non-numeric input and binding that row then fails.
        helper.setText(R.id.tv_date,DateUtils.format(DateUtils.DATE_PATTERN,
                Long.parseLong(item.commentDate)));

        helper.setText(R.id.tv_des,item.commentMsg);
        helper.setText(R.id.tv_video_name,
                item.vedioTitle);

        RelativeLayout r = helper.getView(R.id.rl_video);

    }
}
