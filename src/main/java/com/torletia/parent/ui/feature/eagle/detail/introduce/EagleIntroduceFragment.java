/*
 * Shows the introduction text passed in the fragment arguments under the key "introduction". When
 * the text is non-empty, HtmlImageUtils.loadScaledImages renders it into the bound WebView and the
 * empty layout is hidden; otherwise the WebView is hidden and the empty layout is shown.
 */
package com.torletia.parent.ui.feature.eagle.detail.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.parent.R;

import app.base.BaseFragment;
import app.common.HtmlImageUtils;
import app.common.StringUtils;

/**
 * 课程介绍页，没有介绍内容时显示空页面
 */
public class EagleIntroduceFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    /**
     * Set only in initView from the arguments, so it stays null when the fragment was created
     * without a bundle.
     */
    private String content;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_eagleintroduce;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Without arguments, content keeps its previous value (null on first use), and the check
        // below decides the visibility from that.
        if (getArguments() != null){
            content = getArguments().getString("introduction");
        }

        // The WebView and the empty layout are always toggled together, so exactly one of them is
        // visible after initView.
        if (!StringUtils.isEmpty(content)){
            webView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            //加载介绍内容
            HtmlImageUtils.loadScaledImages(requireActivity(),content,webView);
        }else {
            webView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields of this fragment from the root view that the base class
        // inflated from getLayoutResource.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
