/*
 * Turns incoming UDP packets into device-announcement callbacks for subclasses. handleUdpData
 * picks out packets of type 2 and reads the mac as hex and the pid from the embedded device frame.
 * It then applies the optional mac/pid filter and returns the result of onDeviceNotify as the
 * listener's own return value.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.local.FrameDeviceInfo;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpDataListener;

/**
 * 设备公告
 */
public abstract class DeviceNotifyHandler implements XLinkUdpDataListener {

    private String filterMac;
    private String filterPid;

    public DeviceNotifyHandler(String filterMac, String filterPid) {
        this.filterMac = filterMac;
        this.filterPid = filterPid;
    }

    /**
     * @param mac    发现设备的Mac地址
     * @param pid    发现设备的pid
     * @param ip     ip
     * @param port   udp数据包中的port
     * @param notify 设备公告内容
     * @return true 拦截
     */
    public abstract boolean onDeviceNotify(String mac, String pid, String ip, int port, TlvDeviceNotify notify);

    @Override
    public boolean handleUdpData(short type, String source, int port, Object packet) {
        // 2 为设备公告包
        if (type == 2) {
            TlvDeviceNotify data = (TlvDeviceNotify) packet;
            FrameDeviceInfo deviceNotify = data.deviceNotify;
            if (deviceNotify != null) {
                String mac = ByteUtil.bytesToHex(deviceNotify.mac);
                String pid = StringUtil.getStringEmptyDefault(data.deviceNotify.pid);
                // When either filter is set, both mac and pid must equal their filters, so a null
                // filter never matches. With neither filter set, every announcement is passed on.
                if (!StringUtil.isEmpty(this.filterMac) || !StringUtil.isEmpty(this.filterPid)) {
                    if (mac.equals(this.filterMac) && pid.equals(this.filterPid)) {
                        return onDeviceNotify(mac, pid, source, port, data);
                    }
                } else {
                    return onDeviceNotify(mac, pid, source, port, data);
                }
            }
        }
        // Other packet types, frames without device info and filtered-out devices are not
        // intercepted.
        return false;
    }

}
