/*
 * Builds and shows modal pickers: a city picker, a two-option gender picker, height and weight
 * pickers, and a birthday date picker. The wheel-based methods create a picker, fill its data,
 * apply the shared look from stylePicker, set the starting selection, wire the caller's callback
 * and then show it. Callbacks receive plain values: the picked City, a list position, a number in
 * centimetres or kilograms, or epoch milliseconds.
 */
package cn.aldevia.vatti.base.ui

import cn.aldevia.vatti.R
import com.zaaach.citypicker.adapter.OnPickListener

import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.aldevia.vatti.base.ui.picker.BirthdayPicker
import cn.aldevia.vatti.base.ui.picker.SinglePicker
import cn.aldevia.vatti.base.utils.FileLog

import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.zaaach.citypicker.CityPicker

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object PickerHelper {

    fun showCityPicker(
            activity: FragmentActivity, locatedCity: LocatedCity?,
            hotCities: List<HotCity>, onPick: (City) -> Unit,
            onLocate: () -> Unit, onCancel: () -> Unit
    ): CityPicker {
        // The theme is changed on the activity itself, so it stays in effect after the picker
        // closes.
        activity.setTheme(R.style.CityPicker)
        val cityPicker: CityPicker = CityPicker.from(activity).enableAnimation(true) // 启用动画效果
                .setLocatedCity(locatedCity) // 设置已定位的城市
                .setHotCities(hotCities) // 设置热门城市
                .setOnPickListener(object : OnPickListener {
                    override fun onPick(position: Int, data: City) {
                        onPick.invoke(data)
                    }

                    override fun onCancel() {
                        onCancel.invoke()
                    }

                    override fun onLocate() {
                        onLocate.invoke()
                    }
                })
        cityPicker.show()

        // Returned after show() so the caller keeps a handle on the open picker.
        return cityPicker
    }

    fun showGenderPicker(
            activity: Activity, defaultPosition: Int,
            onPick: ((Int) -> Unit)?
    ) {
        val singlePicker = SinglePicker(activity)
        // Position 0 is male and 1 is female; both onPick and defaultPosition use these indices.
        singlePicker.setData(listOf(activity.getString(R.string.profile_gender_male), activity.getString(R.string.profile_gender_female)))
        singlePicker.titleView.setText(R.string.profile_gender)
        singlePicker.wheelLayout.setVisibleItemCount(3)
        stylePicker(activity, singlePicker)
        singlePicker.setOnOptionPickedListener { position, item ->
            onPick?.invoke(position)
        }
        singlePicker.setDefaultPosition(defaultPosition)
        singlePicker.show()
    }

    @SuppressLint("SetTextI18n")
    fun showHeightPicker(
            activity: Activity, defaultValue: Int,
            onPick: ((Int) -> Unit)?
    ) {
        // 100 to 250 inclusive gives 151 entries, and the data holds the values themselves rather
        // than indices.
        val source = mutableListOf<Int>();
        for (cm in 100..250) {
            source.add(cm)
        }
        val singlePicker = SinglePicker(activity)
        singlePicker.setData(source)
        singlePicker.titleView.setText(R.string.height)
        stylePicker(activity, singlePicker)
        singlePicker.labelView.text = "cm"
        singlePicker.setOnOptionPickedListener { position, item ->
            onPick?.invoke(item as Int)
        }
        // Selects by value: 170 lands on position 70.
        singlePicker.setDefaultValue(defaultValue)
        singlePicker.show()
    }

    @SuppressLint("SetTextI18n")
    fun showWeightPicker(
            activity: Activity, defaultValue: Int,
            onPick: ((Int) -> Unit)?
    ) {
        // 35 to 150 inclusive gives 116 entries.
        val source = mutableListOf<Int>();
        for (cm in 35..150) {
            source.add(cm)
        }
        val singlePicker = SinglePicker(activity)
        singlePicker.setData(source)
        singlePicker.titleView.setText(R.string.weight)
        stylePicker(activity, singlePicker)
        singlePicker.labelView.text = "kg"
        singlePicker.setOnOptionPickedListener { position, item ->
            onPick?.invoke(item as Int)
        }
        singlePicker.setDefaultValue(defaultValue)
        singlePicker.show()
    }

    /**
     * Gives every wheel picker the same look: a tap outside cancels, and the cancel, ok and title
     * views get 16dp text with fixed colours and typefaces. The dialog style is set through a
     * static call rather than on this dialog.
     */
    private fun stylePicker(activity: Context, modalDialog: ModalDialog) {
        DialogConfig.setDialogStyle(0);
        modalDialog.setCanceledOnTouchOutside(true)
        modalDialog.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_rv_group_bg))
        modalDialog.cancelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        modalDialog.cancelView.typeface = Typeface.DEFAULT;
        modalDialog.cancelView.setText(R.string.cancel)
        modalDialog.cancelView.setTextColor(ContextCompat.getColor(activity, R.color.black_222d55))

        modalDialog.okView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        modalDialog.okView.typeface = Typeface.DEFAULT;
        modalDialog.okView.setText(R.string.done)
        modalDialog.okView.setTextColor(ContextCompat.getColor(activity, R.color.b_btn))

        modalDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        modalDialog.titleView.typeface = Typeface.DEFAULT_BOLD;
        modalDialog.titleView.setTextColor(ContextCompat.getColor(activity, R.color.b_btn))

        modalDialog.topLineView.visibility = View.INVISIBLE

        // setPadding takes raw pixels, not dp, so this spacing varies with screen density.
        modalDialog.headerView.setPadding(28, 36, 28, 18)

    }

    fun showBirthPicker(
            activity: Activity,
            title: String? = null,
            dateMillis: Long,
            mode: Int = 0,
            maxYear: Int = 120,
            showLabel: Boolean = true,
            onPick: ((Long) -> Unit)?
    ) {
        val picker = BirthdayPicker(activity)
        picker.maxYear = maxYear
        picker.mode = mode
        picker.showLabel = showLabel
        // A null or blank title falls back to the default birthday title.
        if (title.isNullOrBlank()) {
            picker.titleView.setText(R.string.title_birthday)
        } else {
            picker.titleView.setText(title)
        }
        stylePicker(activity, picker)
        val dateWheelLayout: DateWheelLayout = picker.wheelLayout
        dateWheelLayout.yearWheelView.setStyle(R.style.WheelStyle);
        dateWheelLayout.monthWheelView.setStyle(R.style.WheelStyle);
        dateWheelLayout.dayWheelView.setStyle(R.style.WheelStyle);

        // Joda's monthOfYear starts at 1, so 15 March gives (year, 3, 15).
        DateTime(dateMillis).run {
            picker.setDefaultValue(year, monthOfYear, dayOfMonth)
        }
        // With no callback, the method returns early and nothing is parsed.
        picker.setOnDatePickedListener { year, month, day ->
            onPick ?: return@setOnDatePickedListener
            try {
                // Builds a string such as 1990-3-5; Joda's numeric fields accept single digits
                // when parsing, giving midnight of that date in the default time zone, returned as
                // epoch milliseconds.
                val millis = DateTimeFormat.forPattern("yyyy-MM-dd")
                        .parseDateTime("$year-$month-$day")
                        .millis
                onPick.invoke(millis)
            } catch (e: Exception) {
                e.printStackTrace()
                FileLog.writeCrash(e)
            }
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

}
