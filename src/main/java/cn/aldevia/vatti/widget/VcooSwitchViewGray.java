/*
 * The same toggle as the other switch view, but drawn with gray mipmap images. A private flag
 * holds the state, setOpened sets the matching image and the flag together, and each constructor
 * starts the switch closed.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cn.aldevia.vatti.R;

public class VcooSwitchViewGray extends AppCompatImageView {

    private boolean isOpen = false;

    public boolean isOpened() {
        return isOpen;
    }

    public void setOpened(boolean opened) {
        setImageResource(opened ? R.mipmap.xlink_z2_modify_lock_switch_gray_s : R.mipmap.xlink_z2_modify_lock_switch_gray_n);
        isOpen = opened;
    }

    public VcooSwitchViewGray(Context context) {
        super(context);
        setOpened(false);
    }

    public VcooSwitchViewGray(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpened(false);
    }

    public VcooSwitchViewGray(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOpened(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Any release flips only the flag; the image stays as it was until setOpened runs.
            isOpen = !isOpen;
        }
        // Flipping before super means a click listener reading isOpened already gets the new
        // value.
        return super.onTouchEvent(event);
    }
}
