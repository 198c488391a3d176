/*
 * Base fragment that inflates a ViewBinding through the subclass's getViewBinding in onCreateView
 * and hands it to BaseFragment through viewBinding(). It runs initData whenever BaseFragment calls
 * loadData. A non-cancelable loading dialog is created in onViewCreated and is not available
 * before that. The toast helpers do nothing for null text or a detached fragment.
 */
package cn.aldevia.vatti.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cn.belreren.base.wedget.ConsumerDialog
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.utils.ToastUtils

/**
 * 有数据绑定的Fragment基类
 */
abstract class BaseDatabindFragment<T : ViewBinding> : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewDataBinding: T
    lateinit var noDismissdialogLoad: ConsumerDialog


    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initData()

    override fun loadData() {
        super.loadData()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewDataBinding = getViewBinding(inflater, container)
        // The binding is set before super.onCreateView runs, so viewBinding() already returns it
        // during that call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(): ViewBinding? {
        return mViewDataBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noDismissdialogLoad = ConsumerDialog(context)
        noDismissdialogLoad.setCancelable(false)

    }

    fun showCustomCenterToast(text: String?) {
        if (text == null) return
        // context is null once the fragment is detached, and the toast is then skipped.
        context?.let {
            ToastUtils.showToast(it, text)
        }

    }

    fun showCustomCenterToast(resId: Int) =
        showCustomCenterToast(getString(resId))


    fun showCustomToast(text: String?, gravity: Int) {
        if (text == null) return
        context?.let {
            ToastUtils.showToast(it, text, gravity)
        }

    }
}
