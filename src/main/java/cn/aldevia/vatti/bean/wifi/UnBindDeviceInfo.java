/*
 * Like DelDeviceInfo, but holds a list of device ids instead of one.
 */
package cn.aldevia.vatti.bean.wifi;

import java.util.ArrayList;

public class UnBindDeviceInfo {

    public String sign;
    public String familyId;
    public String timestamp;
    public String accessKeyId;
    public String accessToken;
    public ArrayList<String> deviceIds;

    /**
     * Creates the list at once, so callers can add ids without a null check; a new object holds an
     * empty list.
     */
    public UnBindDeviceInfo() {
        deviceIds = new ArrayList<>();
    }
}
