/*
 * A user's scene with ids, name, numeric status and type fields, and lists of execution and
 * condition devices.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class ScenesUserListBean {

    public String id;
    public String familyId;
    public String name;
    public String templateId;
    public int sysType;
    /**
     * An int like status and sysType, so each reads 0 when never assigned.
     */
    public int userCreateStatus;
    public int status;
    public String userSceneSysId;
    public List<ExecutionDevicesBean> executionDevices;
    public List<ConditionDevicesBean> conditionDevices;

    /**
     * Holds only four of the fields of ScenesSystemModelDetailBean.ExecutionDevicesBean and is a
     * separate type from it; ConditionDevicesBean below relates the same way to its counterpart.
     */
    public static class ExecutionDevicesBean {

        public String deviceId;
        public String name;
        public String img;
        public List<String> supportModes;
    }

    public static class ConditionDevicesBean {

        public String deviceId;
        public String name;
        public String img;
        public List<String> supportModes;
    }
}
