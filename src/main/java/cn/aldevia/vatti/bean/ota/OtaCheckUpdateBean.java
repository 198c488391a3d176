/*
 * Serializable result of an OTA update check: a list of devices, each with identity strings,
 * upgrade-task status strings, firmware info and two progress integers. Most device string fields
 * start as empty strings rather than null, so they can be shown or compared without a null check.
 * firmwareInfo, the devices list and the URL lists have no default and may be null. Download URLs
 * sit in a bucket object nested under firmwareInfo.
 */
package cn.aldevia.vatti.bean.ota;

import java.io.Serializable;
import java.util.List;

public class OtaCheckUpdateBean implements Serializable {
    
    public List<DevicesBean> devices;
    
    public static class DevicesBean implements Serializable {
        
        public String productKey = "";
        public String deviceName = "";
        public String deviceMac = "";
        public String deviceId = "";
        public String sn = "";
        
        public String status = "";
        public String upgradeRecordId = "";
        public String upgradeStatus = "";
        public String upgradeTaskId = "";
        public String upgradeTaskName = "";
        public String firmwareType = "";
        /**
         * isForce is a String, not a boolean; no allowed values are checked here.
         */
        public String isForce = "";
        
        public FirmwareInfoBean firmwareInfo;
        
        /**
         * Both progress values are plain ints that start at 0; no range is enforced here.
         */
        public int curProgressValue;
        public int stopProgressValue;
        
        
        public static class FirmwareInfoBean implements Serializable {
            /**
             * toString prints type, name, description and version, but leaves out
             * downloadUrlBuckets.
             */
            @Override
            public String toString() {
                return "FirmwareInfoBean{" +
                        "firmwareType='" + firmwareType + '\'' +
                        ", firmwareName='" + firmwareName + '\'' +
                        ", firmwareDesc='" + firmwareDesc + '\'' +
                        ", firmwareVersion='" + firmwareVersion + '\'' +
                        '}';
            }
            
            public String firmwareDesc;
            public String firmwareVersion;
            public String firmwareName;
            public String firmwareType;
            public DownloadUrlBuckets downloadUrlBuckets;
            
            
        }
    }
    
    /**
     * Declared beside DevicesBean but referenced from FirmwareInfoBean.downloadUrlBuckets;
     * OtaUpgradeTaskBean.getFirstDownloadUrl scans its one list.
     */
    public static class DownloadUrlBuckets implements Serializable {
        public List<String> shanghai;
    }
    
}
