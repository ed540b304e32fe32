/*
 * onCreateView either returns the kept view or, the first time, inflates and binds it, then builds
 * presenter and model through BaseActivity's reflective helper before initPresenter and initView.
 * Paging reuses BaseActivity.setPage.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.obvavex.RxSubscriptions;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments, the counterpart of {@link BaseActivity}: the view comes from
 * getLayoutResource(), the presenter and the model from the type arguments. They are made once:
 * when the pager rebuilds a page, its fragment gives back the view it kept, showing what it showed,
 * and its subscriptions and requests end with the fragment.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {

    public View rootView;
    public P mPresenter;
    public M mModel;
    public Context mContext;
    /**
     * Created with the fragment, not with its view, so subscriptions outlive a rebuilt view and
     * end only in onDestroy.
     */
    public RxSubscriptions mRxManager = new RxSubscriptions();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent; the old container may still hold it after the
            // page's view was torn down, and adding it again would throw.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        // Runs only on the first call, so a rebuilt page keeps its presenter and its running
        // requests.
        mPresenter = BaseActivity.createTypeArgument(this, BaseFragment.class, 0);
        mModel = BaseActivity.createTypeArgument(this, BaseFragment.class, 1);
        if (mPresenter != null) {
            // The host activity, not the fragment, is the presenter's Context, the same as in
            // BaseActivity.
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    public abstract int getLayoutResource();

    public abstract void initPresenter();

    public abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Same as {@link BaseActivity#setPaging}.
     */
    public <T> void setPaging(int currentPage, int pages, BaseQuickAdapter<T, ?> adapter, RefreshLayout refreshLayout, List<? extends T> list) {
        BaseActivity.setPage(currentPage, pages, adapter, refreshLayout, list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy rather than onDestroyView: requests keep running while only the view is gone.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.unregisterAll();
    }
}
