package cn.aldevia.vatti.ui;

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

/**
 * Fragment 基类（MVP）：加载 getLayoutId 的布局并绑定视图，有 @Subscribe 方法时注册 EventBus，创建 Persenter，
 * 依次调用 initView、initListener、initData；IView 的提示与加载框交给宿主 BaseActivity
 */
public abstract class BaseFragment<P extends BasePersenter> extends Fragment implements IContract.IView {

    protected Context mContext;
    protected View mView;
    protected P mPersenter;
    /**
     * 与 mContext 相同，部分页面以此名读取
     */
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /**
     * 创建 Persenter，没有时返回 null
     */
    protected P createPersenter() {
        return createPresenter();
    }

    protected P createPresenter() {
        return null;
    }

    protected void initView() {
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
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // 没有 @Subscribe 方法的页面不注册
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPersenter = createPersenter();
        initView();
        initListener();
        initData();
    }

    @Override
    public Context getContext() {
        return mContext != null ? mContext : super.getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    public void openActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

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

    @Override
    public void onError(int errCode, String msg) {
    }

    @Override
    public void close() {
        if (getActivity() != null) getActivity().finish();
    }
}
