// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
// serves: one NumberPicker wheel for each of the hour, minute and second fields the builder asks
// for, shown in the builder's decor view; turning a wheel reports the new time.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MAX = {23, 59, 59};

    private final TimePickerBuilder builder;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final View content;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) {
            date.setTime(builder.date.getTime());
        }
        ViewGroup parent = builder.decorView;
        View custom = builder.layoutRes != 0 ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, parent, false) : null;
        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Only hour, minute and second wheels are made here. The library also builds year, month
        // and day wheels for those flags and keeps values inside the range date.
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i + 3]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setMinValue(0);
            wheel.setMaxValue(MAX[i]);
            wheel.setWrapSelectorWheel(builder.cyclic);
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                date.set(field, newVal);
                if (builder.changeListener != null) {
                    builder.changeListener.onTimeSelectChanged(date.getTime());
                }
            });
            wheels[i] = wheel;
            row.addView(wheel);
        }
        if (custom instanceof ViewGroup) {
            ((ViewGroup) custom).addView(row);
            content = custom;
        } else {
            content = row;
        }
        if (builder.customListener != null && custom != null) {
            builder.customListener.customLayout(custom);
        }
        setDate(date);
    }

    public void setDate(Calendar date) {
        this.date.setTime(date.getTime());
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setValue(this.date.get(FIELDS[i]));
            }
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    public boolean isShowing() {
        return content.getParent() != null;
    }

    public void show() {
        // With no decor view nothing is shown here; the library falls back to the activity's
        // content view.
        if (builder.decorView != null && !isShowing()) {
            builder.decorView.addView(content);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }
}
