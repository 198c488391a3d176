/*
 * Builds a single-column option picker dialog with no mask view, whose body is a SingleWheelLayout
 * styled with the default wheel style.
 */
package cn.aldevia.vatti.base.ui.picker

import android.app.Activity
import android.view.View
import cn.aldevia.vatti.R
import com.github.gzuliyujiang.wheelpicker.OptionPicker

class SinglePicker(
    activity: Activity,
    themeResId: Int,
) : OptionPicker(activity, themeResId) {

    // default dialog theme
    constructor(activity: Activity) : this(activity, 2132017543)

    override fun enableMaskView(): Boolean {
        return false
    }

    override fun createBodyView(): View {
        wheelLayout = SingleWheelLayout(activity)
        wheelLayout.wheelView.setStyle(R.style.XWheelDefaultStyle)
        return wheelLayout
    }
}
