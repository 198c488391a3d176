package cn.aldevia.vatti.base.ui.dialog

import android.content.Context
import android.view.Gravity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.a_2
import razerdp.util.animation.c_2
import razerdp.util.animation.e

open class VCOOPopWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Shows and hides with matching 300 ms animations.
     */
    init {
        showAnimation = c_2.a()
            .c(e.v)
            .b(a_2.q)
            .f()

        dismissAnimation = c_2.a()
            .c(e.w)
            .b(a_2.r)
            .d()

        showAnimation.duration = 300
        dismissAnimation.duration = 300

        // Anchored at the end-bottom of the anchor, aligned to its side, and mirrored for
        // right-to-left layouts.
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        super.setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
        super.setAutoMirrorEnable(true)

        // Passing 0 removes the default popup background.
        super.setBackground(0)
    }

}
