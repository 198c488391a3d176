package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched on and off. It starts locked: pages change only through
 * setCurrentItem() until setScrollable(true) is called.
 */
public class ControllableViewPager extends ViewPager {

    /**
     * False by default, so a newly inflated pager ignores swipes.
     */
    private boolean scrollable = false;

    public ControllableViewPager(Context context) {
        super(context);
    }

    public ControllableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves every touch to the children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A locked pager consumes no touch, so the event goes back up to the parent.
        return scrollable && super.onTouchEvent(ev);
    }
}
