/*
 * Runs the first-launch guide: a non-looping banner of guide pages whose last page reveals an
 * enter button. Pressing the button goes straight to LoginActivity when the agreement flag stored
 * in SpUtils is already true. Otherwise it opens a protocol dialog whose message carries links to
 * the user agreement and privacy pages. Confirming stores the flags, starts login and finishes
 * this activity, while cancelling exits the process. The banner is stopped in onStop and destroyed
 * in onDestroy, and back finishes the whole activity stack.
 */
package com.torletia.parent.ui.feature.welcome;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.torletia.parent.R;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.mine.activity.UserAgreementActivity;
import com.torletia.parent.ui.html5.UserPrivacyActivity;

import app.base.BaseActivity;
import app.core.ActivityStack;
import lib.common.base.app.BaseApplication;
import app.config.Constants;
import app.guide.GuideBannerAdapter;
import app.guide.GuideItem;
import app.core.base.util.SpUtils;
import e.p.resources.ConfirmDialog;
import e.p.support.AnimStyles;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.bt_enter)
    public Button bt_enter;

    public class RollPagerAdapter extends StaticPagerAdapter {
        private int[] imgs;

        public RollPagerAdapter(int[] imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            com.bumptech.glide.Glide.with(mContext).load(imgs[position]).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Binds the banner to this activity's lifecycle and fills it from GuideItem.getGuideItems()
     * with looping off. It then listens for page changes to show or hide the enter button.
     */
    private void initBanner() {
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new GuideBannerAdapter(GuideItem.getGuideItems()), false)
                .isAutoLoop(false)
                .start();

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button is shown only on the last guide page. With four items it appears at
                // position 3 and hides again on positions 0 to 2. Its click listener is set again
                // each time the last page is selected, replacing the previous one.
                if (position == GuideItem.getGuideItems().size() - 1) {
                    bt_enter.setVisibility(View.VISIBLE);
                    bt_enter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Boolean.TRUE.equals treats a missing or non-Boolean stored value as
                            // not agreed, so the dialog is shown and no null unboxing takes place.
                            if (Boolean.TRUE.equals(SpUtils.get(mContext, Constants.AGREE_PROTOCOL_EVENT))) {
                                Log.e("TAG", "onCreate: 不显示协议");
                                com.blankj.utilcode.util.ActivityUtils.startActivity(LoginActivity.class);
                            } else {
                                showUserDialog();
                            }

                        }
                    });
                } else {
                    bt_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initView() {

        initBanner();
    }

    private void showUserDialog() {
        ConfirmDialog.BaseDialog protocolDialog = new ConfirmDialog.BaseDialog<>(this);
        protocolDialog.setLayout(R.layout.dialog_protocol);
        protocolDialog.setAnimStyle(AnimStyles.iosAnim);
        protocolDialog.setText(R.id.tv_title, "用户协议与隐私政策");
        protocolDialog.setText(R.id.tv_massage, getAgreement());
        // LinkMovementMethod lets the ClickableSpans in the message receive taps; without it the
        // links would be drawn but would not respond.
        protocolDialog.setMovementMethod(R.id.tv_massage, LinkMovementMethod.getInstance());

        // Declining dismisses the dialog and ends the process with System.exit(0), so the app
        // cannot be entered without agreeing.
        protocolDialog.setOnClickListener(R.id.tv_cancel, (ConfirmDialog.OnClickListener<TextView>) (v, dialog) -> {
            v.dismiss();
            System.exit(0);
        });

        protocolDialog.setOnClickListener(R.id.tv_confirm, (ConfirmDialog.OnClickListener<TextView>) (v, dialog) -> {
            completeEntry(v, dialog);
        });

        protocolDialog.show();


    }

    /**
     * v is the dialog being confirmed. The agreement flag is written before leaving, so later
     * checks of AGREE_PROTOCOL_EVENT find it true. finish removes this screen, so pressing back
     * from login does not return to the guide.
     */
    private void completeEntry(ConfirmDialog v, TextView dialog) {
        SpUtils.put(mContext, Constants.AGREE_PROTOCOL_EVENT, true);
        v.dismiss();
        SpUtils.put(BaseApplication.getContext(), "FIRST_ENTER", true);
        com.blankj.utilcode.util.ActivityUtils.startActivity(LoginActivity.class);
        finish();
    }

    /**
     * Builds the message from R.string.str_user_protocol and turns two six-character runs into
     * links. The first run starts at the first 《 and opens UserAgreementActivity; the second
     * starts at the last 《 and opens UserPrivacyActivity. If the first 《 is at index 10, that link
     * covers indices 10 to 15, with end 16 exclusive. With only one 《, indexOf and lastIndexOf
     * return the same index and both links cover the same run.
     */
    private SpannableString getAgreement() {
        String msgReminder = getResources().getString(R.string.str_user_protocol);
        SpannableString spannableString = new SpannableString(msgReminder);

        int start = msgReminder.indexOf("《");
        int end = start + 6;

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(UserAgreementActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color));    // 链接部分字体颜色
                ds.setUnderlineText(false);     // 去掉下划线
            }
        };
        //将文字和可点击文字关联起来
        spannableString.setSpan(clickableSpan, start, end, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        start = msgReminder.lastIndexOf("《");
        end = start + 6;

        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(UserPrivacyActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color));    // 链接部分字体颜色
                ds.setUnderlineText(false);     // 去掉下划线
            }
        };
        //将文字和可点击文字关联起来
        spannableString.setSpan(clickableSpan, start, end, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, every activity in ActivityStack is finished, so leaving
        // the guide closes the app instead of returning to an earlier screen.
        super.onBackPressed();
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        banner.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }


}
