/*
 * Carries one refresh result as an event: a tag naming the notification, plus either a typed
 * payload on success or a message on failure, with an optional deviceId. The constructor chosen
 * decides isSuccess, so receivers check that flag before reading data or message.
 */
package cn.aldevia.vatti.event;

import androidx.annotation.NonNull;

/**
 * 需要处理的事件
 * <p>
 */

public class EventBusEntity <T>{
    /**
     *当前刷新的deviceId
     */
    public String deviceId;
    /**
     *当前刷新的获取到的值
     */
    public T data;
    /**
     *当前刷新的通知Tag标识
     */
    public String tag;
    /**
     *刷新是否成功 true成功 false 失败
     */
    public boolean isSuccess;
    /**
     *刷新的信息
     */
    public String message;


    /**
     * Success case: isSuccess is true, and message and deviceId stay null.
     */
    public EventBusEntity(String tag , T data){
        this.data = data;
        this.tag = tag;
        this.isSuccess = true;

    }

    /**
     * Failure case: data stays null and isSuccess is false.
     */
    public EventBusEntity(String tag , String message){
        this.message = message;
        this.tag = tag;
        this.isSuccess = false;
    }

    /**
     * Same as the two-argument success constructor, but also records the device the value belongs
     * to.
     */
    public EventBusEntity(String tag, T data,String deviceId) {
        this.data = data;
        this.tag = tag;
        this.isSuccess = true;
        this.deviceId = deviceId;
    }

    /**
     * Prints all five fields, so unset ones show as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "EventBusEntity{" +
                "deviceId='" + deviceId + '\'' +
                ", data=" + data +
                ", tag='" + tag + '\'' +
                ", isSuccess=" + isSuccess +
                ", message='" + message + '\'' +
                '}';
    }
}
