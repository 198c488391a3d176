/*
 * Parameters for an OTA update check: signing fields (timestamp, key id, signature, access token),
 * a firmware type and a list of devices. Each device carries its identity, a working flag,
 * optional MCU and Wi-Fi version blocks under upgrade, and status strings.
 */
package cn.aldevia.vatti.bean.ota;

import java.util.ArrayList;
import java.util.List;

public class OtaCheckUpdateParams {
    
    public String timestamp;
    public String accessKeyId;
    public String sign;
    public String accessToken;
    
    public String firmwareType;
    /**
     * Starts as an empty list so devices can be appended without a null check.
     */
    public List<DevicesBean> devices = new ArrayList<>();
    
    public static class DevicesBean {
        
        public String sn;
        public String deviceName;
        public String deviceMac;
        public String productKey;
        public String deviceId;
        /**
         * isWorking is an int flag; no allowed values are enforced here.
         */
        public int isWorking;
        public String firmwareType;
        public UpgradeBean upgrade;
        
        public String recordStatus;
        
        /**
         * confirmStatus is the only device string with a default ("0"); the others start null.
         */
        public String confirmStatus = "0";
        
        public static class UpgradeBean {
            
            /**
             * Either block may be null; nothing here requires both.
             */
            public McuBean mcu;
            public WifiBean wifi;
            
            public static class McuBean {
                public String sn;
                public String fwVer;
                public String hwVer;
            }
            
            public static class WifiBean {
                public String SDK;
                public String fwVer;
                public String hwVer;
            }
        }
        
    }
}
