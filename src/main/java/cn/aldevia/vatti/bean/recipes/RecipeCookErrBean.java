/*
 * Describes one abnormal event reported while a recipe was cooking: the device, family and cooking
 * task it belongs to, the event type, the property and int value involved, a message and a
 * creation time. It is only a data holder: every getter returns the stored field and every setter
 * overwrites it without checks.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱烹饪异常实体类
 */
public class RecipeCookErrBean implements Serializable {

    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String createTime;
    /**
     * An int flag that stays 0 when it is never set.
     */
    private int deleted;
    private String deviceId;
    private int eventType;
    private String familyId;
    private String id;
    /**
     * Typed as Object, so readers must check its runtime type before casting it.
     */
    private Object items;
    private String message;
    private String property;
    private String taskId;
    /**
     * Stored as an int next to property; the bean ties no unit or range to it.
     */
    private int value;

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getId() {
        return id;
    }

    public Object getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    public String getProperty() {
        return property;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getValue() {
        return value;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
