/*
 * Reports vertical scroll position and the end of scrolling to listeners, and takes touch events
 * from children only for mostly vertical drags. After a finger lifts or fullScroll is called, a
 * Handler polls getScrollY every 20 ms. It forwards each change and calls the end listener once
 * two polls match. During fullScroll, isFullScroll mutes onScrollChanged so that only the polled
 * values are reported. Any new touch clears that flag and stops the polling.
 */
package cn.aldevia.vatti.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 文件描述：监听滚动距离的自定义ScrollView
 */
public class ListeningScrollView extends androidx.core.widget.NestedScrollView {

    /**
     * Message code for the polling loop.
     */
    private static final int SCROLL_WHAT = 111;
    /**
     * Delay in milliseconds between polls.
     */
    private static final int SCROLL_TIME = 20;
    private OnScrollEndListener mEndListener;
    private OnScrollChangeListener mListener;
    /**
     * scrollY seen at the previous poll, compared against the current value to detect movement.
     */
    private int lastY = 0;
    boolean isFullScroll;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                int scrollY = getScrollY();
                if (lastY != scrollY) {
                    lastY = scrollY;
                    if (mListener != null)
                        mListener.onScrollChange(ListeningScrollView.this, 0, scrollY, 0, lastY);
                    handler.sendEmptyMessageDelayed(SCROLL_WHAT, SCROLL_TIME);
                } else {
                    // Two polls 20 ms apart with equal scrollY count as the end of the scroll, for
                    // example when a fling has stopped.
                    isFullScroll = false;
                    if (mEndListener != null) {
                        mEndListener.onScrollEnd();
                    }
                }
            }
        }
    };

    public ListeningScrollView(@NonNull Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    public ListeningScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    public ListeningScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    @Override
    public boolean fullScroll(int direction) {
        isFullScroll = true;
        // Clears any earlier poll so that only one polling chain runs.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, SCROLL_TIME);
        return super.fullScroll(direction);
    }

    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    /**
     * 只在纵向滑动时拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch reaching this view ends fullScroll mode, so onScrollChanged reports changes
        // again.
        isFullScroll = false;
        boolean intercepted = false;
        float currentX = ev.getX();
        float currentY = ev.getY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // NestedScrollView still sees the DOWN to set up its drag state. Returning false
                // lets children receive the gesture.
                super.onInterceptTouchEvent(ev);
                intercepted = false;
                break;
            default:
                break;
            case MotionEvent.ACTION_MOVE:
                float intercept_dx = currentX - mLastXIntercept;
                float intercept_dy = currentY - mLastYIntercept;
                // Example: dx 3 and dy 10 since the previous event means a vertical move, so the
                // event is intercepted.
                if (Math.abs(intercept_dx) < Math.abs(intercept_dy)) {
                    intercepted = true;
                } else {
                    intercepted = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
        }
        mLastXIntercept = currentX;
        mLastYIntercept = currentY;
        // Both checks must agree. The detector returns true only when its onScroll judged the move
        // mostly vertical.
        boolean verticalScroll = mGestureDetector.onTouchEvent(ev);
        return intercepted && verticalScroll;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null && !isFullScroll) mListener.onScrollChange(this, l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (mEndListener != null || mListener != null) {
                    // Starts polling on lift, because a fling keeps scrolling after ACTION_UP.
                    handler.sendEmptyMessage(SCROLL_WHAT);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any polling still running from the last gesture.
                handler.removeCallbacksAndMessages(null);
                break;
        }
        // The superclass does the actual dragging and flinging, so skipping it would stop the view
        // from scrolling.
        return super.onTouchEvent(ev);// 不要漏了
    }

    @Override
    public void setOnScrollChangeListener(@Nullable OnScrollChangeListener l) {
        // Stores the listener without passing it to the superclass, so callbacks come only from
        // onScrollChanged and the poller.
        mListener = l;
    }

    public void setOnScrollEndListener(OnScrollEndListener l) {
        mEndListener = l;
    }

    public interface OnScrollEndListener {
        void onScrollEnd();
    }

    public class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    private GestureDetector mGestureDetector;
}
