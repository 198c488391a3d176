// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), which no registry serves: a
// row whose content slides sideways to show a menu on the right (swipe left) or on the left
// (swipe right). The children are taken from the attributes contentView / leftMenuView /
// rightMenuView when the layout declares them, else: first child content, second right menu,
// third left menu. One row is open at a time; getViewCache() returns it.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class EasySwipeMenuLayout extends ViewGroup {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static EasySwipeMenuLayout mViewCache;

    private final int mContentViewResId;
    private final int mLeftViewResId;
    private final int mRightViewResId;
    private View mContentView;
    private View mLeftView;
    private View mRightView;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mContentViewResId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "contentView", 0);
        mLeftViewResId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "leftMenuView", 0);
        mRightViewResId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "rightMenuView", 0);
    }

    public static EasySwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    public boolean isCanLeftSwipe() {
        return mCanLeftSwipe;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
    }

    public boolean isCanRightSwipe() {
        return mCanRightSwipe;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
    }

    /** Closes the menu. */
    public void resetStatus() {
        smoothScrollTo(0);
        if (mViewCache == this) {
            mViewCache = null;
        }
    }

    private void findChildren() {
        mContentView = mContentViewResId != 0 ? findViewById(mContentViewResId) : null;
        mLeftView = mLeftViewResId != 0 ? findViewById(mLeftViewResId) : null;
        mRightView = mRightViewResId != 0 ? findViewById(mRightViewResId) : null;
        if (mContentView == null && getChildCount() > 0) {
            mContentView = getChildAt(0);
            if (mRightView == null && mRightViewResId == 0 && getChildCount() > 1) {
                mRightView = getChildAt(1);
            }
            if (mLeftView == null && mLeftViewResId == 0 && getChildCount() > 2) {
                mLeftView = getChildAt(2);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child == mContentView) {
                width = child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        if (mContentView != null) {
            int contentWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            mContentView.measure(contentWidth, childHeight);
        }
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu != null && menu.getVisibility() != GONE) {
                menu.measure(MeasureSpec.makeMeasureSpec(menu.getMeasuredWidth(), MeasureSpec.EXACTLY), childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        if (mContentView != null) {
            mContentView.layout(left, top, left + mContentView.getMeasuredWidth(), top + mContentView.getMeasuredHeight());
        }
        int contentRight = mContentView == null ? left : mContentView.getRight();
        if (mRightView != null) {
            mRightView.layout(contentRight, top, contentRight + mRightView.getMeasuredWidth(), top + mRightView.getMeasuredHeight());
        }
        if (mLeftView != null) {
            mLeftView.layout(left - mLeftView.getMeasuredWidth(), top, left, top + mLeftView.getMeasuredHeight());
        }
    }

    private int maxScroll() {
        return mRightView != null && mCanLeftSwipe ? mRightView.getWidth() : 0;
    }

    private int minScroll() {
        return mLeftView != null && mCanRightSwipe ? -mLeftView.getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                if (mViewCache != null && mViewCache != this) {
                    mViewCache.resetStatus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes it.
                if (getScrollX() != 0 && mContentView != null && ev.getX() + getScrollX() < mContentView.getRight()
                        && ev.getX() + getScrollX() > mContentView.getLeft()) {
                    resetStatus();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - ev.getX();
                mLastX = ev.getX();
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    int target = (int) Math.max(minScroll(), Math.min(maxScroll(), getScrollX() + dx));
                    scrollTo(target, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int x = getScrollX();
                if (x > 0 && x > maxScroll() / 2) {
                    smoothScrollTo(maxScroll());
                    mViewCache = this;
                } else if (x < 0 && -x > -minScroll() / 2) {
                    smoothScrollTo(minScroll());
                    mViewCache = this;
                } else {
                    resetStatus();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mViewCache == this) {
            mViewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
