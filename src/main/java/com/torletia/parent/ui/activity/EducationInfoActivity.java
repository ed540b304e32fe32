/*
 * Hosts one EducationInfoFragment in fl_body. After a restore it reuses the instance the fragment
 * manager brought back instead of adding a second one. A lifecycle callback waits for that
 * fragment's view to be created and makes its title bar visible each time.
 */
package com.torletia.parent.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torletia.parent.R;
import com.torletia.parent.ui.fragment.EducationInfoFragment;

import app.base.BaseActivity;

/**
 * 教育资讯, opened from the school tab: EducationInfoFragment's two news lists (tab 0 type "1" 最新,
 * tab 1 type "2" 最热) in a screen of their own, with the layout's title bar, whose back button
 * closes this screen.
 */
public class EducationInfoActivity extends BaseActivity {

    public EducationInfoFragment news;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // After recreation the manager has already put the old fragment back, so it is looked up
        // before any new one is made.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_body);
        news = restored instanceof EducationInfoFragment ? (EducationInfoFragment) restored : new EducationInfoFragment();
        // Registered before the add is committed, so the first view creation is caught; false
        // leaves out fragments nested inside it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // The fragment hides the title bar, which is shown here.
                if (f == news) news.llTitle.setVisibility(View.VISIBLE);
            }
        }, false);
        // A new fragment is added only when none was restored.
        if (restored != news) getSupportFragmentManager().beginTransaction().add(R.id.fl_body, news).commit();
    }
}
