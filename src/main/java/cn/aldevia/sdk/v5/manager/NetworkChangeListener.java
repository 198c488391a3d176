/*
 * Receives network changes and refreshes the UDP broadcast address when Wi-Fi is available. It
 * then sends the network type to the handler as message 102 after a 500 delay, and the device
 * manager's message handler uses it to reconnect or disconnect devices.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;
import cn.aldevia.sdk.v5.listener.XLinkEnvironmentChangedListener;

class NetworkChangeListener implements XLinkEnvironmentChangedListener {
    XHandlerable handler;

    public NetworkChangeListener(XHandlerable handler) {
        this.handler = handler;
    }

    @Override
    public void onNetworkChanged(int type) {
        // The local address is refreshed only when Wi-Fi is available; the old value is read first
        // so the log shows the change.
        if (XLinkEnvironmentNotifyHelper.getInstance().isWifiAvailable(type)) {
            String beforeChanged = XLinkUdpServerManager.getInstance().getLocalBroadcastAddress();
            XLinkUdpServerManager.getInstance().updateLocalAddress();
            XLog.d("XLinkEnvironmentChangedListener", null, "broadcast address changed from [", beforeChanged, "] to [", XLinkUdpServerManager.getInstance().getLocalBroadcastAddress(), "]");
        }

        // With no handler, only the address refresh takes place and no message is queued.
        if (handler != null) {
            XMessageable message = XLinkHandlerHelper.getInstance().getMessageable(102, type);

            //ensure the handler contains only one pending network changed message
            handler.removeXMessages(102);
            handler.sendXMessageDelayed(message, 500L);
        }

    }

}
