/*
 * Makes a ViewPager page vertically by remapping each touch so that a vertical drag reaches
 * ViewPager as a horizontal one, while VerticalPageTransformer handles the drawing. Both
 * interception and touch handling pass a copied, coordinate-swapped event to the superclass.
 * setNoScroll turns both off, so touches fall through to other views.
 */
package cn.aldevia.vatti.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager的垂直滑动,配合VerticalPageTransformer
 */
public class VerticalViewPager extends ViewPager {
    /**
     * When true, both touch methods return false without consulting ViewPager at all.
     */
    private boolean noScroll = false;

    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            //把手指滑动的距离互换一下
            boolean intercept = super.onInterceptTouchEvent(swapTouchEvent(MotionEvent.obtain(ev)));
            return intercept;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            //把手指滑动的距离互换一下
            boolean b = super.onTouchEvent(swapTouchEvent(MotionEvent.obtain(ev)));
            return b;
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * 把手指滑动的距离互换一下
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is mapped by its fraction of the view's size. On a 1000x2000 view, a touch at
        // (250, 1500) becomes (750, 500), so moving down the screen increases X as ViewPager sees
        // it.
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;
        event.setLocation(swappedX, swappedY);
        return event;
    }
}
