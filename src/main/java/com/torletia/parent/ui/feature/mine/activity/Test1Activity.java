/*
 * Test screen with one circular countdown view that switches between running and reset on each
 * tap. At progress 0 a tap starts the countdown and shows the pause icon; at any other progress it
 * resets to 0, stops and shows the play icon. An event subscription on mRxManager resets it in the
 * same way.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.graphics.Color;

import butterknife.BindView;

import com.torletia.parent.R;
import com.torletia.parent.widget.CircleTextProgressbar;

import app.base.BaseActivity;

public class Test1Activity extends BaseActivity {

    @BindView(R.id.tv_count)
    public CircleTextProgressbar mTvCount;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.test_layout;
    }

    @Override
    public void initView() {
        mTvCount= (CircleTextProgressbar) findViewById(R.id.tv_count);
        mTvCount.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        mTvCount.setOutLineColor(Color.TRANSPARENT);
        mTvCount.setInCircleColor(Color.TRANSPARENT);
        mTvCount.setProgressColor(Color.parseColor("#46C01B"));
        mTvCount.setProgressLineWidth(3);
        mTvCount.setOnClickListener((v)->{
            // Progress 0 is taken to mean the counter is idle, so the same tap either starts or
            // resets it.
            if (mTvCount.getProgress() == 0) {
                mTvCount.start();
                mTvCount.setBackgroundResource(R.drawable.ic_broadcast_pause);
            }else {
                mTvCount.setProgress(0);
                mTvCount.stop();
                mTvCount.setBackgroundResource(R.drawable.ic_broadcast1);
            }
        });
        // The "finish_play" event resets progress to 0, stops, and restores the play icon.
        mRxManager.on("finish_play",(flag)-> {
            mTvCount.setProgress(0);
            mTvCount.stop();
            mTvCount.setBackgroundResource(R.drawable.ic_broadcast1);
        });
    }


}
