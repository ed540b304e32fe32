/*
 * Sets up every screen in a fixed order: layout, view binding, status bar, then a presenter and a
 * model built by reflection from the class's type arguments, and last the screen's own
 * initPresenter and initView. createTypeArgument and setPage are package-level helpers that
 * BaseFragment reuses, so both bases build presenters and page lists the same way.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torletia.parent.R;

import app.core.base.widget.LoadingDialog;
import app.obvavex.RxSubscriptions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. The presenter and the model are created from the type arguments
 * (a screen that extends BaseActivity raw has neither); the screen's initPresenter hands them to
 * each other with mPresenter.setVM(this, mModel). mRxManager holds the screen's RxBus
 * subscriptions, and both it and the presenter's requests are disposed of in onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {

    public P mPresenter;
    public M mModel;
    public Context mContext;
    public RxSubscriptions mRxManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first, so initPresenter and initView can already register subscriptions on it.
        mRxManager = new RxSubscriptions();
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks the annotated views up in the layout
        // just set.
        ButterKnife.bind(this);
        mContext = this;
        initImmersionBar();
        // Index 0 and 1 follow the order of the type parameters P and M.
        mPresenter = createTypeArgument(this, BaseActivity.class, 0);
        mModel = createTypeArgument(this, BaseActivity.class, 1);
        if (mPresenter != null) {
            // Set before initPresenter, so the presenter's onStart, run from setVM, already has a
            // Context.
            mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    /**
     * 沉浸式状态栏: white bar with dark icons above the content. Screens with a coloured header
     * override it.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Puts one page of a paged list into the adapter: page 1 replaces the rows, later pages are
     * appended. While pages remain, pulling up loads the next one (a screen may have turned that
     * off until this answer came); once currentPage reaches pages the footer shows that there is
     * no more data.
     */
    public <T> void setPaging(int currentPage, int pages, BaseQuickAdapter<T, ?> adapter, RefreshLayout refreshLayout, List<? extends T> list) {
        setPage(currentPage, pages, adapter, refreshLayout, list);
    }

    public void startProgressDialog() {
        LoadingDialog.show(this);
    }

    public void stopProgressDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null for raw screens, hence the check; the presenter's requests are disposed of before
        // the screen's subscriptions.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.unregisterAll();
    }

    /**
     * Trace with pages = 3: page 1 replaces the rows, enables load more and clears the no-more
     * flag; page 3 appends and sets the flag. An empty result with pages = 0 on page 1 still
     * replaces the rows and sets the flag at once. A null list on a later page appends nothing but
     * still updates the footer.
     */
    static <T> void setPage(int currentPage, int pages, BaseQuickAdapter<T, ?> adapter, RefreshLayout refreshLayout, List<? extends T> list) {
        if (currentPage <= 1) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        if (currentPage < pages) refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(currentPage >= pages);
    }

    /**
     * Creates the index-th type argument that target's class passes to base, with its no-argument
     * constructor. Returns null when the class extends base raw.
     */
    @SuppressWarnings("unchecked")
    static <T> T createTypeArgument(Object target, Class<?> base, int index) {
        // target must be a subclass of base. The loop climbs to the class that extends base
        // directly, because only its generic superclass carries P and M; for A extends B extends
        // BaseActivity<X, Y> it stops at B.
        Class<?> cls = target.getClass();
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // The argument must be a concrete class: a type variable or a parameterized type fails the
        // cast with a ClassCastException, which the catch below does not handle.
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        try {
            // An abstract class, or a no-argument constructor that is missing, inaccessible or
            // throws, ends in the IllegalStateException below, which names the type and the
            // screen.
            return ((Class<T>) argument).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + argument + " for " + target.getClass().getName(), e);
        }
    }
}
