package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;

/**
 * An event reported by a device: its type, length and raw value.
 */
public class XLinkDeviceEvent {
    public int type;
    /**
     * Stored as given; not checked against value.length.
     */
    public int len;
    public byte[] value;

    public XLinkDeviceEvent(int type, int len, byte[] value) {
        this.type = type;
        this.len = len;
        this.value = value;
    }

    @Override
    public String toString() {
        return "XLinkDeviceEvent{type=" + type + ", len=" + len + ", value=" + ByteUtil.bytesToHex(value) + "}";
    }
}
