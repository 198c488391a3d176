/*
 * Minimal device record: an id, a name and a guarantee flag that defaults to false.
 */
package cn.aldevia.vatti.bean.device;

public class NormalDevice {
    public String deviceId;
    public String deviceName;
    public boolean isGuarantee;
}
