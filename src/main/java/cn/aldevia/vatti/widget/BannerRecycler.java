/*
 * Shows a DiscreteScrollView banner that can loop its items, keeps an attached BannerDotView on
 * the current item and can advance itself on a timer. Item changes move the dot index, taken
 * modulo the dot count. A new adapter, an onChanged notification or attachDot resets the dot count
 * and scrolls back to position 0. hasAutoScroll runs an RxJava interval and, on the main thread,
 * moves to the next item only while the host activity is top, the view is visible and no finger is
 * down. Detaching the view disposes the timer.
 */
package cn.aldevia.vatti.widget;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerRecycler extends DiscreteScrollView {

    /**
     * Used as both the first delay and the period of the auto-scroll interval, in milliseconds.
     */
    private int mIntervalDuration = 4000;
    private BannerDotView mDotView;
    /**
     * Written by dispatchTouchEvent and read on each timer tick to pause auto-scroll.
     */
    private boolean isTouched;

    /**
     * Handle of the running interval; hasAutoScroll replaces it and detaching disposes it.
     */
    private Disposable mAutoDisposable;

    public BannerRecycler(Context context) {
        super(context);

        init();
    }



    public BannerRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BannerRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setOverScrollEnabled(true);
        addOnItemChangedListener(new OnItemChangedListener() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                if (mDotView != null && mDotView.getDotCounts() != 0) {
                    // Maps looped adapter positions into the dot range, for example with 3 dots
                    // position 7 lights dot 1.
                    mDotView.setCurrentCount(adapterPosition % mDotView.getDotCounts());
                }
            }
        });
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Reattaching does not restart the timer; hasAutoScroll must be called again.
                if (mAutoDisposable != null) {
                    mAutoDisposable.dispose();
                }
            }
        });
    }

    public void setAdapter(@Nullable Adapter adapter, boolean isRepeat) {
        Adapter originAdapter = adapter;
        if (isRepeat) originAdapter = new InfiniteScrollAdapter(adapter);
        setAdapter(originAdapter);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null) {
            // Each call registers another observer, and only onChanged is handled, so range
            // notifications leave the dot count unchanged.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();

                    updateDotSize();
                }

            });
        }

        updateDotSize();
    }

    private void updateDotSize() {
        if (mDotView == null || getAdapter() == null) {
            return;
        }

        // A looping adapter reports a virtual item count, so the dots use its real count instead.
        if (getAdapter() instanceof InfiniteScrollAdapter) {
            mDotView.setDotCounts(((InfiniteScrollAdapter) getAdapter()).getRealItemCount());
        } else {
            mDotView.setDotCounts(getAdapter().getItemCount());
        }
        mDotView.setCurrentCount(0);
        scrollToPosition(0);
    }

    public void attachDot(BannerDotView dotView) {
        mDotView = dotView;

        updateDotSize();
    }

    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task and compares its top activity with className.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) return true;
        }
        return false;
    }

    /**
     * 设置是否自动轮播
     * @param turning 是否自动轮播
     */
    public void hasAutoScroll(boolean turning) {
        // Disposing the previous subscription first keeps at most one timer running.
        if (mAutoDisposable != null) {
            mAutoDisposable.dispose();
        }

        if (turning) {
            Observable.interval(mIntervalDuration, mIntervalDuration, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mAutoDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            boolean isTopActivity = isForeground(getContext(),
                                    getContext().getClass().getName());
                            int itemCount = getAdapter().getItemCount();
                            if (isTopActivity && getVisibility() == VISIBLE && !isTouched && itemCount > 0) {
                                try {
                                    // Wraps to the first item after the last, for example 5 items
                                    // with current 4 goes to 0, and any exception from the scroll
                                    // is swallowed.
                                    smoothScrollToPosition((getCurrentItem() + 1) % itemCount);
                                } catch (Exception e) {

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 记录触摸状态，按下或移动时暂停自动轮播
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only down and move count as touching; up, cancel and every other action clear the flag
        // before the event is dispatched.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            isTouched = true;
        } else {
            isTouched = false;
        }
        return super.dispatchTouchEvent(event);
    }
}
