/*
 * A ViewPager that never intercepts touches, so child views always receive them. It still passes
 * each non-down event to the superclass interception logic and discards the answer, and it logs
 * the coordinates of each down event.
 */
package cn.aldevia.vatti.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.belreren.base.util.LogUtil;

/**
 * onInterceptTouchEvent始终返回false，不拦截子View的触摸事件
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Written on every down event but not read anywhere in this class.
     */
    private float downY;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            LogUtil.e("downY:" + event.getY());
            LogUtil.e("downX:" + event.getX());
            LogUtil.e("downX rawX:" + event.getRawX());
            return false;
        }
        // Runs ViewPager's own interception bookkeeping for this event, even though its decision
        // is replaced by false.
        super.onInterceptTouchEvent(event);
        return false;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
