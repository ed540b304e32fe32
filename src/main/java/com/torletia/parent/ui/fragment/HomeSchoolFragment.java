/*
 * Home-school tab: on view setup it hides the back button, sets the title text, and asks
 * MagazinePresenter for the school magazine using the saved token. The presenter's result comes
 * back through returnSchoolMagazine, which copies the share URL, title and content into public
 * fields. A click on the magazine row hands those three values to SchoolMagazineActivity as intent
 * extras, and a click on the education-info row opens EducationInfoActivity. Until the magazine
 * result arrives, the three share fields are null and are passed on as null extras.
 */
package com.torletia.parent.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.mvp.SchoolMagazineView;
import app.presenter.MagazinePresenter;
import app.util.LogUtils;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.SchoolMagazine;
import com.torletia.parent.model.HomeSchoolModel;
import com.torletia.parent.ui.activity.EducationInfoActivity;
import com.torletia.parent.ui.html5.schoolmagazine.SchoolMagazineActivity;

public class HomeSchoolFragment extends BaseFragment<MagazinePresenter, HomeSchoolModel> implements SchoolMagazineView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_schoolMagazine)
    public RelativeLayout rlSchoolMagazine;
    @BindView(R.id.ll_educationInfo)
    public LinearLayout llEducationInfo;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    /**
     * Filled only by returnSchoolMagazine, and read when the magazine row is clicked.
     */
    public String school_shareContent;
    public String school_shareTitle;
    public String school_shareUrl;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_homeschool;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the view and mModel as the model on the presenter before
        // initView issues its first load.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The fragment is shown as a tab rather than a pushed screen, so the shared header's back
        // button is hidden.
        llBack.setVisibility(View.GONE);
        tvTitle.setText("家校");
        // Asynchronous; the fragment only learns the result in returnSchoolMagazine.
        mPresenter.loadSchoolMagazine(App.getSavedToken());
    }

    @OnClick({R.id.ll_educationInfo,R.id.rl_schoolMagazine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_educationInfo:
                startActivity(EducationInfoActivity.class);

                break;
            case R.id.rl_schoolMagazine:
                // The extra keys must match the keys SchoolMagazineActivity reads; the values come
                // from the last magazine response.
                startActivity(new Intent(getActivity(), SchoolMagazineActivity.class)
                        .putExtra("shareUrl", school_shareUrl)
                        .putExtra("shareTitle", school_shareTitle)
                        .putExtra("shareContent", school_shareContent));
                break;
        }
    }


    public void showLoading(String tips) {

    }

    @Override
    public void returnSchoolMagazine(SchoolMagazine bean) {
        LogUtils.d("获取校刊 = " + bean);
        // The nested data object is read directly and its three share values overwrite any values
        // from an earlier load.
        SchoolMagazine.Data magazineData = bean.data;
        school_shareUrl = magazineData.shareUrl;
        school_shareContent = magazineData.shareContent;
        school_shareTitle = magazineData.shareTitle;
    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void showErrorTip(String msg) {

    }
}
