/*
 * Detail of a user scene. Here sysType is a String, and conditions and executions share one
 * DevicesBean type holding a device id and supported modes.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class ScenesSystemUserDetailBean {


    public String templateId;
    public String id;
    public String userId;
    public String name;
    public String sysType;
    public List<DevicesBean> conditionDevices;
    public List<DevicesBean> executionDevices;


    public static class DevicesBean {

        public String supportModes;
        public String deviceId;

    }
}
