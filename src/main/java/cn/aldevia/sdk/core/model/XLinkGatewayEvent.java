package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;

/**
 * An event reported by a gateway: its type, length and raw value.
 */
public class XLinkGatewayEvent {
    public int type;
    /**
     * Stored as given; not checked against value.length.
     */
    public int len;
    public byte[] value;

    public XLinkGatewayEvent(int type, int len, byte[] value) {
        this.type = type;
        this.len = len;
        this.value = value;
    }

    @Override
    public String toString() {
        return "XLinkGatewayEvent{type=" + type + ", len=" + len + ", value=" + ByteUtil.bytesToHex(value) + "}";
    }
}
