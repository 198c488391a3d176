package cn.aldevia.sdk.core.model;

/**
 * Gateway event: the result of an operation on a sub device.
 */
public class XLinkSubDeviceOperationResultEvent {
    /**
     * Each length field is stored as given, separate from its array.
     */
    public byte macLen;
    public byte[] mac;
    public byte pidLen;
    public byte[] pid;
    public byte operationType;
    public byte code;
    public byte descLen;
    public byte[] desc;
}
