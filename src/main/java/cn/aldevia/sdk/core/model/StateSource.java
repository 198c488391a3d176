package cn.aldevia.sdk.core.model;

/**
 * Connection a device state change comes from.
 */
public enum StateSource {
    /**
     * LOCAL is the LAN connection, CLOUD the cloud one.
     */
    LOCAL, CLOUD
}
