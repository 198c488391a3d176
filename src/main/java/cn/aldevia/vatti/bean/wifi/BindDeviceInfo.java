/*
 * Data for binding a device. It holds family, serial and product identity, location, an int
 * source, network setup details in ConfigNetWorkBean, and the timestamp, accessKeyId, sign and
 * accessToken strings also found in DelDeviceInfo.
 */
package cn.aldevia.vatti.bean.wifi;

public class BindDeviceInfo {

    public String familyId;
    public String sn;
    public String productId;
    public String productKey;
    public String deviceName;
    public String lat;
    public String lng;
    public int source;
    public ConfigNetWorkBean configNetWork;
    public String timestamp;
    public String accessKeyId;
    public String sign;
    public String accessToken;
    public String lookingForTeammateDeviceDiscoverKey;

    /**
     * Every time and result field here is a String, so its format is whatever the writer puts in.
     */
    public static class ConfigNetWorkBean {

        public String ssid;
        public String sisid;
        public String connectResult;
        public String connectType;
        public String configBeginTime;
        public String configEndTime;
        public String bindBeginTime;
        public String bindEndTime;
    }
}
