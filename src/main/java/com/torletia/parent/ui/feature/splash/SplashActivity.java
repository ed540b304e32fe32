/*
 * Shows the splash layout with a skip button, runs a one-second countdown and then routes the user
 * once. Either the countdown's onFinish or a tap on the skip button calls gotoLoginOrMainActivity,
 * which picks the welcome, login or main screen from stored preferences and then finishes the
 * splash. The timer is started in onCreate only after btn_jump is bound, because onTick writes to
 * that button, and it is cancelled in onDestroy.
 */
package com.torletia.parent.ui.feature.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.torletia.parent.R;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.welcome.WelcomeActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.core.base.util.SpUtils;

public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {

    private ImageView img_sp;
    private Button btn_jump;
    /**
     * Total length and tick interval are both 1000 ms, so the label shows at most one tick before
     * onFinish. The seconds are found by integer division, so 999 ms remaining reads as 0s.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btn_jump.setText("跳过(" + (millisUntilFinished / 1000) + "s)");
        }

        @Override
        public void onFinish() {
            btn_jump.setText("跳过(0s)");
            gotoLoginOrMainActivity();
        }
    };

    private void onSkipClicked(View v) {
        gotoLoginOrMainActivity();
    }

    private void gotoLoginOrMainActivity() {
        // A missing or empty TOKEN counts as logged out, because TextUtils.isEmpty treats null and
        // "" alike.
        if (SpUtils.getBoolean(this, "FIRST_ENTER")) {
            if (TextUtils.isEmpty(SpUtils.getString(this, "TOKEN"))) {
                ActivityUtils.startActivity(LoginActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColorInt(Color.WHITE);
        mImmersionBar.navigationBarColorInt(Color.WHITE);
        mImmersionBar.autoDarkModeEnable(true);
        mImmersionBar.init();

        img_sp = findViewById(R.id.img_sp);
        btn_jump = findViewById(R.id.btn_jump);
        countDownTimer.start();
        btn_jump.setOnClickListener(v -> onSkipClicked(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from navigating again after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
