/*
 * Base activity whose onCreate sets the subclass's binding as content, applies the immersive bar
 * style, wires an optional toolbar and subscribes to app-wide network error events. It holds one
 * lazily created loading dialog shared by the show and hide methods. hideLoading drops that
 * dialog, so the next show builds a fresh one. showNetError hides loading, then turns a result
 * code into a dialog or a toast. Only the activity that ForegroundCheck reports as current reacts
 * to a bus error. The rest are toast, title, navigation and background-coroutine helpers for
 * subclasses and BaseFragment.
 */
package cn.aldevia.vatti.base.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.ForegroundCheck
import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.dialog.LoadingDialog
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.NetErrorEvent
import cn.aldevia.vatti.third.WeiboHelper

import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import android.app.Dialog

open abstract class BaseActivity : AppCompatActivity() {

    /**
     * When this returns null no content is set here, and since initToolbar runs inside this same
     * onCreate, a layout the subclass sets later gets no toolbar wiring.
     */
    abstract fun viewBinding(): ViewBinding?

    open fun enableHomeButton(): Boolean {
        return true
    }

    /**
     * Status bar height in pixels, read once in onCreate; it stays 0 until then.
     */
    var barHeight = 0
        private set
    var tvTitle:TextView? = null
        private set
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewBinding()
        if (binding != null)
            setContentView(binding.root)
        val mImmersionBar = ImmersionBar.with(this,false)
        barHeight = ImmersionBar.getStatusBarHeight(this)
        mImmersionBar.init()
        // styleBar runs after the first init, so its dark font and white bars are the settings
        // that stick; subclasses override it to restyle.
        styleBar()
        initToolbar()
        subscribe()
    }

    open fun styleBar() {
        val mImmersionBar = ImmersionBar.with(this,false)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.statusBarColor(R.color.colorWhite)
        mImmersionBar.navigationBarColor(R.color.colorWhite)
        mImmersionBar.init()
    }

    private fun initToolbar() {
        // Toolbar wiring is skipped entirely when the layout has no title (tvTitle, or the ly_toolbar
        // include's tv_toolbar_title); its back key (ivBack, or iv_back) is then assumed to be in the same layout.
        tvTitle = findViewById<TextView>(R.id.tvTitle) ?: findViewById(R.id.tv_toolbar_title)
        if (tvTitle != null) {
            (findViewById<View>(R.id.ivBack) ?: findViewById(R.id.iv_back))!!.apply {
                setOnClickListener{
                    onBackClick()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // INVISIBLE rather than GONE keeps the back key's space, so the title does not
                // shift when it is hidden.
                visibility = if (enableHomeButton()) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    open fun onBackClick() {
        finish()
    }

    private fun subscribe() {
        // Every live activity observes the event for its own lifecycle, but only the foreground
        // one reacts, so one error is shown once.
        LiveBus.observe(NetErrorEvent::class.java)?.observe(this) {
            if (this == ForegroundCheck.currentActivity)
                showNetError(it.error)
        }
    }

    open fun showLoading() {
        showLoading(this)
    }

    /**
     * The context is used only when the dialog is first created; later calls reuse the existing
     * dialog whatever context is passed.
     */
    fun showLoading(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        if (loadingDialog?.isShowing != true) {
            loadingDialog?.show()
        }
    }

    /**
     * The cancel flags stay on the shared dialog, so a later showLoading that reuses it is also
     * cancelable until hideLoading discards it.
     */
    open fun showLoadingCancelable() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.apply {
            setCancelable(true)//设置点击屏幕和返回键 取消
            setCanceledOnTouchOutside(true)
        }
        if (loadingDialog?.isShowing != true) {
            loadingDialog?.show()
        }

    }

    open fun hideLoading() {
        // When finishing or destroyed, the dialog reference is kept and nothing is dismissed.
        if (isFinishing || isDestroyed) {
            // 如果页面可能已被回收，则不处理弹框
            return
        }
        loadingDialog?.let {
            it.dismiss()
            // Clearing the field makes the next show create a new dialog with default cancel
            // settings.
            loadingDialog = null
        }
    }

    fun showToast(@StringRes msg: Int) {
        ToastUtils.showToast(this, msg)
    }

    fun showToast(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * 透明属于中心显示
     *
     * @param msg
     */
    fun showCustomCenterToast(msg: Int) {
        showCustomCenterToast(getString(msg))
    }

    /**
     * 透明属于中心显示
     *
     * @param msg
     */
    fun showCustomCenterToast(msg: String?) {
        if (msg != null) {
            ToastUtils.showToast(this, msg)
        }
    }

    fun showCustomToast(msg: String?, duration: Int) {
        if (msg != null) {
            ToastUtils.showToast(this, msg,duration)
        }
    }

    /**
     * 在界面标题文本设置文字
     * @param value  文字内容
     */
    fun setToolbarTitle(value: String) {
        tvTitle?.text = value
    }

    fun setToolbarTitle(@StringRes res: Int) {
        tvTitle?.setText(res)
    }

    /**
     * Java callers see this as readyGoWith; with the default null bundle the intent carries no
     * extras.
     */
    @JvmName("readyGoWith")
    fun readyGo(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clazz)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to WeiboHelper whatever its requestCode or resultCode.
        WeiboHelper.onActivityResult(data)
    }

    fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        // The block runs on the IO dispatcher in the app-wide scope, so it outlives this activity,
        // and UI work inside it must switch to the main thread.
        AppHolder.appScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, block)
    }

    /**
     * Throws ClassCastException if the application object is not an APP.
     */
    fun getApp() = application as APP

    fun isTopActivity(): Boolean {
        return ForegroundCheck.currentActivity == this
    }

    fun showNetError(res: NetResultData<*>) {
        hideLoading()
        // A cancelled request only hides loading and shows no message.
        if(res.code == NetResultCode.Cancel.code)
            return
        when (res.codeEnum) {
            NetResultCode.AccountDestroyed -> {
                // An account-destroyed code gets a single-button tips dialog instead of a toast.
                TipsDialog.Builder(this).content(R.string.err_23003).rightText(R.string.tip).single(true).create().show()
            }
            NetResultCode.SERVICEERR -> {
                // A null or blank server message falls back to the code_unknown string.
                showToast(res.message?.takeIf { it.isNotBlank() } ?: getString(R.string.code_unknown))
            }
            else -> {
                showToast(res.message?.takeIf { it.isNotBlank() } ?: getString(R.string.code_unknown))
            }
        }
    }

}
