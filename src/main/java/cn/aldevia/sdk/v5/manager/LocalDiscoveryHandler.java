/*
 * Listens for local device broadcasts and asks the advertiser to connect to every announcing
 * device that the manager already holds. The lookup tag is built from the product id and the MAC.
 * Broadcasts from other devices are ignored, but they are still reported as handled by returning
 * true.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.advertiser.DeviceNotifyHandler;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;

/**
 * for
 * 1, discover the local devices that are online
 * 2, try connect the online devices in subscription list
 */
class LocalDiscoveryHandler extends DeviceNotifyHandler {
    private static final String TAG = "DeviceMgrDiscoveryHandleImpl";

    public LocalDiscoveryHandler() {
        // The parent handler gets no arguments; this class works only through onDeviceNotify.
        super(null, null);
    }

    @Override
    public boolean onDeviceNotify(String pid, String mac, String ip, int port, TlvDeviceNotify broadcastMessage) {
        String deviceTag = CoreDeviceHelper.generateDeviceTag(pid, mac);
        boolean isDeviceSubscribed = XLinkDeviceManager.getInstance().containsKey(deviceTag);
        if (isDeviceSubscribed) {
            XLog.d(TAG, null, deviceTag, " with ip/port= ", ip, ":", port, " need to connect and try connect");
            XLinkAdvertiser advertiser = XLinkAdvertiser.getInstance();
            advertiser.requestConnectDevice(ip, pid, mac);
        }
        return true;
    }
}
