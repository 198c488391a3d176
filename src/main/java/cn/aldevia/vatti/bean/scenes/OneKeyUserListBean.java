/*
 * One user scene with ids, name, and numeric status and type values. It keeps two separate action
 * lists: one of property and value device actions, and one of command strings per device.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class OneKeyUserListBean {

    public String createTimeStr;
    public String familyId;
    public String id;
    public String lastModifyTimeStr;
    public String name;
    public int sceneAutoId;
    /**
     * Typed Object, so whatever value is assigned is kept with no fixed type; readers must check
     * its runtime type before casting.
     */
    public Object sceneSysId;
    public int status;
    public int sysType;
    public String templateId;
    public String type;
    public String userSceneSysId;
    public List<ActionBean> action;
    public List<OneKeyAction> oneKeyActions;

    public static class ActionBean {

        /**
         * Also typed Object, so the delay may hold any value type.
         */
        public Object delay;
        public String deviceId;
        public String deviceName;
        public String productKey;
        public String property;
        public String value;
    }

    public static class OneKeyAction {

        public String command;
        public String deviceId;
    }
}
