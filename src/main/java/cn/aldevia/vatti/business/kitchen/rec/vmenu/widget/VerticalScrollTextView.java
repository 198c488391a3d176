/*
 * Shows one string from a list at a time and moves to the next one every interval milliseconds,
 * wrapping from the last back to the first. A single runnable on a main-thread Handler posts
 * itself again after each step. startScroll and stopScroll turn that loop on and off, and
 * detaching from the window stops it. setDataList swaps the strings and shows the first one
 * without touching the loop.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播的搜索提示词：按间隔依次显示列表中的一条
 */
public class VerticalScrollTextView extends AppCompatTextView {
    private final List<String> dataList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentPosition;
    private long interval;
    private boolean scrolling;

    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty list returns without posting again, which ends the loop until startScroll
            // is called.
            if (!scrolling || dataList.isEmpty()) return;
            // With three items the position goes 0, 1, 2, 0. With one item it stays 0 and keeps
            // setting the same text.
            currentPosition = (currentPosition + 1) % dataList.size();
            setText(dataList.get(currentPosition));
            handler.postDelayed(this, interval);
        }
    };

    public VerticalScrollTextView(Context context) {
        super(context);
    }

    public VerticalScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        // The timer is not restarted, so a pending step still runs on its old schedule and moves
        // from 0 to 1 in the new list.
        currentPosition = 0;
        setText(dataList.isEmpty() ? "" : dataList.get(0));
    }

    /**
     * 开始轮播，interval 为每条停留的毫秒数；重复调用只保留一个轮播
     */
    public void startScroll(long interval) {
        this.interval = interval;
        // Removing any pending step first keeps at most one step queued.
        handler.removeCallbacks(nextRunnable);
        scrolling = true;
        // With fewer than two items nothing is posted, even though scrolling is now true. A later
        // setDataList does not start the loop by itself.
        if (dataList.size() > 1) handler.postDelayed(nextRunnable, interval);
    }

    public void stopScroll() {
        scrolling = false;
        handler.removeCallbacks(nextRunnable);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the view detaches means no queued step is left on the main-thread
        // Handler afterwards.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
