/*
 * Extends the AppBarLayout behavior so that a touch stops any running fling. It reads a private
 * scroller from a parent class by reflection and caches it. On ACTION_DOWN it aborts that
 * scroller's animation before the normal touch handling runs.
 */
package cn.aldevia.vatti.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarLayoutBehavior";
    private OverScroller mOverScroller;

    private void getOverScroller() {
        Object scroller = getSuperSuperField(this, "scroller");
        if (scroller != null && scroller instanceof OverScroller) {
            mOverScroller = (OverScroller) scroller;
        }
    }

    private Object getSuperSuperField(Object object, String filedName) {
        Class superClass = object.getClass().getSuperclass();
        Object filedObject = null;
        try {
            // Looks the field up three superclasses above the runtime class; any reflection
            // failure prints a stack trace and yields null.
            Field field = superClass.getSuperclass().getSuperclass().getDeclaredField(filedName);
            field.setAccessible(true);
            filedObject = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filedObject;
    }

    /**
     * Forces a cached scroller to finish and reports its state; while no scroller can be found it
     * returns true.
     */
    public boolean isFinished() {
        if (mOverScroller == null) {
            getOverScroller();
            if (mOverScroller != null) {
                isFinished();
            }
            return true;
        } else {
            mOverScroller.forceFinished(true);
            return mOverScroller.isFinished();
        }
    }

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Looked up again on every event, so a scroller that appears after an earlier failed
        // lookup is still picked up.
        getOverScroller();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mOverScroller != null) {
                mOverScroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
