package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.model.EventNotify;

/**
 * Told when the cloud connection changes and when the cloud pushes a notification.
 */
public interface XLinkCloudListener {

    void onCloudStateChanged(CloudConnectionState state);

    /**
     * The eventNotify payload starts with the two-byte length of its JSON text.
     */
    void onEventNotify(EventNotify eventNotify);
}
