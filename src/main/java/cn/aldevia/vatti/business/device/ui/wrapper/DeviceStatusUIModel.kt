/*
 * One status row for DeviceStatusAdapter. A null circleColor or iconRes hides that view, and a
 * null bgRes clears the background.
 */
package cn.aldevia.vatti.business.device.ui.wrapper

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class DeviceStatusUIModel(
        val msg:String,
        @ColorInt
        var msgColor:Int,
        @ColorInt
        var circleColor:Int? = null,
        @DrawableRes
        var iconRes:Int? = null,
        @DrawableRes
        var bgRes:Int? = null
)
