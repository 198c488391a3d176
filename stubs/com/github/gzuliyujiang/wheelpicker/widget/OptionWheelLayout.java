// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// one wheel of options with a label beside it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private WheelView wheelView;
    private TextView labelView;

    public OptionWheelLayout(Context context) {
        super(context);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onInit(Context context) {
        // Because this class leaves provideLayoutRes at 0, nothing is inflated, so both lookups
        // give null and the views are built in code. AndroidPicker inflates its own option layout
        // instead.
        wheelView = findViewByName("wheel_picker_option_wheel");
        labelView = findViewByName("wheel_picker_option_label");
        if (wheelView == null) {
            wheelView = new WheelView(context);
            addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (labelView == null) {
            labelView = new TextView(context);
            addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelView.setDefaultPosition(position);
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }
}
