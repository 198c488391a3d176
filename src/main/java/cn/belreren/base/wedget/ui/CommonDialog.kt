/*
 * A concrete dialog whose layout and view binding come from outside. Callers chain
 * setDialogLayoutId and setConvertListener; the base class later calls convertView, which forwards
 * to the listener. The listener is put into the instance-state Bundle and read back in onCreate
 * when the fragment is recreated.
 */
package cn.belreren.base.wedget.ui

import android.os.Bundle

import androidx.annotation.LayoutRes

import cn.belreren.base.contract.DialogConvertListener
import cn.belreren.base.util.DialogViewHolder

/**
 * @feature 小窗口
 */
class CommonDialog : MyBaseDialog() {
    private var convertListener: DialogConvertListener? = null        //自定义dialog接口

    override fun convertView(holder: DialogViewHolder, dialog: MyBaseDialog) {
        convertListener?.convertView(holder, dialog)
    }

    /**
     * Returns the field itself, so the base onCreate's layoutId = dialogLayoutId() keeps the value
     * given to setDialogLayoutId.
     */
    override fun dialogLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Only runs on recreation; a fresh dialog keeps the listener set through
            // setConvertListener.
            this.convertListener =
                    savedInstanceState.getParcelable<DialogConvertListener>(LISTENER)
        }
    }

    /**
     * 保存自定义dialog接口
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(LISTENER, convertListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy so the fragment holds no listener reference afterward.
        convertListener = null
    }

    /**
     * @param 布局id
     */
    fun setDialogLayoutId(@LayoutRes layoutId: Int): CommonDialog {
        this.layoutId = layoutId
        return this
    }

    /*
    * @param 自定义dialog接口
    * */
    fun setConvertListener(convertListener: DialogConvertListener): CommonDialog {
        this.convertListener = convertListener
        return this
    }

    companion object {
        fun init(): CommonDialog {
            return CommonDialog()
        }

    }
}
