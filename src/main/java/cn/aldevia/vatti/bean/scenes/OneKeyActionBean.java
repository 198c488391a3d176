/*
 * Request body for a one-key scene with name, template and family ids, per-device property actions
 * and command actions, and signing fields.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class OneKeyActionBean {


    public int sysType;
    public String templateId;
    public String name;

    public List<ActionListBean> actionList;
    /**
     * Kept separate from actionList, which sets a property to a value for each device.
     */
    public List<OneKeyAction> oneKeyActions;

    public String familyId;

    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;


    public static class ActionListBean {
        public String deviceId;
        public String deviceName;
        public String property;
        public String value;
        public String productKey;

    }

    public static class OneKeyAction {
        public String command;
        public String deviceId;
    }
}
