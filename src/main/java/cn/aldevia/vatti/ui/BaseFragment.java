package cn.aldevia.vatti.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

/**
 * Fragment 基类（MVP）：加载 getLayoutId 的布局，创建 Persenter，依次调用 initView、initListener、initData
 */
public abstract class BaseFragment<P extends BasePersenter> extends Fragment implements IContract.IView {

    protected Context mContext;
    protected View mView;
    protected P mPersenter;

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
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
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
}
