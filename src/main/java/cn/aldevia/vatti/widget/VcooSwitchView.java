/*
 * An image-based on/off switch that keeps a boolean state and shows one of two drawables for it.
 * Each constructor starts it closed through setOpened, which swaps the image and sets the flag.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cn.aldevia.vatti.R;

public class VcooSwitchView extends AppCompatImageView {

    private boolean isOpen = false;

    public boolean isOpened() {
        return isOpen;
    }

    public void setOpened(boolean opened) {
        setImageResource(opened ? R.drawable.device_toggle_switch_s : R.drawable.device_toggle_switch_n);
        isOpen = opened;
    }

    public VcooSwitchView(Context context) {
        super(context);
        setOpened(false);
    }

    public VcooSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpened(false);
    }

    public VcooSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOpened(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger release flips the flag wherever it lifts, but this class changes the image
        // only in setOpened.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            isOpen = !isOpen;
        }
        // The flip happens before the call to super, so a click listener run by the standard
        // handling already reads the new value from isOpened.
        return super.onTouchEvent(event);
    }
}
