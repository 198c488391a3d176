/*
 * Periodically pushes a fixed set of pid-only holders onto the shared broadcast queue. Each task
 * covers one refresh interval and one pid list. Mode 1 is the obscure v5 scan carrying the
 * placeholder pid, and mode 2 scans a caller's pid list. equals and hashCode make tasks with the
 * same interval and pids collide in the advertiser's task map, which keeps a reference count per
 * task.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.common.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimerTask;

/**
 * 对扫描设备周期性的刷新等待队列，定时将指定pid的设备加入广播队列
 */
class RefreshQueueScanTask extends TimerTask {

    private int mode;
    private int period;
    /**
     * Sum of the hashes of the non-null pids, added to the period in mode 2 so that tasks
     * comparing equal also hash equal.
     */
    private int pidHashSum = 0;
    private Collection<DeviceHolder> devices;
    private Collection<String> pids;

    /**
     * 扫描模糊设备的构造函数，此函数用来扫描v5协议
     */
    private RefreshQueueScanTask(int period) {
        this(period, 1, XLinkAdvertiser.PIDS_FOR_V5);
    }

    /**
     * 构造函数，用来扫描指定的pid集合
     */
    private RefreshQueueScanTask(int period, int mode, Collection<String> pids) {
        this.period = period;
        this.pids = pids;
        this.mode = mode;
        // Holders get a null mac, so each is keyed by its pid alone. Null pids are skipped here
        // but stay in pids for comparison.
        this.devices = new ArrayList<>(pids.size());
        for (String pid : pids) {
            if (pid != null) {
                this.pidHashSum += pid.hashCode();
                this.devices.add(new DeviceHolder(null, pid));
            }
        }
    }

    public static RefreshQueueScanTask createObscure(int timeout) {
        return new RefreshQueueScanTask(timeout);
    }

    public static RefreshQueueScanTask createForPids(int period, Collection<String> pids) {
        return new RefreshQueueScanTask(period, 2, pids);
    }

    /**
     * Mode 1 compares only the interval. In mode 2 a null list matches any task with the same
     * interval; otherwise both lists must hold equal strings in the same order, e.g. [a, b] does
     * not match [b, a].
     */
    public boolean equals(int period, Collection<String> pids) {
        if (this.mode == 1) {
            return period == this.period;
        }
        if (period != this.period) {
            return false;
        }
        if (pids == null) {
            return true;
        }
        if (pids.size() == this.pids.size()) {
            Iterator<String> iter1 = pids.iterator();
            Iterator<String> iter2 = this.pids.iterator();
            while (iter1.hasNext()) {
                String tmp1 = iter1.next();
                String tmp2 = iter2.next();
                if (StringUtil.equals(tmp1, tmp2)) {
                    continue;
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (RefreshQueueScanTask.class.isInstance(o)) {
            RefreshQueueScanTask r = (RefreshQueueScanTask) o;
            return equals(r.period, r.pids);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (mode == 1) {
            return period;
        }
        return period + pidHashSum;
    }

    @Override
    public void run() {
        synchronized (XLinkAdvertiser.getInstance().mPro6BroadcastQueue) {
            XLinkAdvertiser.getInstance().mPro6BroadcastQueue.addAll(this.devices);
        }
    }
}
