// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry serves:
// a row of wheels, inflated from provideLayoutRes() when it names a layout (its views found by
// the library's id names) or else built in code by the subclass.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseWheelLayout extends LinearLayout {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Wheel style attributes in attrs are not applied here, unlike the library, which reads
        // them into its wheels.
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int layout = provideLayoutRes();
        if (layout != 0) {
            inflate(context, layout, this);
        }
        onInit(context);
    }

    protected int provideLayoutRes() {
        return 0;
    }

    protected void onInit(Context context) {
    }

    /** The view of this layout with the given id name, or null. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public void setVisibleItemCount(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            setVisibleItemCount(getChildAt(i), count);
        }
    }

    private static void setVisibleItemCount(View view, int count) {
        if (view instanceof com.github.gzuliyujiang.wheelview.widget.WheelView) {
            ((com.github.gzuliyujiang.wheelview.widget.WheelView) view).setVisibleItemCount(count);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setVisibleItemCount(group.getChildAt(i), count);
            }
        }
    }
}
