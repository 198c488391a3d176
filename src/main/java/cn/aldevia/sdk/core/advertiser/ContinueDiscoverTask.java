/*
 * A timer task that resumes device discovery on the XLinkAdvertiser singleton.
 */
package cn.aldevia.sdk.core.advertiser;

import java.util.TimerTask;

/**
 * 暂停结束后继续发现设备
 */
class ContinueDiscoverTask extends TimerTask {

    @Override
    public void run() {
        XLinkAdvertiser.getInstance().continueDiscoverDevices();
    }
}
