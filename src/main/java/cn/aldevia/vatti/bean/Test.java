/*
 * Plain data record: family, template and name strings, status and type ints, signing strings, and
 * two device lists whose execution entries carry an id, an image, a name and supported modes.
 */
package cn.aldevia.vatti.bean;

import java.util.List;

public class Test {

    public String accessKeyId;
    public String accessToken;
    public String familyId;
    public String name;
    public String sign;
    public int status;
    public int sysType;
    public String templateId;
    public String timestamp;
    public List<ConditionDevicesBean> conditionDevices;
    public List<ExecutionDevicesBean> executionDevices;

    /**
     * Has no fields, so each element records only that an entry was present.
     */
    public static class ConditionDevicesBean {
    }

    public static class ExecutionDevicesBean {

        public String deviceId;
        public String img;
        public String name;
        public List<String> supportModes;
    }
}
