/*
 * Each run adds the v5 placeholder holder to the shared broadcast queue, under that queue's lock,
 * for the send task to pick up.
 */
package cn.aldevia.sdk.core.advertiser;

import java.util.TimerTask;

/**
 * 定时将v5占位设备加入广播队列
 */
class MQTTBroadcastTask extends TimerTask {

    @Override
    public void run() {
        synchronized (XLinkAdvertiser.getInstance().mPro6BroadcastQueue) {
            XLinkAdvertiser.getInstance().mPro6BroadcastQueue.add(XLinkAdvertiser.DEVICE_HOLDER_FOR_V5);
        }
    }

}
