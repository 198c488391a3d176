/*
 * Keeps the banner's horizontal swipes from being taken by an outer scrolling container until the
 * banner reaches its first or last page. On a down event it records the touch point and tells the
 * ancestor four levels up not to intercept. On a mostly horizontal move toward an edge the banner
 * can no longer scroll past, it lets that ancestor intercept again, and on an up event it always
 * releases it. Every event then still goes through Banner's own dispatch, so the banner's paging
 * runs as before.
 */
package cn.aldevia.vatti.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

public class MyBanner extends Banner {
    /**
     * Start point of the gesture, set only on ACTION_DOWN, so each move is measured from where the
     * finger first landed rather than from the previous move.
     */
    private int mLastXIntercept;
    private int mLastYIntercept;


    public MyBanner(Context context) {
        super(context);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:// 按下
                //保证子View能够接收到Action_move事件
                mLastXIntercept = x;
                mLastYIntercept = y;
                // The request goes to the view exactly four parents up, so changing how deeply the
                // banner is nested in its layout changes which container is held back.
                getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:// 移动
                int deltaX = x - mLastXIntercept;
                int deltaY = y - mLastYIntercept;
                // Example: deltaX -40 and deltaY 10 count as a leftward horizontal drag, so the
                // check is whether the banner can still scroll toward later pages (direction 1).
                // Equal magnitudes count as vertical and leave the lock in place.
                if (Math.abs(deltaY) < Math.abs(deltaX)) {//处于水平滑动
                    if (deltaX < 0) {
                        if (!canScrollHorizontally(1)) {//已到最后，交给父布局处理
                            getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else if (deltaX > 0) {
                        if (!canScrollHorizontally(-1)) {//已到最前，交给父布局处理
                            getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
