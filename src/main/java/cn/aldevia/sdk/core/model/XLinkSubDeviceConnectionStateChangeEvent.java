package cn.aldevia.sdk.core.model;

/**
 * Gateway event: the connection state of a sub device, identified by its MAC.
 */
public class XLinkSubDeviceConnectionStateChangeEvent {
    /**
     * Stored as given; not checked against mac.length.
     */
    public byte macLen;
    public byte[] mac;
    public byte connectionState;
}
