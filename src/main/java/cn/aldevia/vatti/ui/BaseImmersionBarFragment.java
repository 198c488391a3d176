/*
 * Provides a base fragment that inflates its layout, binds ButterKnife views, registers on
 * EventBus, creates a presenter, then calls initView, binds the recycler for list presenters, and
 * finally calls initData. Navigation helpers all funnel into openActivityForResult, where a
 * request code of -1 means no result is expected. Toast and loading-dialog calls are forwarded to
 * the host BaseActivity captured in onAttach. Status layouts are inflated lazily per type, cached,
 * and appended to the root ViewGroup after clearing every child but the first.
 */
package cn.aldevia.vatti.ui;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import status.StatusViews;

import cn.belreren.base.wedget.LoadingHelper;

import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;
import com.dorrodor.mvp.ListPersenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Mvp View基类
 */
public abstract class BaseImmersionBarFragment<P extends BasePersenter> extends SimpleImmersionFragment
        implements IContract.IView {

    // 根布局
    protected View rootView;

    //布局
    protected abstract int getLayoutId();

    // 初始化view
    protected abstract void initView();

    // 初始化数据
    protected abstract void initData();

    // BEGIN 工具
    // 针对多次startActivity 进行统一
    public void openActivity(Class<?> clz) {
        // Passing -1 makes openActivityForResult use plain startActivity.
        openActivityForResult(clz, null, -1);
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        openActivityForResult(clz, bundle, -1);
    }

    /**
     * 启动一个Activity，requestCode 为 -1 时不需要返回结果
     *
     * @param clz
     * @param bundle
     * @param requestCode
     */
    public void openActivityForResult(Class<?> clz, Bundle bundle,
                                      int requestCode) {
        // A null class does nothing at all.
        if (clz != null) {
            Intent intent = new Intent(getActivity(), clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Any request code other than -1 goes through startActivityForResult, so the result
            // comes back to this fragment's onActivityResult.
            if (-1 == requestCode) {
                startActivity(intent);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    }


    /**
     * 启动一个Activity，并传入一个布尔参数
     *
     * @param clz
     * @param key
     * @param value
     * @param requestCode
     */
    public void openActivityWithFlag(Class<?> clz, String key, boolean value, int requestCode) {
        // Example: openActivityWithFlag(X, "edit", true, -1) starts X with extras {edit=true} and
        // expects no result.
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        openActivityForResult(clz, bundle, requestCode);
    }

    public void openActivityForResult(Class<?> clz, int requestCode) {
        openActivityForResult(clz, null, requestCode);
    }

    // Toast
    public void showToast(String text) {
        // activity is set only in onAttach, so these forwarding calls need the fragment to be
        // attached to a BaseActivity host.
        activity.showShortToast(text);
    }

    // 通过字符串的方式冲顶显示Toast
    public void showToastWithFlag(String text, boolean flag) {
        activity.showCustomToast(text, flag);
    }


    @Override
    public void showShortToast(int resid) {
        activity.showShortToast(resid);
    }

    @Override
    public void showShortToast(CharSequence resid) {
        activity.showShortToast(resid);
    }

    @Override
    public void showLoadDialog() {
        activity.showLoadDialog();
    }

    @Override
    public void dismissLoadDialog() {
        activity.dismissLoadDialog();
    }

    @Override
    public void close() {
    }

    @Override
    public void onError(int errorId, String errorMsg) {
    }

    /**
     * 请求数据完成后，显示相应的状态布局
     */
    @Override
    public void showHttpStatusView(int type) {
        // 显示相应的布局
        if (StatusViews.Holder.provider == null || type == 1)
            return;
        // Status views are added only when the inflated root is a ViewGroup. Type 1 returns before
        // this point, so any status view already shown stays in place.
        if (rootView != null && rootView instanceof ViewGroup) {
            // 清除已有的view
            removeStatusViews();
            // 重新展示一个view，用作头状态布局
            View statusView = getStatusView(type, true);

            // getStatusView returns null for types without a layout, such as 0 or 5. In that case
            // the old status views are still removed, and nothing replaces them.
            if (statusView != null) {
                ((ViewGroup) rootView).addView(statusView);
            }
        }
    }

    //  BEGIN 定制化布局
    private BaseActivity activity;
    protected LoadingHelper loadingDialog;
    /**
     * Caches are keyed by status type. Header views get a top margin, so they are kept apart from
     * plain ones.
     */
    private SparseArray<View> statusViewCache;
    private SparseArray<View> headerStatusViewCache;
    /**
     * Set true between initView and initData in onCreateView.
     */
    private boolean viewCreated = false;
    /**
     * Mirrors the latest setUserVisibleHint value.
     */
    private boolean visibleToUser = false;
    protected P persenter;
    public Context context;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    // 移除根布局中除第一个子view之外的状态布局
    private void removeStatusViews() {
        // Walks down from the last child to index 1, so child 0 (the page content) is kept.
        // Removing from the end keeps the remaining indices valid. With 3 children, index 2 is
        // removed, then index 1.
        for (int i = ((ViewGroup) rootView).getChildCount() - 1; i > 0; i--) {
            ((ViewGroup) rootView).removeViewAt(i);
        }
    }

    /**
     * 创建Presenter，默认取 createPresenter()（没有时为 null）
     */
    protected P createPersenter() {
        // Both hooks default to null, so persenter is null unless a subclass overrides one of
        // them.
        return createPresenter();
    }

    protected P createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding and EventBus unregistration happen in onDestroy, not onDestroyView.
        if (unbinder != null) unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutID = getLayoutId();
        rootView = inflater.inflate(layoutID, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        context = getContext();
        try {
            // EventBus throws when the subscriber has no @Subscribe methods. The empty catch lets
            // fragments without subscribers still load.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        // The presenter is created after views are bound and the context is set.
        persenter = createPersenter();
        loadingDialog = new LoadingHelper(context);
        initView();
        // bindRecycler runs after initView, so the views set up there already exist.
        if (persenter instanceof ListPersenter) ((ListPersenter) persenter).bindRecycler();
        viewCreated = true;
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewCreated();
    }

    private void afterViewCreated() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
        } else visibleToUser = false;
    }

    /**
     * 获取布局状态view
     *
     * @param type header 是否用作头状态布局
     */
    public View getStatusView(int type, boolean header) {
        View view = null;
        if (header) {
            // Caches are created on first use with an initial capacity of 6.
            if (null == headerStatusViewCache) headerStatusViewCache = new SparseArray<>(6);
            view = headerStatusViewCache.get(type);
        } else {
            if (null == statusViewCache) statusViewCache = new SparseArray<>(6);
            view = statusViewCache.get(type);
        }
        if (null == view) {
            int layoutID = 0;
            // Type mapping: 1 is empty data, 2 is a load error with retry, 4 is loading, and 3 is
            // no network.
            if (type == 1)
                layoutID = StatusViews.Holder.provider.getEmptyLayoutId(); //无数据
            else if (type == 2)
                layoutID = StatusViews.Holder.provider.getErrorLayoutId(); //加载错误，重试
            else if (type == 4)
                layoutID = StatusViews.Holder.provider.getLoadingLayoutId(); //加载中
            else if (type == 3)
                layoutID = StatusViews.Holder.provider.getNoNetworkLayoutId(); //无网络
            //none 默认没有状态
            if (layoutID == 0) return null;
            // The view is inflated without a parent, so MATCH_PARENT layout params are set
            // explicitly.
            view = View.inflate(activity, layoutID, null);
            ViewGroup.LayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The header variant is pushed down by ActionBarHeight so it sits below the action
            // bar.
            if (header) {
                ( (ViewGroup.MarginLayoutParams) lp).topMargin = getResources().getDimensionPixelSize(R.dimen.ActionBarHeight);
            }
            view.setLayoutParams(lp);
            // The cached instance is returned on later calls, so the same View is re-added after
            // removeStatusViews detaches it.
            if (header) headerStatusViewCache.put(type, view);
            else statusViewCache.put(type, view);
            return view;
        } else {
            return view;
        }
    }
    //  END 定制化布局

}
