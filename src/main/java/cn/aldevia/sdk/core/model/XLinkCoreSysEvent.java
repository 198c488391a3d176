/*
 * Represents a system event as a numeric type code plus a raw payload; callers test the type
 * against the constants through matchEventType, and toString prints the payload bytes.
 */
package cn.aldevia.sdk.core.model;

import java.io.Serializable;
import java.util.Arrays;

public class XLinkCoreSysEvent implements Serializable {

    public static final int EVENT_TYPE_UPGRADE = 1;//存在升级信息
    public static final int EVENT_TYPE_UPGRADE_COMPLETED = 2;//升级完成
    public static final int EVENT_TYPE_REQUEST_TIME = 3;//同步时间请求
    public static final int EVENT_TYPE_REPONSE_TIME = 4;//同步时间响应
    public static final int EVENT_TYPE_KICK_OFF = 5;//踢下线

    public short eventType;//事件类型 1： 存在升级信息 2：升级完成 3：同步时间请求 4：同步时间响应 5：踢下线
    public byte[] eventPayload;

    /**
     * The short field widens to int before comparing, so an event with eventType 5 matches
     * EVENT_TYPE_KICK_OFF.
     */
    public boolean matchEventType(int eventType) {
        return this.eventType == eventType;
    }

    @Override
    public String toString() {
        return "XLinkCoreSysEvent{" +
                "eventType=" + eventType +
                ", eventPayload=" + Arrays.toString(eventPayload) +
                '}';
    }
}
