/*
 * Drains the shared broadcast queue into a private set under the queue's lock, then sends one scan
 * per holder outside the lock, so producers are not blocked while packets go out.
 */
package cn.aldevia.sdk.core.advertiser;

import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;

/**
 * 真正的发送任务，取出广播队列中的设备并逐个发送广播，每次发包之间有间隔
 */
class SendBroadcastTask extends TimerTask {
    private Set<DeviceHolder> pending = new HashSet<>();

    /**
     * 发送队列中的广播
     */
    @Override
    public void run() {
        if (XLinkAdvertiser.getInstance().mPro6BroadcastQueue.size() > 0) {
            synchronized (XLinkAdvertiser.getInstance().mPro6BroadcastQueue) {
                pending.addAll(XLinkAdvertiser.getInstance().mPro6BroadcastQueue);
                XLinkAdvertiser.getInstance().mPro6BroadcastQueue.clear();
            }
            if (pending.size() > 0) {
                // 更新广播地址，开始发送广播
                XLinkAdvertiser.getInstance().updateBroadcastAddress();
                for (DeviceHolder holder : pending) {
                    XLinkAdvertiser.getInstance().broadcastScan(holder.mac, holder.pid);
                    try {
                        // Spaces sends 58 ms apart; an interrupt only prints a trace and moves on
                        // to the next holder.
                        Thread.sleep(58);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Emptied after sending so the next run starts with only newly queued holders.
                pending.clear();
            }
        }
    }
}
