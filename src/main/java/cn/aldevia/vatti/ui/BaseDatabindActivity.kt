/*
 * Activity base that builds its view binding by reflection before the base class's onCreate runs
 * and returns it through viewBinding. Status bar styling is routed through initImmersionBar, so
 * subclasses override that method instead of styleBar.
 */
package cn.aldevia.vatti.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * 有数据绑定的Activity基类：布局来自类型参数 VB 的 inflate(LayoutInflater)，放在 mViewDataBinding 中
 */
abstract class BaseDatabindActivity<VB : ViewBinding> : BaseDatabindActivity2() {

    lateinit var mViewDataBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before the base class sets the content view and calls initView.
        mViewDataBinding = inflateBinding()
        super.onCreate(savedInstanceState)
    }

    override fun viewBinding(): ViewBinding? {
        return mViewDataBinding
    }

    override fun styleBar() {
        initImmersionBar()
    }

    /**
     * 状态栏样式，默认与 BaseDatabindActivity2 相同
     */
    open fun initImmersionBar() {
        super.styleBar()
    }

    /**
     * 设备在线状态（1 为在线），由烹饪 ViewModel 查询设备状态后告知页面；默认不处理
     */
    open fun updateDeviceStatus(status: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // Walks up from the runtime class to the class that extends BaseDatabindActivity directly.
        // For B : A with A : BaseDatabindActivity<ActivityABinding>, B's superclass is not
        // parameterized, so the loop moves on to A and finds ActivityABinding there.
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseDatabindActivity::class.java) {
                // If the type argument is a type variable rather than a class, this cast throws
                // ClassCastException.
                val bindingClass = superType.actualTypeArguments[0] as Class<*>
                // inflate is the static method generated for the binding class, so null is passed
                // as the receiver.
                return bindingClass.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VB
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} gives no view binding type")
    }
}
