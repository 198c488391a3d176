/*
 * Holds a product key and device name, both defaulting to empty; MD5Parms pairs BSSID and Token,
 * which fastjson writes in that order.
 */
package cn.aldevia.vatti.bean.device;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchDeviceFromCloud {

    public String productKey = "";
    public String deviceName = "";

    public static class MD5Parms {
        @JSONField(ordinal = 1)
        public String BSSID;
        @JSONField(ordinal = 2)
        public String Token;
    }
}
