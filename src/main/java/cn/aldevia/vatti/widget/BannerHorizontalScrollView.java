/*
 * Drifts a horizontal strip of content to the left on its own and tells a listener when the right
 * end is reached. scroll() waits one second on a worker thread, then on the UI thread starts
 * mScroller across the child's full width over 30 seconds. computeScroll() then feeds each
 * Scroller step into smoothScrollTo and redraws until the Scroller finishes or is stopped.
 * scrollV2() instead posts scrollRunnable, which steps 5 pixels at a time until isScrolledToBottom
 * is set. onScrollChanged and onOverScrolled keep the edge flags and call onScrollFinish, and
 * touches reach the superclass only when isCanTouch is set.
 */
package cn.aldevia.vatti.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

/*
 * 自动滚动视图 
 */
public class BannerHorizontalScrollView extends HorizontalScrollView {

    /**
     * While false, onTouchEvent consumes every event without calling the superclass, so the
     * content cannot be dragged or flung by hand.
     */
    public boolean isCanTouch = false; // 是否响应触摸事件
    public boolean isTouching; // 触摸状态
    /**
     * Keeps onScrollChanged from calling onScrollFinish more than once per run; scroll() clears it
     * before starting a new pass.
     */
    public boolean isFinish = false;
    boolean mAttacher = false;

    public BannerHorizontalScrollView(Context context) {
        super(context);

        mScroller = new Scroller(context);
    }

    /**
     * Each constructor creates it and scroll() recreates it if it is null; computeScroll,
     * touch-down and the end-of-scroll checks all stop or read this one instance.
     */
    public Scroller mScroller;

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the Scroller to the current time and returns false once it
        // is finished, which ends the invalidate loop.
        if (null != mScroller && mScroller.computeScrollOffset()) {
            smoothScrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttacher = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttacher = false;
    }

    /**
     * Screen position of the view, captured once; location[1] is only used as the Scroller's start
     * y, and every startScroll call passes dy 0, so only x moves.
     */
    private int[] location;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (location == null) {
            location = new int[2];
            this.getLocationOnScreen(location);
            // Folds an x offset larger than the view width back into one width, for example x 1500
            // with width 600 is stored as 300.
            if (location[0] > getWidth()) {
                location[0] = location[0] % getWidth();
            }
        }
    }

    public interface ScrollListener {
        void onScrollFinish();

        void onTouchDown();

        void onTouchUp();
    }

    private ScrollListener _listener;
    private boolean isScrolledToBottom;
    private boolean isScrolledToTop;

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // This path does not check isFinish, so every clamped over-scroll away from x 0 stops the
        // Scroller and calls onScrollFinish again.
        if (scrollX == 0) {
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = clampedY;
            if (this._listener != null && isScrolledToBottom) {
                mScroller.forceFinished(true);
                this._listener.onScrollFinish();
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.getScrollX() == 0) {
            isScrolledToTop = true;
            isScrolledToBottom = false;
        } else if (this.getScrollX() + this.getWidth() - this.getPaddingStart() - this.getPaddingEnd() == this.getChildAt(0).getWidth()) {
            isScrolledToBottom = true;
            isScrolledToTop = false;
            if (this._listener != null && !isFinish) {
                isFinish = true;
                mScroller.forceFinished(true);
                this._listener.onScrollFinish();
            }
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouching = true;
                    if (null != this._listener)
                        this._listener.onTouchDown();
                    // Stops the timed pass so computeScroll no longer pulls the content while the
                    // finger is down.
                    this.mScroller.forceFinished(true);
                    break;
                case MotionEvent.ACTION_UP:
                    isTouching = false;
                    if (null != this._listener)
                        this._listener.onTouchUp();
                    break;
            }

            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    public void setScrollListener(ScrollListener sl) {
        this._listener = sl;
    }

    public void removeListener() {
        this._listener = null;
    }

    public void resetScroller() {
        if (location == null) {
            location = new int[2];
            this.getLocationOnScreen(location);
        }

        // A zero-distance startScroll leaves the Scroller at rest at (0, location[1]) before the
        // view jumps to its left edge.
        mScroller.startScroll(0, location[1], 0, 0);
        scrollTo(0, 0);
        fullScroll(FOCUS_LEFT);
    }

    public void scroll() {

        if (null == mScroller) {
            mScroller = new Scroller(this.getContext());
        }
        isFinish = false;

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                final int width = getChildAt(0).getWidth();
                // A child narrower than the view has nothing to scroll, so no pass starts.
                if (width < getWidth()) {
                    return;
                }

                if (location == null) {
                    location = new int[2];
                    getLocationOnScreen(location);
                }

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mScroller.forceFinished(true);
                        // Runs the full child width over 30000 ms; the getContext() cast above
                        // requires the view to live directly in an Activity.
                        mScroller.startScroll(0, location[1], getChildAt(0).getWidth(), 0, 30000);
                        invalidate();
                    }
                });
            }
        });
        t.start();
    }

    /**
     * Moves 5 px every 30 ms, about 166 px per second, and reposts itself on the main looper until
     * isScrolledToBottom is true.
     */
    Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            smoothScrollBy(5, 0);
            if (!isScrolledToBottom) {
                new Handler(Looper.getMainLooper()).postDelayed(this, 30);
            }
        }
    };

    /**
     * Unlike scroll(), this clears no flag, so if the view already sits at the right end only one
     * step runs.
     */
    public void scrollV2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).postDelayed(scrollRunnable, 30);
            }
        }).start();
    }

    public BannerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    public BannerHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }

    public BannerHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mScroller = new Scroller(context);
    }
}
