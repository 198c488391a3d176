/*
 * Dialog base that inflates getLayoutId and binds the view through the generated bind(View) of the
 * VB type argument, which it finds by reflection. It then runs initView and initData once the view
 * exists, so mViewDataBinding is set before either hook runs.
 */
package cn.aldevia.vatti.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorrodor.dialog.BaseDialog;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 有数据绑定的对话框基类（带 BaseDialog 的透明、位置设置）：加载 getLayoutId 的布局，绑定到类型参数 VB，再调用 initView、initData
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends BaseDialog {

    protected VB mViewDataBinding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mViewDataBinding = bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB bind(View view) {
        // Climbs the class chain until it reaches the class that extends BaseDialogFragment
        // directly with a concrete binding type.
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseDialogFragment.class) {
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                try {
                    // bind is static, so null is passed as the receiver; the layout from
                    // getLayoutId must be the one that VB was generated from.
                    return (VB) bindingClass.getMethod("bind", View.class).invoke(null, view);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures, including a bind that throws, are rethrown unchecked
                    // with the cause kept.
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " gives no view binding type");
    }
}
