/*
 * Base dialog that can't be cancelled by touch or back key, builds its content through createView
 * and then passes that view to initUI during onCreate. The window is full width, its height
 * matches the parent or wraps per isFullScreen, and the background is dimmed by 0.4. Bottom
 * gravity adds a bottom animation style. show optionally hides the system bars and re-applies the
 * same window size after showing.
 */
package cn.aldevia.vatti.base.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN

import androidx.annotation.StyleRes

import cn.aldevia.vatti.R

/**
 * Defaults give a centered dialog using the BaseFullScreenDialog theme.
 */
abstract class BaseDialog(context: Context, @StyleRes themeResId: Int = R.style.BaseFullScreenDialog, val gravity: Int = Gravity.CENTER) : Dialog(context, themeResId) {

    abstract fun createView(inflater: LayoutInflater): View

    abstract fun initUI(view: View)

    open fun isHideBar() = false

    open fun isFullScreen() = false

    private fun hideBar() {
        // The window is marked not focusable while the system UI flags are changed and is made
        // focusable again afterwards; it only runs from show, after super.show.
        checkNotNull(window).setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE)
        // Immersive sticky hides the status and navigation bars, and a swipe brings them back only
        // for a moment.
        checkNotNull(window).decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        checkNotNull(window).clearFlags(FLAG_NOT_FOCUSABLE)
    }

    fun hideKeyBoard() {
        window?.setSoftInputMode(SOFT_INPUT_STATE_HIDDEN)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that wants cancellation must call setCancelable after super.onCreate, since
        // these lines run first.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        layoutInflater.apply {
            createView(this).let {
                if (isFullScreen())
                    addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                else
                    addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                window?.apply {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
                    setGravity(this@BaseDialog.gravity)
                    setDimAmount(0.4f)
                    if (this@BaseDialog.gravity == Gravity.BOTTOM)
                        this.setWindowAnimations(R.style.BottomDialogAnimation)
                }
                // initUI gets the view createView returned, already attached and with the window
                // configured.
                initUI(it)
            }
        }
    }

    /**
     * The view is made focusable and given focus before the window is asked to keep the soft
     * keyboard visible.
     */
    fun showKeyBoard(view: View) {
        with(view) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun show() {
        super.show()
        if (isHideBar())
            hideBar()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
