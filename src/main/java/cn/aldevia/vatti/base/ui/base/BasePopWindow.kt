/*
 * Shows a dialog pinned to the bottom of the screen at full width. While it is visible, a separate
 * tinted mask view covers the activity window in place of the dialog's own dim. onCreate registers
 * the dialog as its own show and dismiss listener, so onShow adds the mask and onDismiss removes
 * it, with maskView holding the view between those two calls. Window manager errors are caught and
 * printed both when adding and when removing, so a failed add or remove leaves the dialog working
 * without the mask.
 */
package cn.aldevia.vatti.base.ui.base

import android.app.Activity
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

// 2132017566: dialog theme style resource
abstract class BasePopWindow(val activity: Activity) : BaseDialog(activity, 2132017566),
    DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Set by each addMaskView call and read by removeMaskView; null until the first show.
     */
    private var maskView: View? = null

    private fun removeMaskView() {
        if (maskView == null) return
        try {
            activity.windowManager.removeViewImmediate(maskView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun addMaskView() {
        try {
            // The dialog's own dimming is turned off so that only the mask darkens the activity.
            window!!.setDimAmount(0f)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 高度需要去掉底部导航栏高度
            val point = Point()
            activity.windowManager.defaultDisplay.getRealSize(point)

            val navBarId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android") //导航栏高度

            // The mask stops above the navigation bar: a real height of 2400 px with a 126 px bar
            // gives 2274 px. If the dimension lookup throws, the catch below skips the mask.
            layoutParams.height =
                point.y - activity.resources.getDimensionPixelSize(navBarId)
            layoutParams.gravity = Gravity.TOP
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            layoutParams.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL

            layoutParams.format = PixelFormat.TRANSLUCENT
            // The panel is attached to the activity's window token. If the decor view is not
            // attached yet, addView throws and the catch skips the mask.
            layoutParams.token = activity.window.decorView.windowToken
            layoutParams.softInputMode =
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            maskView = View(activity)
            maskView!!.setBackgroundColor(0x7f000000)
            maskView!!.fitsSystemWindows = false
            // Pressing back on the mask dismisses the dialog, which then removes the mask through
            // onDismiss.
            maskView!!.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    true
                } else {
                    false
                }
            }

            activity.windowManager.addView(maskView, layoutParams)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering itself ties the mask's lifetime to this dialog's show and dismiss events.
        super.setOnShowListener(this)
        super.setOnDismissListener(this)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        // Full width, a height that fits the content and the bottom gravity below together make
        // the dialog a bottom panel.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams

        window!!.setGravity(Gravity.BOTTOM)
    }


    override fun onDismiss(dialog: DialogInterface?) {
        removeMaskView()
    }

    override fun onShow(dialog: DialogInterface?) {
        addMaskView()
    }

}
