// Stand-in for Android-PickerView's wheel (com.contrarywind.view), which no registry serves. The
// app's layouts name it and no code calls into it, so it is the view alone.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
