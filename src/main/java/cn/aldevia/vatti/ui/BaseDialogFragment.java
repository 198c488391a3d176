package cn.aldevia.vatti.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrodor.dialog.BaseDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 有视图绑定的对话框基类：加载 getLayoutId 的布局，用子类声明的绑定类型的 bind(View) 绑定，
 * 然后调用 initView、initData
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends BaseDialog {
    protected T mViewDataBinding;

    public abstract int getLayoutId();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setLayoutId(getLayoutId());
        View view = inflater.inflate(getLayoutId(), container, false);
        mViewDataBinding = bind(view);
        initView();
        initData();
        return view;
    }

    @SuppressWarnings("unchecked")
    private T bind(View view) {
        Class<?> clazz = getClass();
        Type type = clazz.getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != BaseDialogFragment.class) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        Class<T> bindingClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (T) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
