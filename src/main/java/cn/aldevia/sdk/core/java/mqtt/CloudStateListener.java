package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.v5.manager.CloudConnectionState;

/**
 * Cloud Connection state listener
 */
public interface CloudStateListener {

    /**
     * Cloud connection state change listener
     *
     * @param state  connection state
     * @param cause cause
     */
    void onCMStateChanged(CloudConnectionState state, Throwable cause);
}
