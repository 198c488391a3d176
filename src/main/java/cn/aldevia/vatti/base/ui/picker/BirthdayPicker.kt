/*
 * Shows a wheel-style date picker dialog whose range runs from January 1 of roughly maxYear years
 * ago up to today, built on a custom DateWheelLayout. createBodyView supplies the wheel, and
 * initData fills in its range, mode, labels and formatters from the public mode, showLabel and
 * maxYear fields, so those must be set before initData runs. setDefaultValue stores a preselected
 * date; before initData it is handed over through setRange, and afterwards it is pushed straight
 * to the wheel.
 */
package cn.aldevia.vatti.base.ui.picker

import android.app.Activity
import android.view.View
import androidx.annotation.StyleRes
import cn.aldevia.vatti.R
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import org.joda.time.DateTime
import java.util.Calendar

class BirthdayPicker(
    activity: Activity,
    @StyleRes themeResId: Int,
) : DatePicker(activity, themeResId) {

    // default dialog theme
    constructor(activity: Activity) : this(activity, 2132017543)

    /**
     * Null until setDefaultValue is called; initData passes it to setRange as the initial
     * selection.
     */
    private var defaultValue: DateEntity? = null
    /**
     * Set in initData and checked by setDefaultValue to decide whether the wheel can take the date
     * directly.
     */
    private var initialized = false

    var mode: Int = DateMode.YEAR_MONTH_DAY
    var showLabel: Boolean = false
    /**
     * Read only in initData, so it has to be set before then.
     */
    var maxYear = 120

    override fun enableMaskView(): Boolean {
        return false
    }

    override fun createBodyView(): View {
        wheelLayout = object : DateWheelLayout(activity) {
            override fun provideLayoutRes(): Int {
                return R.layout.layout_birthday_wheel
            }
        }
        return wheelLayout
    }

    override fun initData() {
        super.initData()
        initialized = true

        // 获取系统当前日历
        val calendar = Calendar.getInstance()
        // The range starts maxYear + 1 years back, which is 121 years with the default of 120, on
        // January 1 of that year.
        val minYear = DateTime().year - maxYear - 1
        val minMonth = 1
        val minDay = 1

        val currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3, matching the 1-based month
        // used for minMonth.
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentDay = calendar[Calendar.DAY_OF_MONTH]

        val minimum = DateEntity.target(minYear, minMonth, minDay)
        val maximum = DateEntity.target(currentYear, currentMonth, currentDay)
        // The upper bound is today, so no future date can be picked.
        wheelLayout.setRange(minimum, maximum, defaultValue)
        wheelLayout.setDateMode(mode)
        // Empty strings blank the labels of columns the mode does not show, and any other mode
        // gets no labels at all.
        if (showLabel) {
            when (mode) {
                DateMode.YEAR_MONTH_DAY -> {
                    wheelLayout.setDateLabel("年", "月", "日")
                }

                DateMode.YEAR_MONTH -> {
                    wheelLayout.setDateLabel("年", "月", "")
                }

                DateMode.MONTH_DAY -> {
                    wheelLayout.setDateLabel("", "月", "日")
                }

                else -> {
                    wheelLayout.setDateLabel("", "", "")
                }
            }
            wheelLayout.setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): String {
                    return "$year"
                }

                override fun formatMonth(month: Int): String {
                    return if (month < 10) "$month" else "$month"
                }

                override fun formatDay(day: Int): String {
                    return if (day < 10) "$day" else "$day"
                }
            })
        } else {
            wheelLayout.setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): String {
                    return "$year"
                }

                override fun formatMonth(month: Int): String {
                    return if (month < 10) "$month" else "$month"
                }

                override fun formatDay(day: Int): String {
                    return if (day < 10) "$day" else "$day"
                }
            })
        }
    }

    fun setDefaultValue(year: Int, month: Int, day: Int) {
        defaultValue = DateEntity.target(year, month, day)
        if (initialized) {
            wheelLayout.setDefaultValue(defaultValue)
        }
    }
}
