// Stand-in for AgentWeb's WebLifeCycle: passes pause, resume and destroy on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Passes the host's pause, resume and destroy on to the web view; destroy also takes it out of its
 * parent.
 */
public final class WebLifeCycle {

    private final FrameLayout mFrame;
    private final WebView mWebView;

    WebLifeCycle(FrameLayout frame, WebView webView) {
        mFrame = frame;
        mWebView = webView;
    }

    public void onPause() {
        // Only WebView.onPause is called; AgentWeb's lifecycle also calls pauseTimers, so
        // JavaScript timers keep running here.
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onDestroy() {
        mWebView.stopLoading();
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) {
            parent.removeView(mFrame);
        }
        mWebView.destroy();
    }
}
