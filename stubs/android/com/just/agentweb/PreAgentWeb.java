// Stand-in for AgentWeb's PreAgentWeb: sets the created WebView up and loads its first page.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A created web view that is set up by ready() and given its first page by go().
 */
public final class PreAgentWeb {

    private final AgentWeb mAgentWeb;
    private final WebView mWebView;
    private final ProgressBar mProgressBar;
    private boolean mReady;

    PreAgentWeb(AgentWeb agentWeb, WebView webView, ProgressBar progressBar) {
        mAgentWeb = agentWeb;
        mWebView = webView;
        mProgressBar = progressBar;
    }

    /**
     * Sets the web view up: JavaScript and DOM storage on, links open in the same view, and the
     * progress bar (if any) follows page loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public PreAgentWeb ready() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showProgress(100);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                showProgress(newProgress);
            }
        });
        mReady = true;
        return this;
    }

    /** Loads the url (setting the view up first if ready() was not called). */
    public AgentWeb go(String url) {
        if (!mReady) {
            ready();
        }
        mAgentWeb.loadUrl(url);
        return mAgentWeb;
    }

    private void showProgress(int progress) {
        if (mProgressBar == null) {
            return;
        }
        mProgressBar.setProgress(progress);
        mProgressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}
