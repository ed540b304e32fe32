/*
 * Shows the detail screen for one course, identified by the "eagleId" intent extra. initView reads
 * the child id and token from SpUtils and asks the presenter for the detail. returnEagleDetail
 * then fills the header views, saves the cover URL, price and book name in SpUtils, and builds two
 * pages in the ViewPager: the introduction and the video list. The tab text views switch pages.
 * The page listener restyles the tabs and shows the buy button only on the list page, and only
 * when the course is neither signed nor bought. A "change_buyFlag" event marks the course as
 * bought.
 */
package com.torletia.parent.ui.feature.eagle.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.EagleDetailBean;
import com.torletia.parent.ui.adapter.EagleSoundAdapter;
import com.torletia.parent.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;
import com.torletia.parent.ui.feature.eagle.detail.introduce.EagleIntroduceFragment;
import com.torletia.parent.ui.fragment.EagleSoundListFragment;

import io.reactivex.rxjava3.functions.Consumer;
import app.page.BaseResponse;
import app.base.BaseActivity;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import lib.common.support.util.ScreenUtils;
import app.common.click.ClickUtils;
import e.p.c.m.image.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract View so that the presenter's callbacks land here; mPresenter, mModel and
 * mRxManager come from BaseActivity.
 */
public class EagleDetailActivity extends BaseActivity<EagleDetailPresenter, EagleDetailModel> implements EagleDetailContract.View {

    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;

