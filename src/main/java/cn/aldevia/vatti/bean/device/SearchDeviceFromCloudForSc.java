/*
 * Like SearchDeviceFromCloud with mac and createTime added, all four strings defaulting to empty;
 * in MD5Parms, fastjson writes BSSID before Token.
 */
package cn.aldevia.vatti.bean.device;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchDeviceFromCloudForSc {

    public String productKey = "";
    public String deviceName = "";
    public String mac = "";
    public String createTime = "";

    public static class MD5Parms {
        @JSONField(ordinal = 1)
        public String BSSID;
        @JSONField(ordinal = 2)
        public String Token;
    }
}
