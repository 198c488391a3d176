package cn.aldevia.sdk.core.model;

/**
 * Notification pushed by the cloud: its message type, sender and payload.
 */
public class XLinkCoreEventNotify {
    public byte notifyFlags;
    public byte messageType;
    public byte fromType;
    public int fromId;
    /**
     * Stays null until set.
     */
    public byte[] payload;
}
