/*
 * Edit counterpart of OneKeyActionBean: it addresses an existing scene by id and adds status, and
 * it has no sysType, templateId or familyId.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class OneKeyActionModifyBean {

    public String name;
    public int status;

    public String id;
    public List<ActionListBean> actionList;
    public List<OneKeyAction> oneKeyActions;

    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;

    /**
     * Declares its own nested types, so its lists do not share element types with
     * OneKeyActionBean.
     */
    public static class ActionListBean {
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
