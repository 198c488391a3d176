package cn.aldevia.vatti.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 有视图绑定的Activity基类：视图绑定由子类声明的泛型类型的 inflate(LayoutInflater) 生成
 */
abstract class BaseDatabindActivity<T : ViewBinding> : BaseDatabindActivity2() {
    lateinit var mViewDataBinding: T

    @Suppress("UNCHECKED_CAST")
    override fun viewBinding(): ViewBinding {
        var type = javaClass.genericSuperclass
        var clazz: Class<*> = javaClass
        while (type !is ParameterizedType || (type.rawType as Class<*>) != BaseDatabindActivity::class.java) {
            clazz = clazz.superclass
            type = clazz.genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<T>
        mViewDataBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
        return mViewDataBinding
    }

    /**
     * 状态栏样式，子类可覆盖
     */
    open fun initImmersionBar() {
        super.styleBar()
    }

    override fun styleBar() {
        initImmersionBar()
    }
}
