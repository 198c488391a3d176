package cn.aldevia.sdk.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Round-trip time of requests, smoothed as TCP does (7/8 of the old value plus 1/8 of each new
 * sample). resetTimer starts timing one request id, markCurrentTime ends it.
 */
public class SmoothedRTTs {
    private final Map<Integer, Long> mStartTimes = new ConcurrentHashMap<>();
    private volatile int mSmoothedRtt = Integer.MAX_VALUE;

    public void resetTimer(int id) {
        mStartTimes.put(id, System.currentTimeMillis());
    }

    /**
     * Ends the timing of the id and takes its sample into the smoothed value; the sample in ms,
     * or -1 when the id was not being timed.
     */
    public int markCurrentTime(int id) {
        // Removing the start time makes a second mark of the same id return -1.
        Long start = mStartTimes.remove(id);
        if (start == null) {
            return -1;
        }
        int sample = (int) (System.currentTimeMillis() - start);
        int current = mSmoothedRtt;
        // The first sample replaces the MAX_VALUE marker outright; after that, e.g. old 80 and
        // sample 160 give (560 + 160) / 8 = 90.
        mSmoothedRtt = current == Integer.MAX_VALUE ? sample : (current * 7 + sample) / 8;
        return sample;
    }

    /**
     * The smoothed round-trip time in ms; Integer.MAX_VALUE before the first sample.
     */
    public int getRTT() {
        return mSmoothedRtt;
    }
}
