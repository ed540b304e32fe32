/*
 * Binds each CouponPackBean to a coupon card row in a paged list. convert runs for every row it
 * binds. It first picks the grey or the normal colour scheme from the flag set at construction,
 * then fills the texts, then adjusts views by coupon type and by next step. Last, it sets a tap
 * handler that shows or hides the explanation block. LoadMoreModule lets the hosting list attach
 * paging to this adapter.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.CouponPackBean;

import e.p.c.m.image.ImageLoader;

import java.util.List;

public class MyCouponPackAdapter extends BaseQuickAdapter<CouponPackBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, convert uses the grey, disabled scheme. The one-argument and list constructors
     * leave it false.
     */
    private boolean isEnabled = false; // 为 true 时以失效样式显示

    public MyCouponPackAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyCouponPackAdapter(int layoutResId, List<CouponPackBean> data) {
        super(layoutResId, data);
    }

    // 是否以失效（不可点击）样式显示
    public MyCouponPackAdapter(int layoutResId, boolean isEnabled) {
        // Delegates to the one-argument constructor, so an adapter built this way starts with no
        // data.
        this(layoutResId);
        this.isEnabled = isEnabled;
    }

    /**
     * The order of steps matters: the colour branch runs before the texts, and the type and
     * next-step checks run after them, so those checks override the visibility and enabled state
     * set earlier. Example: a bean with type 4 and next step 3, on a normal-scheme adapter, first
     * gets the normal colours. It then loses its price text and unit, has its button disabled, and
     * shows 蜂蜜已兑换.
     */
    @Override
    public void convert(BaseViewHolder holder, CouponPackBean bean) {

        // 失效日期
        String validityPeriod = bean.getValidityPeriod();

        // 失效样式：置灰且不可点击
        if (isEnabled) {
            holder.setBackgroundResource(R.id.cl_coupon, R.drawable.bg_coupon_disabled);
            holder.setBackgroundResource(R.id.tv_coupon_type, R.drawable.shape_bg_coupon_type_disabled);
            holder.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_condition, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_commodity, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_validity_period_title, ContextCompat.getColor(getContext(), R.color.text_grey6));
            holder.setTextColor(R.id.tv_validity_period_value, ContextCompat.getColor(getContext(), R.color.text_grey6));
            // Later steps in convert may also disable the operate button, but none re-enables it,
            // so a card in this scheme never becomes clickable.
            holder.setEnabled(R.id.tv_operate, false);

            //调节图片的饱和度
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 0 maps each pixel to its grey level, which gives a grayscale gift
            // image.
            cm.setSaturation(0f);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

            ((ImageView)holder.getView(R.id.img_gift_pictures)).setColorFilter(colorFilter);

        } else {
            holder.setBackgroundResource(R.id.cl_coupon, R.drawable.bg_coupon_normal);
            holder.setBackgroundResource(R.id.tv_coupon_type, R.drawable.shape_bg_coupon_type_normal);
            holder.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(getContext(), R.color.text_coupon_type));
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.text_price));
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_unit));
            holder.setTextColor(R.id.tv_condition, ContextCompat.getColor(getContext(), R.color.text_condition));
            holder.setTextColor(R.id.tv_commodity, ContextCompat.getColor(getContext(), R.color.text_normal));
            holder.setTextColor(R.id.tv_validity_period_title, ContextCompat.getColor(getContext(), R.color.text_normal));
            holder.setEnabled(R.id.tv_operate, true);
            // Only the exact string "今天过期" gets the highlight colour; any other validity text,
            // including null, takes grey6.
            holder.setTextColor(R.id.tv_validity_period_value, "今天过期".equals(validityPeriod) ?
                ContextCompat.getColor(getContext(), R.color.text_validity_period) :
                ContextCompat.getColor(getContext(), R.color.text_grey6));
        }

        // setText calls chain because each one returns the holder. getAmount must be non-null,
        // since toString is called on it.
        holder.setText(R.id.tv_commodity, bean.getName())
            .setText(R.id.tv_coupon_code_value, bean.getCouponCode())
            // 失效日期
            .setText(R.id.tv_validity_period_value, bean.getValidityPeriod())
            .setText(R.id.tv_explain, bean.getIllustrate())
            // 金额
            .setText(R.id.tv_price, bean.getAmount().toString())
            // 条件：xx可用
            .setText(R.id.tv_condition, bean.getLowerLimit())
            .setText(R.id.tv_coupon_type, bean.getCategoryName());

        // 优惠券类型
        int type = bean.getType();

        // 优惠券进行操作的下一步类型，1获取，2去兑换，3已兑换
        int nextStep = bean.getNextStep();

        TextView tv_operate = holder.getView(R.id.tv_operate);
        // Type 4 cards show a gift picture in place of a price: the unit is hidden, the price text
        // that the chain above set is cleared again, and the operate button is disabled.
        if (type == 4) {
            holder.setGone(R.id.tv_unit, true);

            // 礼品图片
            String giftPictures = bean.getGiftPictures();
            // With an empty or null picture URL, the image view keeps whatever visibility it
            // already had.
            if (!TextUtils.isEmpty(giftPictures)) {
                ImageView img_gift_pictures = holder.getView(R.id.img_gift_pictures);
                ImageLoader.load(img_gift_pictures, giftPictures);
                img_gift_pictures.setVisibility(View.VISIBLE);
            }

            tv_operate.setEnabled(false);
            holder.setText(R.id.tv_price, null);
        } else {
            holder.setGone(R.id.tv_unit, false);
            // Non-gift cards show the unit and hide the picture.
            holder.setGone(R.id.img_gift_pictures, true);
        }

        // Step 1 shows 获取 and step 2 shows 去兑换. Step 3 marks the coupon as redeemed, disables the
        // button and hides the unit. Any other value leaves the button text as the layout or the
        // row's last binding left it.
        switch (nextStep) {
            case 1:
                tv_operate.setText("获取");
                break;
            case 2:
                tv_operate.setText("去兑换");
                break;
            case 3:
                tv_operate.setText("蜂蜜已兑换");
                tv_operate.setEnabled(false);
                holder.setGone(R.id.tv_unit, true);
                break;
        }


        // 说明开关按钮

        holder.getView(R.id.tv_explanation).setOnClickListener(v -> {
            // The block is looked up at tap time. Each tap flips it between GONE and VISIBLE, and
            // any state other than GONE, INVISIBLE included, becomes GONE.
            View llc_explain = holder.getView(R.id.llc_explain);

            if (llc_explain.getVisibility() == View.GONE) {
                llc_explain.setVisibility(View.VISIBLE);
            } else {
                llc_explain.setVisibility(View.GONE);
            }
        });


    }
}
