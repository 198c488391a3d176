/*
 * Pager adapter that inflates one page per data item and hands each page to a subclass's onBind,
 * optionally wrapping endlessly and advancing on a timer. setDatas replaces the list, notifies
 * registered listeners, then refreshes the pager; when looping, getCount reports Integer.MAX_VALUE
 * and positions are folded back onto the list with a modulo. setAutoLimit ties the adapter to one
 * ViewPager: it swaps in a fixed-duration scroller, starts an RxJava interval that moves one page
 * forward, pauses on touch and stops when the pager leaves the window. The timer's disposable is
 * shared between the touch listener, the detach listener and startAutoScroll.
 */
package cn.aldevia.vatti.ui.cooking;

import android.app.ActivityManager;
import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BannerAdapter<T> extends PagerAdapter {

    /**
     * Backing items; this stays null until setDatas runs, and getCount and getDatas treat null as
     * empty.
     */
    private ArrayList<T> mDatas;
    public interface OnDataChangeListener {
        void onChange();
    }

    /**
     * Layout resource inflated for every page.
     */
    private int mItemLayout;

    public BannerAdapter(@LayoutRes int layout) {
        this.mItemLayout = layout;
    }

    /**
     * Created by the first setOnDataChangeListener call, so it is null until a listener is added.
     */
    private List<OnDataChangeListener> mChangeListeners;

    public void removeOnDataChangeListener(OnDataChangeListener listener) {
        mChangeListeners.remove(listener);
    }

    /**
     * Adds rather than replaces; the same listener registered twice is called twice.
     */
    public void setOnDataChangeListener(OnDataChangeListener listener) {
        if (mChangeListeners == null) {
            mChangeListeners = new ArrayList<>();
        }

        mChangeListeners.add(listener);
    }


    /**
     * When true, getCount returns Integer.MAX_VALUE and instantiateItem wraps positions onto the
     * list.
     */
    private boolean hasLoop = false;

    /**
     * A null list is replaced by an empty one, so later size and modulo calls have a list to work
     * on. Listeners run before notifyDataSetChanged, so they see the new data before the pager
     * rebuilds its pages.
     */
    public void setDatas(ArrayList<T> datas, boolean hasLoop) {

        this.hasLoop = hasLoop;

        mDatas = datas == null ? new ArrayList<>() : datas;

        if (mChangeListeners != null) {
            for (int i = 0; i < mChangeListeners.size(); i++) {
                mChangeListeners.get(i).onChange();
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Returns a fresh empty list when no data was ever set; that list is not stored, so adding to
     * it changes nothing.
     */
    public ArrayList<T> getDatas() {
        return mDatas == null ? new ArrayList<>() : mDatas;
    }


    /**
     * Set by setAutoLimit; startAutoScroll does nothing while this is false.
     */
    private boolean hasAutoScroll = false;

    private ViewPager mViewPager;

    /**
     * Handle of the running interval; it is replaced on each subscribe and disposed on touch or
     * detach.
     */
    private Disposable mAutoDisposable;
    /**
     * Milliseconds between automatic page moves; the next field is the length of each scroll
     * animation.
     */
    private int mIntervalDuration = 2000;
    private int mSpeedDuration = 2000;

    /**
     * Stores the timing values before startAutoScroll runs, because that method reads them when it
     * builds the timer and the scroller.
     */
    public void setAutoLimit(ViewPager viewPager, boolean scroll, int intervalDuration, int speedDuration) {
        this.mViewPager = viewPager;
        this.mIntervalDuration = intervalDuration;
        this.hasAutoScroll = scroll;
        this.mSpeedDuration = speedDuration;

        this.mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mAutoDisposable != null) {

                    mAutoDisposable.dispose();
                }

            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startAutoScroll();
                } else {
                    if (mAutoDisposable != null) {
                        mAutoDisposable.dispose();
                    }
                }

                return false;
            }
        });
        startAutoScroll();
    }

    /**
     * 判断指定的 Activity 是否位于任务栈顶
     *
     * @param className Activity 类名
     */
    private boolean isForeground(Context context, String className) {
        // A null context, an empty name or an empty task list all yield false.
        if (context == null || TextUtils.isEmpty(className))
            return false;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is fetched, and its top activity's class name must equal
        // className exactly.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);

        if (taskList != null && taskList.size() > 0) {
            return className.equals(taskList.get(0).topActivity.getClassName());
        }
        return false;
    }


    private void startAutoScroll() {

        // Without a pager from setAutoLimit, or with auto-scroll off, no timer is started.
        if (mViewPager == null) {
            return;
        }

        if (hasAutoScroll == false) {
            return;
        }


        // Replaces ViewPager's private mScroller by reflection so page changes animate over
        // mSpeedDuration. A new scroller is installed on every restart. If the field is absent or
        // cannot be set, the exception is swallowed and the current scroller stays.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext());
            field.set(mViewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }


        // The first tick comes one interval after subscribing, then one per interval. Ticks are
        // observed on the main thread because they change the pager.
        Observable.interval(mIntervalDuration, mIntervalDuration, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so the touch and detach listeners can stop this timer.
                        mAutoDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Advances only while the pager's own activity is the top activity and the
                        // pager is visible. With looping, the index grows by one per tick, e.g.
                        // from 5 to 6, and page 6 shows item 6 % size.
                        if (isForeground(mViewPager.getContext(),mViewPager.getContext().getClass().getName())&&mViewPager.getVisibility()  == View.VISIBLE) {
                            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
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

    /**
     * Inner, non-static scroller that reads the adapter's mSpeedDuration, so both overrides ignore
     * the duration they are given and every scroll lasts that long.
     */
    public class FixedSpeedScroller extends Scroller {

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mSpeedDuration);

        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mSpeedDuration);
        }

    }

    @Override
    public int getCount() {

        // An empty or unset list gives zero pages; looping gives Integer.MAX_VALUE pages,
        // otherwise there is one page per item.
        return (mDatas == null || mDatas.isEmpty()) ? 0 : (hasLoop ? Integer.MAX_VALUE : mDatas.size());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View inflate = LayoutInflater.from(ContextUtil.getContext()).inflate(mItemLayout, null);
        // The item index is position modulo list size in both arguments, e.g. 3 items at position
        // 7 bind item 1, so onBind never sees the raw position.
        onBind(new BaseViewHolder(inflate), mDatas.get(position % mDatas.size()), position % mDatas.size());
        ViewGroup parent = (ViewGroup) inflate.getParent();
        if (parent != null) {
            parent.removeView(inflate);
        }
        container.addView(inflate);

        // The page view itself is the key object, which isViewFromObject matches by identity and
        // destroyItem removes.
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        return object == view;
    }

    /**
     * Subclasses fill the page here; postion is already folded into the list's range.
     */
    protected abstract void onBind(BaseViewHolder helper, T item, int postion);
}
