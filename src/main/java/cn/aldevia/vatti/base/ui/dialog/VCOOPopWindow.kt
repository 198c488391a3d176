/*
 * Sets up a popup that scales in from top to bottom while fading in on show, and scales back up
 * while fading out on dismiss, each over 300 ms.
 */
package cn.aldevia.vatti.base.ui.dialog

import android.content.Context
import android.view.Gravity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

open class VCOOPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        showAnimation = AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .withAlpha(AlphaConfig.IN)
            .toShow()

        dismissAnimation = AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP)
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()

        showAnimation.duration = 300
        dismissAnimation.duration = 300

        // Aligns the popup to the anchor's end and bottom sides, with the library's auto mirroring
        // turned on.
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        super.setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
        super.setAutoMirrorEnable(true)

        super.setBackground(0)
    }

}
