/*
 * Holds a scheduled job's parameters as public fields with no logic: device and account
 * identifiers, schedule times, duration, period, status, week numbers and actions.
 */
package cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z;

import java.util.HashMap;
import java.util.List;

/**
 * <p>Description : 油烟机</p>
 */

public class AirBean {
    public String id;
    public String timestamp;
    public String accessKeyId;
    public String accessToken;
    public String productKey;
    public String deviceName;
    public String deviceId;
    public String startDate;
    public String startTime;
    public String endTime;
    public int duration;
    public String period;
    public int status;
    public List<Integer> week;
    public List<ActionListBean> actionList;

    /**
     * One action: a start time and a map from property name to value. The map is not created here,
     * so it stays null until assigned.
     */
    public static class ActionListBean {
        public String startTime;
        public HashMap<String,String> property;
    }
}
