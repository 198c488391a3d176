package cn.aldevia.vatti.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming within {@link #MIN_CLICK_INTERVAL} ms of the
 * previous one, so a quick double tap runs {@link #onSingleClick(View)} once.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starts at 0, and elapsedRealtime counts from boot, so the first click always passes.
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            // Only accepted clicks reset the timer, so taps every 300 ms run every other tap.
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
