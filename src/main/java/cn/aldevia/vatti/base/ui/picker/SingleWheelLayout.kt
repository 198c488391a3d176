/*
 * Single-column option wheel that swaps in its own layout resource and applies the default wheel
 * style once the base initialization has run; the four constructors only forward to
 * OptionWheelLayout.
 */
package cn.aldevia.vatti.base.ui.picker

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import cn.aldevia.vatti.R
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout

class SingleWheelLayout : OptionWheelLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    )


    override fun provideLayoutRes(): Int = R.layout.layout_one_wheel

    @CallSuper
    override fun onInit(context: Context) {
        super.onInit(context)
        // Runs after super.onInit so the base setup happens first; SinglePicker applies the same
        // style again after constructing this layout.
        wheelView.setStyle(R.style.XWheelDefaultStyle)
    }
}
