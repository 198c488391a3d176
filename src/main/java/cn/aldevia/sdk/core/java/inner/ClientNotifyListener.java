/*
 * Callback told when a client device in a container is obtained or lost.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;

public interface ClientNotifyListener {
    void onClientNotifyObtained(String containerId, XLinkCoreDevice client);
    void onClientNotifyLost(String containerId, XLinkCoreDevice client);
}
