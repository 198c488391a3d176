/*
 * Flat record of one device's upgrade progress: result code and message, old and new firmware
 * versions, download and upgrade start and end times, status fields and device identifiers. Every
 * field, the times included, is a String, so callers do any parsing or comparison.
 */
package cn.aldevia.vatti.bean.ota;

public class OtaProgressDetailBean {
    
    public String upgradeResultCode;
    public String newFwVer;
    public String typeCode;
    public String downloadEndTime;
    public String desc;
    public String id;
    public String productKey;
    public String upgradeStatus;
    public String downloadStartTime;
    public String categoryName;
    public String status;
    public String upgradeResultMessage;
    public String upgradeStartTime;
    public String createTime;
    public String deviceName;
    public String oldFwVer;
    public String deviceMac;
    public String upgradeEndTime;
    public String upgradeTaskName;
    public String newFwDesc;
    
}
