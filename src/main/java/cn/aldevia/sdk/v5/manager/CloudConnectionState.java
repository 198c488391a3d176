package cn.aldevia.sdk.v5.manager;

/**
 * State of the SDK's connection to the cloud broker.
 */
public enum CloudConnectionState {
    /**
     * There are only three states; a failed or retrying connection has no state of its own.
     */
    CONNECTING, CONNECTED, DISCONNECTED
}
