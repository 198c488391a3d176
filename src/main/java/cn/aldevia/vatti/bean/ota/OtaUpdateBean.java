/*
 * Wraps a single upgrade-status string.
 */
package cn.aldevia.vatti.bean.ota;

public class OtaUpdateBean {
    
    public String upgradeStatus;
    
}
