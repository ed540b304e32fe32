/*
 * Drives the parent app's home screen: it asks the presenter for the bound children, the home
 * banner, the daily ad banner, hot books, the bean count and award numbers, and gets each result
 * back through a HomeView callback that fills a view or writes to SpUtils. initView starts these
 * requests, and pull-to-refresh repeats only the banner and hot-book loads. Several RxManager
 * events re-run loads from elsewhere in the app. The child selection is shared state:
 * selectPosition and childId tie together the chooser popup, ChooseChildAdapter and returnMyChild,
 * and each change is saved under the CHILD_ID, CHILID_HEADER and CHILD_NAME keys.
 */
package com.torletia.parent.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.p.c.m.image.ImageLoader;
import app.page.BaseResponse;
import app.base.BaseFragment;
import app.main.base.util.DataCacheUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.core.base.widget.LoadingDialog;
import e.p.resources.ConfirmDialog;
import e.p.support.AnimStyles;
import e.p.dialog.DialogManager;
import app.config.Constants;
import app.mvp.HomeView;
import app.guide.GuideViewHolder;
import app.presenter.AwardPresenter;
import app.common.DownloadManager;
import app.common.PromoLauncher;
import app.common.VoicePlayer;
import app.common.click.ClickUtils;
import app.dialog.ChildChooserPopup;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import e.p.c.m.timepicker.TimePickerDialog;
import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ActivityRollBean;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.GetTimeBean;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.MessageUnreadBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.SchoolMagazine;
import com.torletia.parent.bean.Statistic;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.model.HomePageModel;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.MessageActivity;
import com.torletia.parent.ui.activity.ProductActivity;
import com.torletia.parent.ui.activity.book.classify.BookClassifyActivity;
import com.torletia.parent.ui.adapter.CommonBannerAdapter;
import com.torletia.parent.ui.adapter.HomeBookAdapter;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.chinesehomework.ChineseHomeworkActivity;
import com.torletia.parent.ui.feature.readtask.ReadTaskActivity;
import com.torletia.parent.ui.feature.report.EvaluationReportActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomePageFragment extends BaseFragment<AwardPresenter, HomePageModel> implements HomeView {


    @BindView(R.id.ll_choose)
    public LinearLayout llChoose;
    @BindView(R.id.tv_child_name)
    public TextView tvChildName;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rl_chineseHomework)
    public LinearLayout rlChineseHomework;
    @BindView(R.id.rl_readTask)
    public LinearLayout rlReadTask;
    @BindView(R.id.rl_bookRecommend)
    public LinearLayout rlBookRecommend;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;

    /**
     * Index into mMyChildList of the chosen child. It is set by a popup tap, by the "choose_child"
     * event and by returnMyChild, which resets it to 0 when it is past the end of the list.
     * ChooseChildAdapter reads it to place the check mark.
     */
    private int selectPosition = 0;
    /**
     * Stays null until returnMyChild gets a "200" response; a chooser opened before then gets this
     * null list, and the adapter shows no rows.
     */
    private List<MyChildBean.MyChild> mMyChildList;
    private ChooseChildAdapter mChooseChildAdapter;
    /**
     * Rebuilt on every ll_choose click and dismissed from the item-click handler in initPop.
     */
    private ChildChooserPopup mChooseChildWindow1;
    /**
     * One list reused for every response: returnAwardNumNew clears and refills it before caching
     * it.
     */
    private ArrayList<Integer> awardNum = new ArrayList<>();
    /**
     * Loaded from the stored CHILD_ID by childRequest and replaced by the selected child's id in
     * returnMyChild. A null or "0" value counts as no bound child in onViewClicked.
     */
    private String childId;
    private String childName;

    /**
     * Built on first use and then reused, so the time listener is attached only once.
     */
    private Dialog timeDialog;
    private String timeHour;// 时长-时
    private String timeMin;// 时长-分
    private HomeBookAdapter homeBookAdapter;
    @BindView(R.id.rl_book_store)
    public LinearLayout rl_book_store;
    private String beannum;
    private boolean hasMsg = false;
    private String school_shareUrl;
    private String school_shareContent;
    private String school_shareTitle;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColorInt(getResources().getColor(R.color.color_default_bg));
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        statusBar.navigationBarColorInt(-1);
        statusBar.autoDarkModeEnable(true);
        statusBar.init();
        initAdapter();

        // The spinner started by a pull is ended by finishRefresh in returnHotPushBook or
        // stopLoading.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainActivity) requireActivity()).isShow = true;
                ((MainActivity) requireActivity()).checkUpdate();

                getHotPush();
                getBanner();
                // Stops any voice playback so it does not go on over refreshed content.
                if (VoicePlayer.getInstance().isPlaying()) {
                    VoicePlayer.getInstance().stop();
                }
            }
        });

        // The child list is requested first so the title shows the stored child as soon as
        // returnMyChild runs.
        childRequest();
        getBanner();

        getBeanCount();
        // The result arrives in returnAwardNumNew, which caches the award numbers for other
        // screens.
        mPresenter.loadAwardNumNew(null);

        getHotPush();
        // A successful charge and an explicit refresh event both reload the bean count.
        mRxManager.on(Constants.CHARGE_SUCCEED_EVENT, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                getBeanCount();
            }
        });
        mRxManager.on(Constants.REFRESH_BEAN_COUNT_EVENT, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                getBeanCount();
            }
        });
        mRxManager.on("award", new Consumer<AwardBean>() {
            @Override
            public void accept(AwardBean awardBean) {
                mPresenter.award2(awardBean);
            }
        });
        mRxManager.on("download_eBook", new Consumer<String>() {
            @Override
            public void accept(String url) {
                DownloadManager.getInstance().startDownload(url);
            }
        });
        mRxManager.on("read_eBook", new Consumer<String>() {
            @Override
            public void accept(String url) {
            }
        });
        // After a child is bound, the child list is fetched again so returnMyChild can select the
        // stored child.
        mRxManager.on(Constants.BIND_SUCCEED_EVENT, new Consumer<String>() {
            @Override
            public void accept(String s) {
                mPresenter.myChildRequest(App.getSavedToken());
            }
        });
        // Only moves the index; the title and stored child are not updated until returnMyChild
        // runs again.
        mRxManager.on("choose_child", new Consumer<TranBean>() {
            @Override
            public void accept(TranBean tran) {
                selectPosition = tran.position;
            }
        });
        // 获取广告信息，每天只弹一次
        String old = SpUtils.getString(mContext, "AD");
        // The "yyyy-MM-dd" string changes once per calendar day, so it works as a once-a-day key.
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (!old.equals(currentDateTime)) {
            mPresenter.loadADBanner(2, "index");
            // The date is saved right after the request is sent, so a second launch on the same
            // day skips the ad even if that request failed.
            SpUtils.putString(mContext, "AD", currentDateTime);
        }
    }

    /**
     * Reads the stored id before the request so that returnMyChild can find the matching child in
     * the new list.
     */
    private void childRequest() {
        childId = SpUtils.getString(requireActivity(), "CHILD_ID");
        LogUtils.d("用来请求的childId = " + childId);
        mPresenter.myChildRequest(App.getSavedToken());
    }


    /**
     * 获取轮播图
     */
    private void getBanner() {
        mPresenter.loadHomeBanner(1, "index");
    }


    /**
     * 获取 书券豆数量
     */
    private void getBeanCount() {
        mPresenter.loadBeanCount(App.getSavedToken());

    }

    private void getHotPush() {
        mPresenter.loadHotPushBook(App.getSavedToken());
    }


    private void onPromoteClicked(AppPromote promote, int position) {
        PromoLauncher.launchPromote(mContext, promote);
    }

    private void initAdapter() {
        // Nested scrolling is off, so the list does not start its own nested scroll and moves with
        // the page.
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setFocusable(false);
        homeBookAdapter = new HomeBookAdapter(R.layout.item_home_book);
        rvList.setAdapter(homeBookAdapter);
    }

    /**
     * 增加轮播图
     */
    private void initBanner(List<AppPromote> promotes) {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CommonBannerAdapter(promotes))
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorGravity(1)
                .start();
        // A tapped page passes its AppPromote to PromoLauncher; the position is not used.
        banner.setOnBannerListener((OnBannerListener<AppPromote>) (promote, position) -> onPromoteClicked(promote, position));
    }

    /**
     * Gives the popup's ListView a new adapter over the current mMyChildList each time it opens. A
     * tap saves that child's id, avatar and name, updates the title and calls childRequest. The
     * new list from returnMyChild then matches the saved id, so the choice survives the reload.
     */
    private void initPop(ChildChooserPopup mChooseChildWindow) {
        ListView listView = mChooseChildWindow.childList;
        mChooseChildAdapter = new ChooseChildAdapter(requireActivity(), mMyChildList);
        listView.setAdapter(mChooseChildAdapter);
        mChooseChildAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                // Redraws the rows so the check mark moves to the tapped row before the popup
                // closes.
                mChooseChildAdapter.notifyDataSetChanged();
                SpUtils.putString(requireActivity(), "CHILD_ID", mMyChildList.get(position).childrenId);
                SpUtils.putString(requireActivity(), "CHILID_HEADER", mMyChildList.get(position).avatar);
                SpUtils.putString(requireActivity(), "CHILD_NAME", mMyChildList.get(position).name);
                mChooseChildWindow1.dismiss();
                childName = mMyChildList.get(position).name;
                tvChildName.setText(childName);
                childRequest();// 我的小孩接口
            }
        });
    }


    /**
     * Used by the ad dialog's banner: it launches the promotion and then closes the dialog, so one
     * tap leaves the ad.
     */
    private void onPromoteDialogClicked(ConfirmDialog dialog, AppPromote promote, int position) {
        PromoLauncher.launchPromote(requireContext(), promote);

        dialog.dismiss();
    }

    /**
     * The picker returns [hour, minute]. The fields get two-digit text for the log, and the
     * duration is sent in seconds. For example, 1 h 30 min gives 3600 + 1800 = 5400, which is sent
     * as "5400" with childId and the token, and the reply is shown by returnTimeResult.
     */
    private void showTimeDialog() {
        if (timeDialog == null) {
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder(requireActivity());
            builder.setOnTimeSelectedListener(new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(int[] time) {
                    // Zero-pads single digits, so 7 becomes "07" while 12 stays "12".
                    if (time[0] < 10) {
                        timeHour = "0" + String.valueOf(time[0]);
                    } else {
                        timeHour = String.valueOf(time[0]);
                    }
                    if (time[1] < 10) {
                        timeMin = "0" + String.valueOf(time[1]);
                    } else {
                        timeMin = String.valueOf(time[1]);
                    }
                    LogUtils.d(timeHour + ":" + timeMin);

                    int main = time[0] * 60 * 60;
                    int main1 = time[1] * 60;
                    int lengthTime = main + main1;
                    LogUtils.d("lengthTime = " + lengthTime);
                    mPresenter.submitTime(new GetTimeBean(String.valueOf(lengthTime), childId, App.getSavedToken()));

                }
            });
            timeDialog = builder.create();
        }
        timeDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @OnClick({R.id.rl_book_store, R.id.tv_more, R.id.rl_readTask, R.id.rl_chineseHomework, R.id.ll_choose, R.id.iv_message, R.id.rl_bookRecommend, R.id.ll_evaluation_report})
    public void onViewClicked(View view) {
        // Taps repeated too quickly on the same view id are dropped, so one tap cannot open two
        // screens.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        Intent intent;
        switch (view.getId()) {
            //切换小孩
            case R.id.ll_choose:
                // The popup is shown below the title bar before initPop fills its list.
                mChooseChildWindow1 = new ChildChooserPopup(requireActivity());
                mChooseChildWindow1.showAsDropDown(rl_title);
                initPop(mChooseChildWindow1);
                break;

            // The recommend tile and the "more" link both open the book category screen.
            case R.id.rl_bookRecommend:
            case R.id.tv_more://查看更多
                startActivity(new Intent(requireActivity(), BookClassifyActivity.class));
                break;
            case R.id.ll_evaluation_report:
                intent = new Intent(requireActivity(), EvaluationReportActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_readTask:
                startActivity(ReadTaskActivity.class);
                break;
            case R.id.rl_chineseHomework:
                // With no bound child, a dialog offers BindChildActivity. A successful bind then
                // posts BIND_SUCCEED_EVENT, which reloads the children.
                if (childId == null || "0".equals(childId)) {
                    MessageDialog builder = new MessageDialog(requireContext());
                    builder.setTitle("提示");
                    builder.setMessage("当前功能需要绑定小孩才能操作哦");
                    builder.setCancel(getString(R.string.common_cancel));
                    builder.setConfirm("去绑定");
                    builder.setCancelable(false);
                    builder.setListener(new DialogClickListener() {
                        @Override
                        public void onCancel(ConfirmDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            Intent intent = new Intent(requireContext(), BindChildActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    // The chosen child's id goes to the homework screen as the "childId" extra.
                    intent = new Intent(requireActivity(), ChineseHomeworkActivity.class)
                            .putExtra("childId", childId);
                    startActivity(intent);
                }
                break;
            case R.id.rl_book_store:
                startActivity(new Intent(requireActivity(), ProductActivity.class));
                break;
            case R.id.iv_message:
                intent = new Intent(requireActivity(), MessageActivity.class);
                // Passes the unread flag on as the "hasMsg" extra.
                intent.putExtra("hasMsg", hasMsg);
                startActivity(intent);
                break;
        }
    }


    public void returnAwardInfo(BaseResponse<List<String>> response) {
    }

    public void returnAwardNum(BaseResponse<List<String>> response) {
    }

    @Override
    public void returnBeanCount(BeanCount bean) {
        if ("200".equals(bean.code)) {
            beannum = bean.data.beanCount;
            childName = bean.data.childName;
            SpUtils.putString(requireActivity(), "CHILD_NAME", childName);
            SpUtils.putString(requireActivity(), Constants.BEAN_COUNT_EVENT, bean.data.beanCount);
        }
    }

    @Override
    public void returnHomeBanner(BaseResponse<List<AppPromote>> response) {
        initBanner(response.data);
    }

    /**
     * 广告弹窗
     *
     * @param response
     */
    @Override
    public void returnADBanner(BaseResponse<List<AppPromote>> response) {
        ConfirmDialog.BaseDialog dialogInstance = new ConfirmDialog.BaseDialog<>(mContext);
        dialogInstance.setContentView(R.layout.dialog_banner_ad);
        dialogInstance.setAnimStyle(AnimStyles.scaleAnim);
        dialogInstance.setOnClickListener(R.id.btn_cancel
                , (ConfirmDialog.OnClickListener<ImageView>) (dialog, button) -> dialog.dismiss());
        ConfirmDialog dialog = dialogInstance.build();
        // The dialog's banner can only be reached through the built dialog's view, so build() must
        // run before this lookup.
        Banner viewById = (Banner) dialog.getView().findViewById(R.id.banner);
        viewById.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CommonBannerAdapter(response.data))
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorGravity(1)
                .start();
        viewById.setOnBannerListener((OnBannerListener<AppPromote>) (promote, position) ->
            onPromoteDialogClicked(dialog, promote, position)
        );
        DialogManager.getInstance().show(dialog);
    }


    @Deprecated
    public void returnRollActivity(ActivityRollBean bean) {
        List<ActivityRollBean.HomePageBanner> data = bean.data;
    }

    public void returnMessageUnread(MessageUnreadBean bean) {
    }

    @Override
    public void stopLoading() {
        LoadingDialog.cancel();
        refreshLayout.finishRefresh();
    }

    public void showLoading(String title) {
    }

    @Override
    public void showErrorTip(String message) {
        LogUtils.d("返回的错误信息为 " + message);
    }

    @Override
    public void returnMyChild(MyChildBean bean) {
        if ("200".equals(bean.code)) {
            mMyChildList = bean.data;
            if (mMyChildList == null)
                return;
            for (int i = 0; i < mMyChildList.size(); i++) {
                MyChildBean.MyChild myChild = mMyChildList.get(i);
                // The child whose childrenId equals the stored childId becomes selected, and if
                // several match, the last one wins. If none match, selectPosition keeps its
                // earlier value, which may come from a previous tap or from the "choose_child"
                // event, unless that value lies past the end of the list, in which case it is 0.
                if (myChild != null && myChild.childrenId.equals(childId)) {
                    selectPosition = i;
                }
            }
            // Guards a list that has shrunk. For example, with selectPosition 2 and a new list of
            // two children, the index becomes 0.
            if (selectPosition >= mMyChildList.size()) {
                selectPosition = 0;
            }
            // An empty list gives no child, so the title and stored values stay as they were.
            MyChildBean.MyChild child = mMyChildList.size() == 0 ? null : mMyChildList.get(selectPosition);
            if (child != null) {
                tvChildName.setText(child.name);
                // The selected child's id replaces childId, so later homework and time requests
                // use it.
                childId = child.childrenId;
                SpUtils.putString(requireActivity(), "CHILD_ID", child.childrenId);
                SpUtils.putString(requireActivity(), "CHILID_HEADER", child.avatar);
                SpUtils.putString(requireActivity(), "CHILD_NAME", child.name);
            }
        } else {
            ToastUtils2.show(bean.msg);
        }
    }

    @Override
    public void returnAwardNumNew(AwardBeanConfig awardNumNew) {
        awardNum.clear();
        for (int i = 0; i < awardNumNew.data.size(); i++) {
            awardNum.add(Integer.valueOf(awardNumNew.data.get(i).aiDouNum));
        }
        DataCacheUtils cache = DataCacheUtils.get(requireActivity());
        cache.put(Constants.AWARD_NUM_EVENT, awardNum);
    }


    @Override
    public void returnTimeResult(Statistic statistic) {
        if (statistic.code.equals("200")) {
            ToastUtils2.show(statistic.msg);
        } else ToastUtils2.show(statistic.msg);
    }

    @Override
    public void returnAward(BaseResponse response) {
        ToastUtils2.show(response.msg);
        mPresenter.loadBeanCount(App.getSavedToken());
    }

    @Override
    public void returnHotPushBook(HotBookList bookLis) {
        refreshLayout.finishRefresh();
        if ("200".equals(bookLis.getCode())) {
            homeBookAdapter.setNewInstance(bookLis.data);
        } else {
            ToastUtils2.show(bookLis.getMsg());
        }
    }

    /**
     * Keeps the share URL, text and title from the magazine response in fields.
     */
    public void returnSchoolMagazine(SchoolMagazine bannerUrl) {
        SchoolMagazine.Data data = bannerUrl.data;
        school_shareUrl = data.shareUrl;
        school_shareContent = data.shareContent;
        school_shareTitle = data.shareTitle;
    }


    /**
     * A non-static inner class, so getView can read the fragment's selectPosition when it marks
     * the chosen child.
     */
    public class ChooseChildAdapter extends BaseAdapter {

        public List<MyChildBean.MyChild> list;
        public Context context;
        public LayoutInflater mInflater;

        public ChooseChildAdapter(Context context, List<MyChildBean.MyChild> list) {
            this.context = context;
            this.list = list;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null list gives zero rows, so a chooser opened before the children load is simply
            // empty.
            return null == list ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and caches its views in a ViewHolder tag only when there is no
            // recycled view; recycled rows reuse that tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_choosechild, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.iv_choose = (ImageView) convertView.findViewById(R.id.iv_choose);
                viewHolder.iv_child_header = (ImageView) convertView.findViewById(R.id.iv_child_header);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ImageLoader.display(viewHolder.iv_child_header, list.get(position).avatar);
            viewHolder.tv_name.setText(list.get(position).name);
            if (selectPosition == position) {
                viewHolder.iv_choose.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the check mark's space, so names stay aligned on every row.
                viewHolder.iv_choose.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        public class ViewHolder {
            public TextView tv_name;
            public ImageView iv_choose;
            public ImageView iv_child_header;
        }
    }

    @Deprecated
    public static class HomeBannerAdapter extends BannerAdapter<ActivityRollBean.HomePageBanner, GuideViewHolder> {

        public HomeBannerAdapter(List<ActivityRollBean.HomePageBanner> datas) {
            super(datas);
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new GuideViewHolder(imageView);
        }

        @Override
        public void onBindView(GuideViewHolder holder, ActivityRollBean.HomePageBanner data, int position, int size) {
            ImageLoader.displayRound(holder.imageView, 10, data.imgUrl);
        }
    }

}
