/*
 * Shows a ranking menu with a back button, four weekly entries and four monthly entries. A tap on
 * an entry first checks that a child is bound, by reading CHILD_ID from preferences. If a child is
 * bound, it stores a rank type from 1 to 4 in AppCache under the target screen's rank_type key and
 * opens the weekly or monthly evaluation screen. Otherwise it shows a dialog that leads to the
 * bind-child screen. The generated RankingListActivity_ViewBinding assigns the fields and forwards
 * all nine clicks to onViewClicked.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.readtask.rankinglist.month.activity.MonthEvaluationActivity;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.activity.WeekEvaluationActivity;

import com.gyf.immersionbar.ImmersionBar;
import lib.common.base.mvp.AppCache;
import app.base.BaseActivity;
import app.core.base.util.PreferenceUtils;
import e.p.c.m.update.MessageDialog;
import e.p.c.m.update.DialogClickListener;
import app.common.click.ClickUtils;
import e.p.resources.ConfirmDialog;

public class RankingListActivity extends BaseActivity {

    /**
     * The bound fields are public so the generated binding class can assign them and later set
     * them back to null.
     */
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.top_view)
    public View topView;

    /**
     * Left empty: this screen makes no requests and has no presenter.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rankinglist_new;
    }

    @Override
    public void initView() {
        // Sets the navigation bar color and full-screen mode first. The settings take effect only
        // when init() is called at the end.
        ImmersionBar statusBarUtil = ImmersionBar.with(this);
        statusBarUtil.navigationBarColor(R.color.colorPrimary);
        statusBarUtil.fullScreen(true);
        statusBarUtil.init();
        tvTitle.setText("排行榜");
    }

    @OnClick({R.id.ll_back, R.id.iv_week_fraction, R.id.iv_week_note, R.id.iv_week_read, R.id.iv_week_idol, R.id.iv_month_fraction, R.id.iv_month_note, R.id.iv_month_read, R.id.iv_month_idol})
    public void onViewClicked(View view) {
        // A repeated tap on the same view id is ignored here. This also covers the back button.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Read once per click and shared by all eight entries. The back button ignores it.
        String child_id = PreferenceUtils.getString(RankingListActivity.this, "CHILD_ID");
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_month_fraction:
                // A child counts as bound only when CHILD_ID is non-null and not "0". A stored "0"
                // therefore opens the bind dialog instead of the ranking.
                if (child_id != null && !"0".equals(child_id)) {
                    // The rank type is 1 for fraction, 2 for note, 3 for read and 4 for idol. Week
                    // and month use the same numbering, so a tap on iv_week_read caches 3 under
                    // WeekEvaluationActivity.rank_type. The value is cached before startActivity
                    // so it is already stored when the next screen starts.
                    AppCache.getInstance().putCached(MonthEvaluationActivity.rank_type, 1);
                    startActivity(MonthEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            case R.id.iv_month_note:
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(MonthEvaluationActivity.rank_type, 2);
                    startActivity(MonthEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            case R.id.iv_month_read:
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(MonthEvaluationActivity.rank_type, 3);
                    startActivity(MonthEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            case R.id.iv_month_idol:
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(MonthEvaluationActivity.rank_type, 4);
                    startActivity(MonthEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            // The week branches repeat the month ones exactly, but cache under
            // WeekEvaluationActivity.rank_type and open WeekEvaluationActivity.
            case R.id.iv_week_fraction:
                //周排行跳转
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(WeekEvaluationActivity.rank_type, 1);
                    startActivity(WeekEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            case R.id.iv_week_note:
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(WeekEvaluationActivity.rank_type, 2);
                    startActivity(WeekEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            case R.id.iv_week_read:
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(WeekEvaluationActivity.rank_type, 3);
                    startActivity(WeekEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
            case R.id.iv_week_idol:
                if (child_id != null && !"0".equals(child_id)) {
                    AppCache.getInstance().putCached(WeekEvaluationActivity.rank_type, 4);
                    startActivity(WeekEvaluationActivity.class);
                } else {
                    showMessageDialog();
                }
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick cancel or
     * bind. Either choice dismisses it.
     */
    private void showMessageDialog() {
        MessageDialog messageDialog = new MessageDialog(this)
                .setTitle("提示")
                .setMessage("当前功能需要绑定小孩才能操作哦")
                .setCancel(getString(R.string.common_cancel))
                .setConfirm("去绑定")
                .setCancelable(false);
        messageDialog.setListener(new DialogClickListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                // Opens the bind-child screen on top of this one without finishing it. After
                // binding, the user returns to this menu, and the next tap reads CHILD_ID again.
                Intent intent = new Intent(mContext, BindChildActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
            }
        });

        messageDialog.show();
    }

    /**
     * Only delegates to the base class, which gives no extra cleanup here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
