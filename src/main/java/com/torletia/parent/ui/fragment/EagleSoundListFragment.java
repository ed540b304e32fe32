/*
 * Shows the sound items of one eagle entry, fetched by eagleId for the stored token and child.
 * initView reads the token and child id from SpUtils and the eagleId from the arguments, then asks
 * the presenter for the detail. The presenter answers through returnEagleDetail, which either
 * builds a new EagleSoundAdapter over the returned bookVideos or shows the empty layout. Three
 * RxBus events act on the list later: a play position to highlight, a plain reload, and a reload
 * after the selected child changes. onResume sends the request again each time the fragment comes
 * back to the front.
 */
package com.torletia.parent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.parent.R;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.EagleDetailBean;
import com.torletia.parent.bean.PositionBean;
import com.torletia.parent.ui.adapter.EagleSoundAdapter;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailContract;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailModel;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailPresenter;

import app.base.BaseFragment;
import app.page.BaseResponse;
import app.obvavex.RxBus;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.LogUtils;
import app.core.base.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class EagleSoundListFragment extends BaseFragment<EagleDetailPresenter, EagleDetailModel> implements
        EagleDetailContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public EagleSoundAdapter eagleSoundAdapter;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    public String token;
    public String studentId;
    private int eagleId;
    /**
     * Static, so the last non-empty video list is shared by every instance of this fragment and
     * outlives it; only returnEagleDetail assigns it, and a reply with no videos leaves the old
     * value.
     */
    public static List<EagleDetail.DataBean.BookVideosBean> bookVideos = new ArrayList<>();


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_eaglesoundlist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void getData() {
        // Builds the request from the current field values, so studentId or eagleId must be
        // updated before this call for a change to take effect.
        mPresenter.getEagleDetail(new EagleDetailBean(token, studentId, eagleId));
    }

    @Override
    public void initView() {

        token = SpUtils.getString(requireActivity(), "TOKEN");
        studentId = SpUtils.getString(requireActivity(), "CHILD_ID");

        // With no arguments, eagleId keeps its default 0 and the request is still sent.
        if (getArguments() != null) {
            eagleId = getArguments().getInt("eagleId");
        }
        getData();

        // Moves the adapter's highlighted row to the play position in the event; this needs a
        // detail reply to have created eagleSoundAdapter already.
        mRxManager.on("refresh_eagleList", new Consumer<PositionBean>() {
            @Override
            public void accept(PositionBean positionBean) throws Exception {
                LogUtils.debug("refresh_eagleList");
                int playPosition = positionBean.playPosition;
                eagleSoundAdapter.setPosition(playPosition);
            }
        });

        // The Boolean payload is ignored; any post on this key just requests again with the
        // current ids.
        mRxManager.on("get_eagleList", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSign) throws Exception {
                getData();
            }
        });

        //更改孩子时
        mRxManager.on("update_eagleList", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Re-reads the child id first, because getData uses the field and the stored value
                // has changed.
                studentId = SpUtils.getString(requireActivity(), "CHILD_ID");
                getData();
            }
        });




    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to views in the inflated layout; returnEagleDetail needs both
        // recyclerView and rlEmpty.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void showLoading(String loadingContent) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    //返回鹰击长空详情
    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {

        // A non-empty list gets a new adapter on every reply instead of an update to the old one;
        // an empty list shows the empty layout and leaves the adapter and bookVideos as they were.
        if (eagleDetail.data.bookVideos.size() > 0) {
            bookVideos = eagleDetail.data.bookVideos;
            rlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            // No item animator, so row changes redraw without animation.
            recyclerView.setItemAnimator(null);
            eagleSoundAdapter = new EagleSoundAdapter(R.layout.item_eagle_soundlist, eagleDetail.data.bookVideos);
            recyclerView.setAdapter(eagleSoundAdapter);
            eagleSoundAdapter.setEagleId(eagleId);
            eagleSoundAdapter.setIsSign(eagleDetail.data.isSign);
            // isSign of 0 only logs; any other value posts true on change_buyFlag for other
            // listeners.
            if (eagleDetail.data.isSign == 0) {
                LogUtils.debug("不作处理");

            } else {
                RxBus.getInstance().post("change_buyFlag", true);
            }
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //后台返回播放进度
    @Override
    public void returnPlayCount(BaseResponse response) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the list reloads whenever the user
        // returns to this screen.
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
