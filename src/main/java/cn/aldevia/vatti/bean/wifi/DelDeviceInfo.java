/*
 * Names one device and family, together with the timestamp, accessKeyId, sign and accessToken
 * strings.
 */
package cn.aldevia.vatti.bean.wifi;

public class DelDeviceInfo {

    public String deviceId;
    public String familyId;
    public String timestamp;
    public String accessKeyId;
    public String sign;
    public String accessToken;
}
