/*
 * MVP fragment base whose lifecycle runs in a fixed order. onAttach stores the context and host
 * and makes the load dialog. onCreateView inflates the layout, binds the ButterKnife views and
 * tries to register with EventBus. onViewCreated creates the presenter before the init hooks run,
 * and onDestroyView unregisters from EventBus and unbinds the views. The IView methods are dropped
 * when the host is not a BaseActivity.
 */
package cn.aldevia.vatti.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belreren.base.wedget.ConsumerDialog;

/**
 * Fragment 基类（MVP）：加载 getLayoutId 的布局并绑定视图，有 @Subscribe 方法时注册 EventBus，创建 Persenter，
 * 依次调用 initView、initListener、initData；IView 的提示与加载框交给宿主 BaseActivity
 */
public abstract class BaseFragment<P extends BasePersenter> extends Fragment implements IContract.IView {

    protected Context mContext;
    protected View mView;
    /**
     * Null until onViewCreated, and it stays null unless a subclass overrides createPersenter or
     * createPresenter.
     */
    protected P mPersenter;
    /**
     * 与 mContext 相同，部分页面以此名读取
     */
    protected Context context;
    /**
     * 与 mView 相同，部分页面以此名读取
     */
    protected View rootView;
    /**
     * 请求的加载框：doOnSubscribe 时显示，ApiObserver 结束时关闭（与 BaseActivity 的 dialogLoad 相同）
     */
    protected ConsumerDialog dialogLoad;
    /**
     * 宿主 Activity（onAttach 时设置），部分页面以此名读取
     */
    protected Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /**
     * 创建 Persenter，没有时返回 null
     */
    protected P createPersenter() {
        // Either spelling can be overridden: this default forwards to createPresenter, while an
        // override of createPersenter bypasses it.
        return createPresenter();
    }

    protected P createPresenter() {
        return null;
    }

    protected void initView() {
    }

    /**
     * 带根布局的 initView，默认转到 initView()
     */
    protected void initView(View view) {
        initView();
    }

    protected void initAdapter() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
        if (context instanceof Activity) activity = (Activity) context;
        // A new dialog is made each time the fragment is attached; because it is cancelable, back
        // dismisses it.
        dialogLoad = new ConsumerDialog(context);
        dialogLoad.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        rootView = mView;
        // Bound after inflating, so @BindView fields point into this view.
        unbinder = ButterKnife.bind(this, mView);
        try {
            // EventBus throws when the class and its superclasses have no @Subscribe method, and
            // also when the fragment is already registered; both cases are swallowed here.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // 没有 @Subscribe 方法的页面不注册
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is made before the hooks, so everything from initView to initData can use
        // it.
        mPersenter = createPersenter();
        initView(view);
        initAdapter();
        initListener();
        initData();
    }

    @Override
    public Context getContext() {
        // Prefers the context kept from onAttach; nothing clears it on detach, so it stays
        // non-null afterwards.
        return mContext != null ? mContext : super.getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a fragment that never registered does not throw; EventBus only logs it.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, (Bundle) null, -1);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle, -1);
    }

    /**
     * Each of these wrappers puts one value into a new Bundle under key and passes the request
     * code along.
     */
    public void readyGo(Class<?> clazz, String key, String value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        readyGo(clazz, bundle, requestCode);
    }

    public void readyGo(Class<?> clazz, String key, double value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putDouble(key, value);
        readyGo(clazz, bundle, requestCode);
    }

    public void readyGo(Class<?> clazz, String key, boolean value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        readyGo(clazz, bundle, requestCode);
    }

    /**
     * 打开页面，requestCode 为 -1 时不等待结果
     */
    public void readyGo(Class<?> clazz, Bundle bundle, int requestCode) {
        // A null class opens nothing.
        if (clazz == null) return;
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) intent.putExtras(bundle);
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Null when detached or when the host is not a BaseActivity, and in that case the IView
     * methods below do nothing.
     */
    private BaseActivity<?> host() {
        return getActivity() instanceof BaseActivity ? (BaseActivity<?>) getActivity() : null;
    }

    @Override
    public void showShortToast(int stringsId) {
        if (host() != null) host().showShortToast(stringsId);
    }

    @Override
    public void showShortToast(CharSequence text) {
        if (host() != null) host().showShortToast(text);
    }

    @Override
    public void showLoadDialog() {
        if (host() != null) host().showLoadDialog();
    }

    @Override
    public void dismissLoadDialog() {
        if (host() != null) host().dismissLoadDialog();
    }

    @Override
    public void showHttpStatusView(int status) {
        if (host() != null) host().showHttpStatusView(status);
    }

    /**
     * Errors are ignored here unless a subclass overrides this method.
     */
    @Override
    public void onError(int errCode, String msg) {
    }

    @Override
    public void close() {
        // Finishes the host activity; when the fragment is detached there is nothing to finish.
        if (getActivity() != null) getActivity().finish();
    }
}
