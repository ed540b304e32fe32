/*
 * Screen with two swipeable tabs of evaluation data, each page a fragment that gets a READ_TYPE
 * argument: 1 for EvaluationDataTeacherFragment, 2 for EvaluationDataChildrenFragment. onCreate
 * binds the views through ButterKnife. initView sets the title, builds a tab strip from CHANNELS
 * and links it to the ViewPager, then fills the pager with the two fragments through
 * FragmentListAdapter. Tapping a tab title moves the pager, and ViewPagerHelper keeps the strip's
 * selection in step with swipes. The back row finishes the activity unless ClickUtils flags the
 * tap as a fast repeat.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.click.ClickUtils;
import e.p.c.m.transform.ScaleItemView;
import app.base.BaseActivity;
import app.base.FragmentListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.ui.fragment.EvaluationDataChildrenFragment;
import com.torletia.parent.ui.fragment.EvaluationDataTeacherFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class EvaluationDataActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<String> names = new ArrayList<String>();
    /**
     * Tab labels. Their order must match the order the fragments are added in initView, because
     * tapping tab i shows page i.
     */
    private final static String[] CHANNELS = new String[]{"老师发布", "孩子发布"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * A fixed-size list view over CHANNELS, so getCount reports its size, 2.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluationdata;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout, and until this call those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("测评数据");
        initMagicIndicator();
        // The order of adds sets the page order: page 0 is the READ_TYPE 1 fragment and page 1 the
        // READ_TYPE 2 fragment, which line up with CHANNELS[0] and CHANNELS[1].
        fragments.add(createFragment(1)); //老师
        fragments.add(createFragment1(2));//孩子

        fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
    }

    /**
     * Stores read_type in a new Bundle under the key READ_TYPE, so the fragment can read it
     * through getArguments().
     */
    private Fragment createFragment(int read_type) {
        Fragment fragment = new EvaluationDataTeacherFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("READ_TYPE", read_type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Same argument pattern as createFragment, but for the children-side fragment class.
     */
    private Fragment createFragment1(int read_type) {
        Fragment fragment = new EvaluationDataChildrenFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("READ_TYPE", read_type);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2 here; the null branch would give an empty strip with no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleItemView itemView = new ScaleItemView(context);
                itemView.setText(mDataList.get(index));
                itemView.setNormalColor(getResources().getColor(R.color.color_deep01));
                itemView.setSelectedColor(getResources().getColor(R.color.color_black_02));
                itemView.setTextSize(20);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return itemView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the ViewPager's scroll and selection events to the indicator, so swiping a page
        // also moves the tab underline.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // A repeat tap on the same view id that ClickUtils counts as too fast is dropped before
        // the switch.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        // Only ll_back is registered through @OnClick, so clicks that come through the binding
        // never reach the default branch.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }


}