    @BindView(R.id.tv_soundList)
    public TextView tvSoundList;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.iv_cover)
    public ImageView ivCover;

    @BindView(R.id.tv_bookName)
    public TextView tvBookName;

    @BindView(R.id.tv_author)
    public TextView tvAuthor;

    @BindView(R.id.tv_publisher)
    public TextView tvPublisher;

    @BindView(R.id.tv_isbn)
    public TextView tvIsbn;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_book)
    public LinearLayout llBook;

    @BindView(R.id.tv_shopPrice)
    public TextView tvShopPrice;

    @BindView(R.id.tv_marketPrice)
    public TextView tvMarketPrice;

    @BindView(R.id.rl_toolbar)
    public RelativeLayout rlToolbar;

    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    /**
     * Introduction text from the latest detail response; it is handed to the introduction page.
     */
    private String introduction;
    /**
     * Backs the pager adapter, and the order of its pages matters: index 0 is the introduction and
     * index 1 is the video list, which is what the tab clicks and onPageSelected rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Read from the intent, with -1 when the extra is absent; it goes into the request, the list
     * page arguments and the buy screen intent.
     */
    public int eagleId;
    /**
     * Copied from the response; the value 1 keeps the buy button hidden on the list page.
     */
    public int isSign;

    @BindView(R.id.tv_buy)
    public TextView tvBuy;

    /**
     * Toolbar height plus 10, set in dealWithViewPager once layout has run.
     */
    public int toolBarPositionY = 0;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    private int mScrollY = 0;

    public String studentId;
    public String token;

    public double marketPrice;

    public double shopPrice;

    public String coverUrl;

    /**
     * Set to true only by the "change_buyFlag" event; together with isSign it decides whether the
     * buy button is shown.
     */
    public boolean hasBuy;

    @OnClick({R.id.tv_introduce, R.id.tv_soundList, R.id.tv_buy, R.id.ll_back})
    public void onViewClicked(View view) {
        // Drops a click that ClickUtils reports as too soon after the last one on the same view
        // id.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_introduce:
                viewpager.setCurrentItem(0);
                break;

            case R.id.tv_soundList:
                viewpager.setCurrentItem(1);
                break;

            case R.id.tv_buy:
                // Passes eagleId on so the buy screen works on the same course.
                startActivity(new Intent(this, EagleCourseBuyActivity.class).putExtra("eagleId", eagleId));
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eagledetail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Credentials and eagleId must be read before getData, because the request bean is built
        // from these three fields.
        studentId = SpUtils.getString(this, "CHILD_ID");
        token = SpUtils.getString(this, "TOKEN");
        eagleId = getIntent().getIntExtra("eagleId", -1);
        getData();

        // The event's Boolean payload is ignored: any "change_buyFlag" event marks the course
        // bought and hides the button at once, so a later switch to the list page keeps it hidden.
        mRxManager.register("change_buyFlag", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                //修改标志位
                hasBuy = true;
                tvBuy.setVisibility(View.GONE);
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The introduction page always hides the buy button, whatever isSign or hasBuy
                // are.
                if (i == 0) {
                    //选中的是简介
                    tvIntroduce.setBackgroundResource(R.drawable.bg_shape_left);
                    //改文字颜色和背景
                    tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                    tvSoundList.setBackgroundDrawable(null);
                    tvSoundList.setTextColor(getResources().getColor(R.color.app_color));
                    tvSoundList.setBackgroundResource(R.drawable.shape_news_detail1);
                    tvBuy.setVisibility(View.GONE);
                } else if (i == 1) {
                    //选中的是播放列表
                    if (isSign == 1 || hasBuy) {
                        //已签约或已购买时隐藏购买按钮
                        tvBuy.setVisibility(View.GONE);
                    } else {
                        // Example: with isSign 0 and hasBuy false, the button becomes visible on
                        // the list page.
                        tvBuy.setVisibility(View.VISIBLE);
                    }
                    tvSoundList.setBackgroundResource(R.drawable.bg_shape_right1);
                    tvSoundList.setTextColor(getResources().getColor(R.color.white));
                    tvIntroduce.setBackgroundDrawable(null);
                    tvIntroduce.setTextColor(getResources().getColor(R.color.app_color));
                    tvIntroduce.setBackgroundResource(R.drawable.bg_shape_left1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posting defers the sizing until after the first layout pass, so the toolbar and tab
        // heights are measured values rather than 0.
        rlToolbar.post(new Runnable() {
            @Override
            public void run() {
                //获取toolbar的高度
                dealWithViewPager();
            }
        });
    }

    /**
     * Puts the introduction text into the fragment arguments under the key "introduction".
     */
    private Fragment createFragment(String introduction) {
        Fragment fragment = new EagleIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list is cast to Serializable for the Bundle, so the runtime list type must be
     * Serializable or the cast throws; eagleId goes along with it.
     */
    private Fragment createListFragment1(List<EagleDetail.DataBean.BookVideosBean> bookCourses) {
        Fragment fragment = new EagleSoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bookVideos", (Serializable) bookCourses);
        bundle.putInt("eagleId", eagleId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sizes the pager to fill the screen below the tab row. Example: screen 1920, toolbar 150 and
     * tab 100 give toolBarPositionY 160, so the height is 1920 - 160 - 100 + 1 = 1661.
     */
    private void dealWithViewPager() {
        if (rlToolbar != null) {
            toolBarPositionY = rlToolbar.getHeight() + 10;
            ViewGroup.LayoutParams params = viewpager.getLayoutParams();
            //布局高为tab以下的内容
            params.height = ScreenUtils.getScreenHeight(getApplicationContext()) - toolBarPositionY - llTab.getHeight() + 1;
            viewpager.setLayoutParams(params);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // EagleDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EagleSoundAdapter.selection is static and outlives this activity, so it is reset to -1
        // on destroy.
        EagleSoundAdapter.selection = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        // The result comes back asynchronously through returnEagleDetail; a failure is only logged
        // by the presenter.
        mPresenter.getEagleDetail(new EagleDetailBean(token, studentId, eagleId));
    }

    @Override
    public void returnPlayCount(BaseResponse data) {
    }

    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {
        //课程详情列表
        LogUtils.d("课程详情列表 = " + eagleDetail);
        // The shop price is kept in a field and shown with a "￥" prefix; the market price is shown
        // after a "原价: " label.
        shopPrice = eagleDetail.getData().getShopPrice();
        tvShopPrice.setText("￥" + eagleDetail.getData().getShopPrice());
        tvMarketPrice.setText("原价: " + eagleDetail.getData().getMarketPrice());
        introduction = eagleDetail.data.bookDetail.getIntroduction();
        tvTitle.setText(eagleDetail.data.bookDetail.getBookName());
        coverUrl = eagleDetail.data.bookDetail.getCoverUrl();
        // Stores the cover URL, the price text and the book name in SpUtils under EAGLE_ keys.
        SpUtils.put(this, "EAGLE_HEADER", coverUrl);
        SpUtils.put(this, "EAGLE_HEADER", coverUrl);
        SpUtils.put(this, "EAGLE_ShopPrice", "￥" + eagleDetail.getData().getShopPrice());
        ImageLoader.loadImageWithTransform(ivCover, eagleDetail.data.bookDetail.getCoverUrl(), R.drawable.icon_default);
        tvBookName.setText(eagleDetail.data.bookDetail.getBookName());
        SpUtils.put(this, "EAGLE_BOOKNAME", eagleDetail.data.bookDetail.getBookName());
        tvAuthor.setText(eagleDetail.data.bookDetail.getAuthor());
        tvPublisher.setText(eagleDetail.data.bookDetail.getPublisher());
        tvIsbn.setText("ISBN: " + eagleDetail.data.bookDetail.getIsbn());
        isSign = eagleDetail.data.isSign;
        // The pages are built only after the data arrives, and this add order fixes their indexes
        // at 0 and 1.
        fragments.add(createFragment(introduction));
        fragments.add(createListFragment1(eagleDetail.data.bookVideos));
        // getCount and getItem read the fragments list directly, so the adapter always reflects
        // its current contents.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int titlePosition) {
                return fragments.get(titlePosition);
            }
        };
        viewpager.setAdapter(adapter);
    }

    /**
     * Empty, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Empty; request errors are not shown to the user here.
     */
    @Override
    public void showErrorTip(String msg) {

    }
}
