/*
 * Holds one device entry of a category, made of a packet type byte, a raw MAC byte array and a
 * product id, and is built from a CategoryDeviceInfoFrame.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;

public class XLinkCategoryDeviceInfo {
    public byte[] mac;
    public String pid;
    public byte type;

    public XLinkCategoryDeviceInfo(byte type, byte[] mac, String pid) {
        this.type = type;
        this.mac = mac;
        this.pid = pid;
    }

    public static XLinkCategoryDeviceInfo fromCategoryDeviceInfo(CategoryDeviceInfoFrame frame) {
        // The pid goes through StringUtil.getStringEmptyDefault, while mac is the frame's own
        // array, so later changes to it show here.
        return new XLinkCategoryDeviceInfo(frame.packetType, frame.deviceIdFrame.mac, StringUtil.getStringEmptyDefault(frame.deviceIdFrame.pid));
    }
}
