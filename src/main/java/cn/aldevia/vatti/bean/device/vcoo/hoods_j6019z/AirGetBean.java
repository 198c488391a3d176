/*
 * Public-field record with no logic. It pairs its own id, timestamps, device identifiers, flags
 * and integer type codes with an AirBean held in params.
 */
package cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z;

/**
 * @description: 定时任务Bean
 */

public class AirGetBean {
    public String id;
    public String createDatetime;
    public String updateDatetime;
    public String deviceName;
    public String deviceId;
    public boolean deleted;
    public int status;
    public int isSystem;
    public int timeExpressionType;
    public int missionType;
    public AirBean params;
}
