package cn.aldevia.vatti.base.utils

import android.content.Context
import android.content.res.Resources

/**
 * Adding 0.5 before toInt rounds: 1.5 dp at density 3.0 is 4.5 + 0.5, so 5 px. The overload
 * without a context uses the system density.
 */
object ScreenUtils {

    /**
     * Pixels for [dpValue] on the screen of [context], rounded to the nearest pixel.
     */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Pixels for [dpValue] at the density of the device's screen.
     */
    fun dp2px(dpValue: Float): Int =
        (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
