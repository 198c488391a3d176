/*
 * Device status message with a numeric time, a separate string errorTime, device id, method and
 * status.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushDeviceStatus {

    public long time;
    public String errorTime;
    public String deviceId;
    public String method;
    public String status;
}
