/*
 * Drives an endlessly looping ViewPager banner: with more than one item, the constructor pads the
 * data with a copy of the last item in front and a copy of the first item behind. It builds one
 * cached view per padded entry through the subclass's getView. onPageSelected maps each pager
 * position back to an index of the original list for onMyPageSelected. onPageScrollStateChanged
 * jumps silently from a copy page to its real twin once scrolling stops. Auto-play runs on either
 * a java.util.Timer (startPlay/stopPlay) or a CountDownTimer (startPlayV2/stopPlayV2), and the
 * Context must be an Activity so ticks can be posted to its UI thread.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseBannerAdapterV2<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final Context mContext;
    private final ViewPager mViewPager;
    private final List<T> mDataList;
    /**
     * Holds one view per padded data entry; it stays empty with fewer than two items, so getCount
     * is then zero and the pager shows nothing.
     */
    private final List<View> mViews = new ArrayList<>();

    public BaseBannerAdapterV2(Context context, List<T> dataList, ViewPager viewPager) {
        super();
        mContext = context;
        mViewPager = viewPager;
        // 复制一份数据，避免修改调用方的列表
        mDataList = new ArrayList<>(dataList);
        if (mDataList.size() > 1) {
            // With items A,B,C the list becomes C,A,B,C, and the next line appends the element now
            // at index 1 (A), giving C,A,B,C,A, so each end holds a copy of the opposite real
            // item.
            mDataList.add(0, mDataList.get(mDataList.size() - 1));
            mDataList.add(mDataList.get(1));
            int size = mDataList.size();
            for (int i = 0; i < mDataList.size(); i++) {
                // size - 2 is the number of items originally passed in.
                int position = i % (size - 2);
                View v;
                if (position == 0) {
                    v = getView(mDataList.get(i), size - 3);
                } else if (position == 1) {
                    v = getView(mDataList.get(i), 1);
                } else {
                    v = getView(mDataList.get(i), i);
                }
                mViews.add(v);
            }
        }
        // Registering here routes every pager change to onPageSelected and
        // onPageScrollStateChanged without the caller wiring the listener.
        mViewPager.addOnPageChangeListener(this);
    }

    public Context getContext(){
        return mContext;
    }

    public List<T> getDataList(){
        // Returns the padded list, so with more than one item it holds two more entries than were
        // passed in.
        return mDataList;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are built once in the constructor and reused; instantiateItem only attaches the
        // cached view, which is itself the key matched by isViewFromObject.
        View v = mViews.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViews.get(position));
    }

    public abstract View getView(T bean, int position);

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * With five views (three items), position 0 reports 2, position 4 reports 0 and position 2
     * reports 1, so subclasses get indexes into the original list rather than pager positions.
     */
    @Override
    public void onPageSelected(int position) {
        // Read by onPageScrollStateChanged and the timer to tell whether the pager sits on a copy
        // page.
        mCurrentPosition = position;
        if (position == 0) { // 往回滑到第一张时的缩放抉择
            onMyPageSelected(mViews.size() - 3);
        } else if (position == mViews.size() - 1) { // 滑到最后一张时的缩放抉择
            onMyPageSelected(0);
        } else { // 正常缩放
            onMyPageSelected(position - 1);
        }
    }

    // 当前页面是否触摸
    private boolean isTouching;
    // 当前处于viewList中的位置
    private int mCurrentPosition;

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // Jumping only after the scroll has settled, and without animation, hides the swap
            // from a copy page to the real page with the same content; with five views, page 0
            // goes to 3 and page 4 goes to 1.
            case ViewPager.SCROLL_STATE_IDLE:
                if (mViews.size() > 1) {
                    if (mCurrentPosition == 0) { // 往回滑回第一张图片时的逻辑实现
                        mViewPager.setCurrentItem(mViews.size() - 2, false);
                    } else if (mCurrentPosition == mViews.size() - 1) { // 往后滑动到第LAN张图片时的逻辑实现
                        mViewPager.setCurrentItem(1, false);
                    }
                }
                break;
            /*
             * 拖动状态，正在拖动。
             */
            case ViewPager.SCROLL_STATE_DRAGGING:
                // isTouching pauses auto-play while a drag is in progress; SETTLING clears it once
                // the finger lifts.
                isTouching = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isTouching = false;
                break;
        }
    }

    public abstract void onMyPageSelected(int position);

    private Timer timer;

    /**
     * 自动播放
     */
    public void startPlay() {
        if (mDataList.size() <= 1) {
            return;
        }
        // Cancelling any previous timer first keeps repeated calls from running two tickers at
        // once.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        // The first tick comes after 1000 ms and later ticks every 3000 ms, all on the Timer's own
        // thread, hence the runOnUiThread below.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once the Activity is gone, the timer cancels itself and drops its reference.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                    return;
                }
                // 处理来自timer线程里的UI
                if (!isTouching) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Moving off a copy page to its real twin first means the step below
                            // always starts from a real page.
                            if (mCurrentPosition == 0) { // 往回滑回第一张图片时的逻辑实现
                                mViewPager.setCurrentItem(mViews.size() - 2, false);
                            } else if (mCurrentPosition == mViews.size() - 1) { // 往后滑动到第LAN张图片时的逻辑实现
                                mViewPager.setCurrentItem(1, false);
                            }
                            // 最后一个时重置下标
                            if (mViewPager.getCurrentItem() == mViews.size()) {
                                mViewPager.setCurrentItem(0);
                            } else {
                                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                            }
                        }
                    });
                }
            }
        }, 1000, 3000);

    }

    /**
     * 自动播放
     */
    public void startPlayV2() {
        if (mDataList.size() <= 1) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // CountDownTimer takes the total length (1000 ms) first and the tick interval (3000 ms)
        // second; onFinish restarts it, so it keeps going until stopPlayV2 or a dead Activity
        // cancels it.
        countDownTimer = new CountDownTimer(1000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    return;
                }
                if (!isTouching) {
                    // 处理来自timer线程里的UI
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike startPlay, this step does not leave a copy page first; the
                            // wrap is left to the idle-state jump in onPageScrollStateChanged.
                            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.start();
            }
        };
        countDownTimer.start();
    }

    private CountDownTimer countDownTimer;

    /**
     * 停止播放，释放内存
     */
    public void stopPlay() {
        // This cancels only the Timer from startPlay; the CountDownTimer needs stopPlayV2.
        if(mDataList.size() <= 1){
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * With one item or none, neither start method creates a timer, so returning early leaves
     * nothing running.
     */
    public void stopPlayV2() {
        if (mDataList.size() <= 1) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
