/*
 * Shows a dialog whose content is a web page loaded with AgentWeb into the bound ll_container, and
 * closes the dialog when the OK text is tapped. Creating the view does three things in order: it
 * binds the fields, builds the AgentWeb instance, and stores false under Constants.AGREE_EVENT
 * through SpUtils. The fragment's pause, resume and destroy callbacks are passed on to AgentWeb's
 * web lifecycle, so they depend on onCreateView having assigned agentWeb first.
 */
package com.torletia.parent.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.torletia.parent.R;

import app.core.base.util.SpUtils;
import app.config.Constants;

public class AgreeDialogFragment extends DialogFragment {

    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    public AgentWeb agentWeb;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        Activity activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_agree, container);
        // Binding has to come before initAgentWeb, which uses ll_container as the web view's
        // parent.
        ButterKnife.bind(this, v);
        initAgentWeb();
        // This runs on every view creation, so the stored flag goes back to false each time the
        // dialog's view is built.
        SpUtils.putBoolean(requireActivity(), Constants.AGREE_EVENT, false);
        ((TextView)v.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    public final void initAgentWeb() {
        // Both -1 values are MATCH_PARENT, so the web view fills ll_container in width and height.
        agentWeb= AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(ll_container,new LinearLayout.LayoutParams(-1,-1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(app.network.AppConfig.server("https://protocol.example/parent/protocol/1/registerProtocol"));
    }
}
