/*
 * While not paused, each run copies every holder being searched for into the shared broadcast
 * queue; pause and resume flip the flag from other threads.
 */
package cn.aldevia.sdk.core.advertiser;

import java.util.TimerTask;

/**
 * 定时将搜索的设备加入广播队列
 */
class RefreshQueueSearchTask extends TimerTask {

    /**
     * 任务是否暂停，默认不暂停
     */
    private boolean paused;

    /**
     * 暂停任务
     */
    public synchronized void pause() {
        this.paused = true;
    }

    /**
     * 恢复任务
     */
    public synchronized void resume() {
        this.paused = false;
    }

    @Override
    public void run() {
        if (!paused) {
            // Locks the search map before the queue, the same order discoverDevice uses.
            synchronized (XLinkAdvertiser.getInstance().mPro6SearchProducts) {
                synchronized (XLinkAdvertiser.getInstance().mPro6BroadcastQueue) {
                    XLinkAdvertiser.getInstance().mPro6BroadcastQueue.addAll(XLinkAdvertiser.getInstance().mPro6SearchProducts.values());
                }
            }
        }
    }

}
