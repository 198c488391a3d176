package cn.aldevia.sdk.core.model;

/**
 * State of a device's local (LAN) connection.
 */
public enum XLinkCoreLocalConnectionState {
    /**
     * Only two states; there is no connecting state here.
     */
    CONNECTED, DISCONNECTED
}
