/*
 * Base fragment that inflates through viewBinding, finds optional toolbar views by fixed ids after
 * the view exists, and runs loadData at most once per instance. That load happens the first time
 * the fragment is both started and visible. Loading, error and toast helpers forward to the host
 * BaseActivity, and replace and back forward to BaseFragmentActivity.
 */
package cn.aldevia.vatti.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.ui.widget.addClickScale

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {
    private var ivBack: ImageView? = null//返回按钮
    private var tvTitle: TextView? = null//标题
    private var tvRight: TextView? = null//右侧文字
    /**
     * Never reset, so loadData runs once per fragment instance even if the view is destroyed and
     * rebuilt.
     */
    private var isDataLoaded = false//数据是否加载 false 未加载

    /**
     * Returning null makes onCreateView return no view, so onViewCreated and initView never run.
     */
    abstract fun viewBinding(): ViewBinding?

    abstract fun initView(view: View)

    open fun enableBack(): Boolean {
        return true
    }

    /**
     * 是否显示右侧按钮
     * @param showRight Boolean
     */
    fun isShowRight(showRight: Boolean) {
        tvRight?.run {
            visibility = if (showRight) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 在界面右侧文本设置文字
     * @param value  文字内容
     */
    fun setRightTitle(value: String) {
        tvRight?.run {
            text = value
        }
    }

    /**
     * 在界面标题文本设置文字
     * @param value  文字内容
     */
    fun setToolbarTitle(value: String) {
        tvTitle?.run {
            text = value
        }
    }

    /**
     * 在界面标题文本设置文字
     * @param res 资源文件
     */
    fun setToolbarTitle(@StringRes res: Int) {
        tvTitle?.run {
            setText(res)
        }
    }

    open fun loadData() {

    }

    fun showLoading() {
        obtainActivity()?.showLoading()
    }

    fun hideLoading() {
        obtainActivity()?.hideLoading()
    }

    /**
     * The activity's showNetError also hides loading; subclasses override this to handle errors
     * themselves.
     */
    open fun showNetError(res: NetResultData<*>) {
        hideLoading()
        obtainActivity()?.showNetError(res)
    }

    fun showToast(msg: String) {
        obtainActivity()?.showToast(msg)
    }

    fun showToast(@StringRes msg: Int) {
        obtainActivity()?.showToast(msg)
    }

    /**
     * Returning true consumes the back press; only BaseFragmentActivity consults it, and only for
     * its currentFragment.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The observer is added to the fragment lifecycle on each onCreateView, so a rebuilt view
        // adds another one; isDataLoaded stops a second load.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_START) {
                // A hidden fragment, for example one in a tab, skips loading on this start and
                // loads once it is shown.
                if (!isHidden && !isDataLoaded) {
                    loadData()
                    isDataLoaded = true
                }
            }
        })
        return viewBinding()?.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This covers a fragment that started hidden and is shown later; before STARTED, the
        // ON_START observer does the load instead.
        if (!hidden && !isDataLoaded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            loadData()
            isDataLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lookups cover only this fragment's view; missing ids stay null, and the matching setters
        // then do nothing.
        ivBack = view.findViewById(R.id.ivBack)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvRight = view.findViewById(R.id.tvRight)
        ivBack?.apply {
            visibility = if (enableBack()) View.VISIBLE else View.INVISIBLE
            addClickScale()
            setOnClickListener {
                // Back goes through the activity's dispatcher, so a BaseFragmentActivity host
                // first offers it to its current fragment.
                obtainActivity()?.onBackPressedDispatcher?.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        initView(view)
    }

    fun obtainActivity(): BaseActivity? {
        // Null when detached; throws ClassCastException if the host activity is not a
        // BaseActivity.
        return super.getActivity() as BaseActivity?
    }

    fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        // The block runs on IO in the app-wide scope and is not cancelled with this fragment.
        AppHolder.appScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, block)
    }

    /**
     * 切换Fragment
     * @param fm 需要显示的Fragment
     */
    fun replace(fm: BaseFragment) {
        // requireActivity throws when detached; a host that is not a BaseFragmentActivity makes
        // this do nothing.
        if (requireActivity() is BaseFragmentActivity) {
            (requireActivity() as BaseFragmentActivity).replace(fm)
        }
    }

    /**
     * 返回指定Fragment
     * @param fm 需要显示的Fragment
     */
    fun back(fm: BaseFragment) {
        if (requireActivity() is BaseFragmentActivity) {
            (requireActivity() as BaseFragmentActivity).back(fm)
        }
    }
}
