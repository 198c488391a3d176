package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;

/**
 * Gateway event: the hardware state of a sub device, identified by MAC and product id.
 */
public class XLinkSubDeviceHardwareStateChangeEvent {
    public byte macLen;
    public byte[] mac;
    public byte pidLen;
    public byte[] pid;
    public byte deviceState;

    /**
     * The MAC shows as hex text; toString builds on these getters.
     */
    public String getMacAddress() {
        return ByteUtil.bytesToHex(mac);
    }

    public String getPid() {
        return StringUtil.getStringEmptyDefault(pid);
    }

    @Override
    public String toString() {
        return "{mac=" + getMacAddress() + ", pid=" + getPid() + ", deviceState=" + deviceState + "}";
    }
}
