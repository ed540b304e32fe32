/*
 * Binds each CouponPackBean to one coupon card in a list. A flag fixed at construction picks the
 * style: either greyed, with a desaturated gift picture and a disabled operate control, or the
 * normal colours. convert then fills the text fields from the bean and shows either the price unit
 * or the gift picture depending on the coupon type. It also draws the selection mark from isSelect
 * and wires a tap that shows or hides the explanation block. Load-more support comes from the
 * LoadMoreModule interface the adapter declares.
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

public class CouponPackAdapter extends BaseQuickAdapter<CouponPackBean, BaseViewHolder>
        implements LoadMoreModule {
  /**
   * Set only by the third constructor; it is false by default, so the first two constructors
   * always produce the normal style.
   */
  private boolean isEnabled = false;

  public CouponPackAdapter(int layoutResId) {
    super(layoutResId);
  }

  public CouponPackAdapter(int layoutResId, List<CouponPackBean> data) {
    super(layoutResId, data);
  }

  /**
   * Goes through the single-argument constructor, so the adapter starts with no data and only the
   * style flag differs.
   */
  public CouponPackAdapter(int layoutResId, boolean isEnabled) {
    this(layoutResId);
    this.isEnabled = isEnabled;
  }

  @Override
  public void convert(BaseViewHolder helper, final CouponPackBean item) {
    // Read once and used twice: as the displayed validity text and, in the normal style, to choose
    // that text's colour.
    String state = item.getValidityPeriod();
    if (isEnabled) {
      helper.setBackgroundResource(R.id.cl_coupon, R.drawable.bg_coupon_disabled);
      helper.setBackgroundResource(R.id.tv_coupon_type, R.drawable.shape_bg_coupon_type_disabled);
      helper.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_commodity, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_validity_period_title, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setTextColor(R.id.tv_validity_period_value, ContextCompat.getColor(getContext(), R.color.text_grey6));
      helper.setEnabled(R.id.tv_operate, false);
      // A saturation of 0 strips all colour, so the gift picture is drawn in greyscale to match
      // the greyed card.
      ColorMatrix mColorMatrix = new ColorMatrix();
      mColorMatrix.setSaturation(0);
      ColorMatrixColorFilter mColorMatrixColorFilter = new ColorMatrixColorFilter(mColorMatrix);
      ImageView gift = helper.getView(R.id.img_gift_pictures);
      gift.setColorFilter(mColorMatrixColorFilter);
    } else {
      helper.setBackgroundResource(R.id.cl_coupon, R.drawable.bg_coupon_normal);
      helper.setBackgroundResource(R.id.tv_coupon_type, R.drawable.shape_bg_coupon_type_normal);
      helper.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(getContext(), R.color.text_coupon_type));
      helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.text_price));
      helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_unit));
      helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(getContext(), R.color.text_condition));
      helper.setTextColor(R.id.tv_commodity, ContextCompat.getColor(getContext(), R.color.text_normal));
      helper.setTextColor(R.id.tv_validity_period_title, ContextCompat.getColor(getContext(), R.color.text_normal));
      helper.setEnabled(R.id.tv_operate, true);
      // The validity value gets the highlight colour only when its text is exactly "今天过期" (expires
      // today); any other text, including null, is drawn grey.
      helper.setTextColor(R.id.tv_validity_period_value, "今天过期".equals(state) ? ContextCompat.getColor(getContext(), R.color.text_validity_period)
              : ContextCompat.getColor(getContext(), R.color.text_grey6));
    }
    helper.setText(R.id.tv_commodity, item.getName());
    helper.setText(R.id.tv_coupon_code_value, item.getCouponCode());
    helper.setText(R.id.tv_validity_period_value, state);
    helper.setText(R.id.tv_explain, item.getIllustrate());
    // getAmount() is dereferenced directly, so a bean with a null amount throws here and the row
    // is not finished.
    helper.setText(R.id.tv_price, item.getAmount().toString());
    // Builds the condition text from the lower limit, for example a limit of 100 gives "满100使用"; a
    // null limit prints as "null".
    helper.setText(R.id.tv_condition, "满" + item.getLowerLimit() + "使用");
    helper.setText(R.id.tv_coupon_type, item.getCategoryName());
    // Type 4 shows a picture instead of the price unit. The picture is loaded and made visible
    // only when its URL is non-empty; otherwise its visibility is not changed here.
    if (item.getType() == 4) {
      helper.setGone(R.id.tv_unit, true);
      String giftPictures = item.getGiftPictures();
      if (!TextUtils.isEmpty(giftPictures)) {
        ImageView gift = helper.getView(R.id.img_gift_pictures);
        ImageLoader.load(gift, giftPictures);
        gift.setVisibility(View.VISIBLE);
      }
    } else {
      helper.setGone(R.id.tv_unit, false);
      helper.setGone(R.id.img_gift_pictures, true);
    }

    // The operate view's background is a checked or unchecked radio icon that mirrors
    // item.isSelect; this adapter only reads that flag.
    TextView tv = helper.getView(R.id.tv_operate);
    tv.setBackgroundResource(item.isSelect ? R.drawable.icon_rb_checked : R.drawable.icon_rb_unchecked);

    //说明
    helper.getView(R.id.tv_explanation).setOnClickListener(v ->{
      // Each tap flips llc_explain between GONE and VISIBLE; any other state, such as INVISIBLE,
      // becomes GONE on the first tap.
      View explainView = helper.getView(R.id.llc_explain);
      explainView.setVisibility(explainView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    });
  }
}
