/*
 * Wraps overridePendingTransition with fixed enter and exit animation pairs; each helper must be
 * called right after startActivity or finish for the pair to apply to that transition.
 */
package cn.aldevia.vatti.base.ui.utils

import android.app.Activity
import cn.aldevia.vatti.R

/**
 * Activity 跳转动画
 *
 */
object TransitionAnimUtils {
    fun alphaOut(activity: Activity) {
        activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    fun animRight2Left(activity: Activity) {
        activity.overridePendingTransition(R.anim.anim_right2left_enter, R.anim.anim_right2left_exit)
    }

    fun animLeft2Right(activity: Activity) {
        activity.overridePendingTransition(R.anim.anim_left2right_enter, R.anim.anim_left2right_exit)
    }

    fun animZoomIn(activity: Activity) {
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
    }

    fun animBottom2Top(activity: Activity) {
        // The enter animation comes from the bottom-to-top set while the exit comes from the
        // top-to-bottom set.
        activity.overridePendingTransition(R.anim.anim_bottom2top_enter, R.anim.anim_top2bottom_exit)
    }
}
