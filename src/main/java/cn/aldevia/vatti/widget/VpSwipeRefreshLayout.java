/*
 * A pull-to-refresh layout that leaves mostly sideways drags to its children.
 * onInterceptTouchEvent records each gesture's start on DOWN. Once a MOVE passes the touch slop
 * horizontally and exceeds its vertical travel, it marks the gesture as sideways and refuses to
 * intercept until UP, CANCEL or the next DOWN.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {


    private float startX;
    private float startY;
    private boolean mIsVpDragger;
    /**
     * Scaled touch slop in pixels, set by the two-argument constructor, which the one-argument
     * constructor chains to.
     */
    private final int mTouchSlop;

    public VpSwipeRefreshLayout(@NonNull Context context) {
        this(context,null);
    }

    public VpSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                if(mIsVpDragger){
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Example with a slop of 16: a move of 20 sideways and 5 down counts as sideways,
                // but 20 sideways and 30 down does not.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
            }
            // A MOVE not judged sideways falls through here, clearing the already false flag
            // before the parent class decides.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            default:break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
