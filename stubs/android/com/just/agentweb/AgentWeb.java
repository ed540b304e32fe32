// Stand-in for AgentWeb's AgentWeb: puts an android.webkit.WebView (with a progress bar) into a parent view.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * An android.webkit.WebView put into a parent view, optionally with a thin progress bar over its
 * top edge, and the lifecycle calls the page needs.
 */
public final class AgentWeb {

    private final WebView mWebView;
    private final WebLifeCycle mWebLifeCycle;

    AgentWeb(FrameLayout frame, WebView webView) {
        mWebView = webView;
        mWebLifeCycle = new WebLifeCycle(frame, webView);
    }

    /** Starts building a web view for an activity's screen. */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Starts building a web view for a fragment's screen. */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Pause, resume and destroy of the web view, to be called from the host's own. */
    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Stand-in for AgentWeb's AgentBuilder: where the web view goes and whether it shows a progress
     * bar.
     */
    public static final class AgentBuilder {

        private final Context mContext;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;

        AgentBuilder(Context context) {
            mContext = context;
        }

        /** The view group the web view is added to, with the layout params it is added with. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** Shows a horizontal progress bar while a page loads. */
        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        /** Creates the web view (and its progress bar) and adds them to the parent. */
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(mContext);
            WebView webView = new WebView(mContext);
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progressBar = null;
            if (mIndicator) {
                progressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setMax(100);
                int height = (int) (2 * mContext.getResources().getDisplayMetrics().density + 0.5f);
                frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            mParent.addView(frame, mLayoutParams);
            return new PreAgentWeb(new AgentWeb(frame, webView), webView, progressBar);
        }
    }
}
