package cn.aldevia.sdk.v5.model;

/**
 * A notification pushed by the cloud. The payload starts with the two-byte length of the JSON text
 * that follows it.
 */
public class EventNotify {
    public byte notifyFlags;
    public byte messageType;
    public byte fromType;
    public int fromId;
    /**
     * A payload shorter than two bytes has no room for the length prefix.
     */
    public byte[] payload;
}
