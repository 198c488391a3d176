/*
 * Base DialogFragment that inflates a layout chosen by the subclass and lets the subclass bind
 * views through convertView. Chained setters store margin, size, dim, position, cancel and
 * animation options in fields. onStart turns these into window attributes through initParams, so
 * values set after onStart apply only at the next onStart. onSaveInstanceState and onCreate carry
 * the fields across recreation under the companion's keys. showDialog adds the fragment or shows
 * it again. The remaining overrides forward lifecycle events to the analytics tracker.
 */
package cn.belreren.base.wedget.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.belreren.base.Resources2
import cn.belreren.base.contract.OnClickListener
import cn.belreren.base.util.DialogViewHolder
import cn.belreren.base.util.SysUtils

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * @feature 自定义类似对话框，默认支持设置  - 宽度 - 高度 -背景灰度 -底部显示 -顶部显示 -动画
 */
abstract class MyBaseDialog : DialogFragment() {
    /**
     * Used only when width is 0; converted with SysUtils.dp2px before use.
     */
    private var margin: Int = 0     //页边距
    /**
     * Example: with width 0, a screen 1080 wide and dp2px(margin) giving 48, the window width is
     * 1080 - 96 = 984.
     */
    private var width: Int = 0      //dialog宽度  0：默认（屏幕减页边距）  否则：传入值  -1:wrap_content
    /**
     * Unlike width, -1 here is not special-cased and is written as is, which is MATCH_PARENT.
     */
    private var height: Int = 0     //dialog高度  0：默认  否则：传入值
    private var dimAmount: Float = 0.5f //对话框背景灰度，默认0.5
    private var showBottom: Boolean = false //dialog底部显示
    private var showTop: Boolean = false    //dialog顶部显示
    /**
     * Applied through isCancelable, which DialogFragment uses for both outside touches and back
     * presses.
     */
    private var outCancel: Boolean = false  //点击外部取消弹窗隐藏
    /**
     * @param 动画   -1：系统默认   0：默认内置动画   其他：自定义动画
     */
    @StyleRes
    private var animStyle: Int = 0          //动画资源id

    /**
     * Set in onCreate from dialogLayoutId(), replaced by the saved value on recreation, and read
     * in onCreateView to inflate.
     */
    var layoutId: Int = 0                    //dialog布局资源id

    var onClickListener: OnClickListener? = null   //点击事件接口

    /**
     * Assigned in onCreateView, so getView works only after the view exists.
     */
    lateinit var dialogView: View                 //dialog布局

    private var fm: FragmentManager? = null        //fragmentManager

    /**
     * 初始化参数
     */
    private fun initParams() {
        // dialog is null until the fragment builds it; in that case only isCancelable is applied.
        val window = dialog?.window
        if (window != null) {
            //获得窗口的属性
            val lp = window.attributes
            //背景灰度0~1 越小越透明
            lp.dimAmount = dimAmount

            //dialog位置，默认中间
            if (showBottom)
                lp.gravity = Gravity.BOTTOM
            // This check runs after the bottom one, so TOP wins when both flags are true.
            if (showTop) {
                lp.y = 100
                lp.gravity = Gravity.TOP
            }
            //dialog宽度，默认（屏幕宽度-2*页面边距）
            when {
                width == -1 -> lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                width == 0 -> lp.width = SysUtils.getScreenWidth() - SysUtils.dp2px(margin) * 2
                else -> lp.width = width
            }
            //dialog高度，默认自适应
            when {
                height == 0 -> lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                else -> lp.height = height
            }
            //dialog动画
            when {
                // -1 leaves the window's current animations untouched.
                animStyle == -1 -> {
                }
                // Replaces 0 with the built-in style id, so that resolved id is what
                // onSaveInstanceState stores afterward.
                animStyle == 0 -> {
                    animStyle = Resources2.style.dialog_default_animation
                    window.setWindowAnimations(animStyle)
                }
                else -> window.setWindowAnimations(animStyle)
            }
            // Writing the attributes back pushes the changes made to lp to the window.
            window.attributes = lp
        }
        //dialog点击外部是否消失
        isCancelable = outCancel
    }

    /**
     * 关闭dialog
     */
    fun dismissDialog() {
        // Dismisses only a showing dialog and does nothing before the dialog exists.
        if (dialog != null) {
            dialog?.let {
                if (it.isShowing)
                    it.dismiss()
            }
        }
    }

