// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// year, month and day wheels kept within a range: changing the year or month narrows the months
// and days to what the range and the calendar allow.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout implements OnWheelChangedListener {
    private NumberWheelView yearWheelView;
    private NumberWheelView monthWheelView;
    private NumberWheelView dayWheelView;
    private TextView yearLabelView;
    private TextView monthLabelView;
    private TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit(Context context) {
        // Nothing is inflated because provideLayoutRes stays 0, so these lookups give null and the
        // wheels and labels are built in code. AndroidPicker inflates its own date layout instead.
        yearWheelView = findViewByName("wheel_picker_date_year_wheel");
        monthWheelView = findViewByName("wheel_picker_date_month_wheel");
        dayWheelView = findViewByName("wheel_picker_date_day_wheel");
        yearLabelView = findViewByName("wheel_picker_date_year_label");
        monthLabelView = findViewByName("wheel_picker_date_month_label");
        dayLabelView = findViewByName("wheel_picker_date_day_label");
        if (yearWheelView == null || monthWheelView == null || dayWheelView == null) {
            removeAllViews();
            yearWheelView = new NumberWheelView(context);
            monthWheelView = new NumberWheelView(context);
            dayWheelView = new NumberWheelView(context);
            yearLabelView = new TextView(context);
            monthLabelView = new TextView(context);
            dayLabelView = new TextView(context);
            View[][] columns = {{yearWheelView, yearLabelView}, {monthWheelView, monthLabelView}, {dayWheelView, dayLabelView}};
            for (View[] column : columns) {
                addView(column[0], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                addView(column[1], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        yearWheelView.setOnWheelChangedListener(this);
        monthWheelView.setOnWheelChangedListener(this);
        dayWheelView.setOnWheelChangedListener(this);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        Calendar c = Calendar.getInstance();
        this.startValue = startValue != null ? startValue : DateEntity.target(c.get(Calendar.YEAR) - 10, 1, 1);
        this.endValue = endValue != null ? endValue : DateEntity.target(c.get(Calendar.YEAR) + 10, 12, 31);
        yearWheelView.setRange(this.startValue.getYear(), this.endValue.getYear(), 1);
        setDefaultValue(defaultValue != null ? defaultValue : this.startValue);
    }

    public void setDefaultValue(DateEntity value) {
        if (value == null || startValue == null) {
            return;
        }
        yearWheelView.setDefaultValue(value.getYear());
        changeMonths();
        monthWheelView.setDefaultValue(value.getMonth());
        changeDays();
        dayWheelView.setDefaultValue(value.getDay());
    }

    private void changeMonths() {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        Object old = monthWheelView.getCurrentItem();
        monthWheelView.setRange(min, max, 1);
        if (!resetWhenLinkage && old != null) {
            monthWheelView.setDefaultValue(old);
        }
    }

    private void changeDays() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        Object old = dayWheelView.getCurrentItem();
        dayWheelView.setRange(min, max, 1);
        if (!resetWhenLinkage && old != null) {
            dayWheelView.setDefaultValue(old);
        }
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (startValue == null) {
            return;
        }
        if (view == yearWheelView) {
            changeMonths();
            changeDays();
        } else if (view == monthWheelView) {
            changeDays();
        }
    }

    public void setDateMode(int dateMode) {
        boolean year = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH;
        boolean month = dateMode != DateMode.NONE;
        boolean day = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY;
        yearWheelView.setVisibility(year ? VISIBLE : GONE);
        yearLabelView.setVisibility(year ? VISIBLE : GONE);
        monthWheelView.setVisibility(month ? VISIBLE : GONE);
        monthLabelView.setVisibility(month ? VISIBLE : GONE);
        dayWheelView.setVisibility(day ? VISIBLE : GONE);
        dayLabelView.setVisibility(day ? VISIBLE : GONE);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public void setDateFormatter(final DateFormatter dateFormatter) {
        if (dateFormatter == null) {
            return;
        }
        yearWheelView.setFormatter(item -> dateFormatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> dateFormatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> dateFormatter.formatDay((Integer) item));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public NumberWheelView getYearWheelView() {
        return yearWheelView;
    }

    public NumberWheelView getMonthWheelView() {
        return monthWheelView;
    }

    public NumberWheelView getDayWheelView() {
        return dayWheelView;
    }

    public TextView getYearLabelView() {
        return yearLabelView;
    }

    public TextView getMonthLabelView() {
        return monthLabelView;
    }

    public TextView getDayLabelView() {
        return dayLabelView;
    }

    public final int getSelectedYear() {
        Object item = yearWheelView.getCurrentItem();
        return item == null ? (startValue == null ? 0 : startValue.getYear()) : (Integer) item;
    }

    public final int getSelectedMonth() {
        Object item = monthWheelView.getCurrentItem();
        return item == null ? 1 : (Integer) item;
    }

    public final int getSelectedDay() {
        Object item = dayWheelView.getCurrentItem();
        return item == null ? 1 : (Integer) item;
    }
}
