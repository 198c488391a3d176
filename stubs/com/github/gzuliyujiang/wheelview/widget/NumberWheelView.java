// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// a wheel of whole numbers.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int min, int max, int step) {
        List<Integer> data = new ArrayList<>();
        for (int i = min; i <= max; i += Math.max(1, step)) {
            data.add(i);
        }
        setData(data);
    }
}
