/*
 * Device record with ids, names, secret, status, times and picture URL. firmwareVersion, mac, sn
 * and tsl are typed Object, so they take whatever the JSON parser produces for them.
 * appProductPlugins carries the device's plugin entity.
 */
package cn.aldevia.vatti.bean.device;

import cn.aldevia.vatti.database.entity.PlugInfoEntity;

public class VcooDevicePointCode {

    public String room;
    public String productKey;
    public String deviceSecret;
    public Object firmwareVersion;
    public long lastOnlineTime;
    public String nickname;
    public String bindUserId;
    public Object mac;
    public int status;
    public long createTime;
    public String productName;
    public Object sn;
    public String deviceId;
    public String deviceName;
    public int onlineTime;
    public String model;
    public Object tsl;
    public String picUrl;

    public PlugInfoEntity appProductPlugins;
}