    /**
     * 获取布局界面
     */
    fun <T : View> getView(viewId: Int): T {
        // Searches dialogView directly on each call, with no cache as DialogViewHolder has.
        return dialogView.findViewById<T>(viewId)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before DialogFragment builds the dialog.
        setStyle(STYLE_NO_TITLE,Resources2.style.base_dialog)
        layoutId = dialogLayoutId()
        // Restores the setter values, which a recreated fragment would otherwise lose.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN)
            width = savedInstanceState.getInt(WIDTH)
            height = savedInstanceState.getInt(HEIGHT)
            dimAmount = savedInstanceState.getFloat(DIM)
            showBottom = savedInstanceState.getBoolean(BOTTOM)
            showTop = savedInstanceState.getBoolean(TOP)
            outCancel = savedInstanceState.getBoolean(CANCEL)
            animStyle = savedInstanceState.getInt(ANIM)
            layoutId = savedInstanceState.getInt(LAYOUT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; DialogFragment puts the returned view into the dialog
        // itself.
        dialogView = inflater.inflate(layoutId, container, false)
        //绑定控件
        convertView(DialogViewHolder.create(dialogView), this)
        // Dismisses on back even when outCancel is false, because isCancelable is not consulted
        // here. The isShowing check stops the key-up after a key-down dismissal from dismissing
        // again. Returning false leaves the event to the dialog's default handling.
        dialog?.setOnKeyListener { dialog1, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && dialog!!.isShowing) {
                dialog1.dismiss()
            }
            false
        }
        return dialogView
    }

    /**
     * 保存信息
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Keys must match the ones read in onCreate.
        super.onSaveInstanceState(outState)
        outState.putInt(MARGIN, margin)
        outState.putInt(WIDTH, width)
        outState.putInt(HEIGHT, height)
        outState.putFloat(DIM, dimAmount)
        outState.putBoolean(BOTTOM, showBottom)
        outState.putBoolean(TOP, showTop)
        outState.putBoolean(CANCEL, outCancel)
        outState.putInt(ANIM, animStyle)
        outState.putInt(LAYOUT, layoutId)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, when the dialog already exists, so the window settings are applied
        // again each time the fragment starts.
        initParams()
    }

    /*
    * 回调 - 绑定控件信息
    * @param    holder  :控件控制器
    * @param    dialog  :controller
    * */
    abstract fun convertView(holder: DialogViewHolder, dialog: MyBaseDialog)

    /*
    * 回调 - 自定义控件布局
    * */
    abstract fun dialogLayoutId(): Int


    /**
     * @param margin 页边距
     */
    fun setMargin(margin: Int): MyBaseDialog {
        this.margin = margin
        return this
    }

    /**
     * @param width 弹窗宽度 0-默认 大于0-指定值 -1-自适应
     */
    fun setWidth(width: Int): MyBaseDialog {
        this.width = width
        return this
    }

    /**
     * @param height 弹窗高度 0-自适应 其他-指定值
     */
    fun setHeight(height: Int): MyBaseDialog {
        this.height = height
        return this
    }

    /**
     * @param dimAmount 对话框背景透明度
     */
    fun setDimAmount(dimAmount: Float): MyBaseDialog {
        this.dimAmount = dimAmount
        return this
    }

    /**
     * @param showBottom 显示在底部
     */
    fun setShowBottom(showBottom: Boolean): MyBaseDialog {
        this.showBottom = showBottom
        return this
    }

    /**
     * @param showTop 显示在顶部
     */
    fun setShowTop(showTop: Boolean): MyBaseDialog {
        this.showTop = showTop
        return this
    }

    /**
     * @param outCancel 点击外部弹窗是否消失
     */
    fun setOutCancel(outCancel: Boolean): MyBaseDialog {
        this.outCancel = outCancel
        return this
    }

    /**
     * @param animStyle 弹窗动画
     */
    fun setAnimStyle(@StyleRes animStyle: Int): MyBaseDialog {
        this.animStyle = animStyle
        return this
    }

    /**
     * @param onClickListener 弹窗点击事件
     */
    fun setOnCliciListener(onClickListener: OnClickListener): MyBaseDialog {
        this.onClickListener = onClickListener
        return this
    }

    /*
    * 添加弹窗
    * @param   manager  :dialog管理器
    * @param   tag ：dialog标签
    * */
    @SuppressLint("CommitTransaction")
    fun showDialog(manager: FragmentManager, tag: String): MyBaseDialog {
        // Any exception from the transactions or show() is caught and dropped; this is returned
        // either way.
        try {
            this.fm = manager
            // The branches depend on whether the dialog exists and whether the fragment is added.
            // An added fragment is only un-hidden; otherwise any stale entry is removed before
            // show() adds it under tag.
            if (dialog != null) {
                if (this.isAdded) {
                    // commitNow runs the transaction before returning.
                    manager.beginTransaction().show(this).commitNow()
                } else {
                    manager.beginTransaction().remove(this).commitNow()
                    show(manager, tag)
                }
            } else {
                if (!this.isAdded) {
                    // commit queues the removal, and the transaction committed by show() is queued
                    // after it, so the removal still runs first.
                    manager.beginTransaction().remove(this).commit()
                    show(manager, tag)
                } else {
                    manager.beginTransaction().show(this).commitNow()
                }
            }
        } catch (e: Exception) {

        }
        return this
    }

    /**
     * Each instrumented override calls super first, then reports the event to the analytics
     * tracker.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


    /**
     * Bundle keys for saved state. LISTENER is only used by CommonDialog.
     */
    companion object {
        val MARGIN = "margin"
        val WIDTH = "width"
        val HEIGHT = "height"
        val DIM = "dim_amount"
        val BOTTOM = "bottom"
        val TOP = "top"
        val CANCEL = "cancel"
        val ANIM = "anim_style"
        val LAYOUT = "layout_id"
        val LISTENER = "listener"
    }
}
