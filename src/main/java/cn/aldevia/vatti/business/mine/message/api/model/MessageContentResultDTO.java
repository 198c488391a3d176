/*
 * Mutable, Moshi-mapped content of one message: action type, device details, family id and name,
 * message id and text. It is built empty and filled through setters or the generated adapter, so
 * any field the reply omits keeps its default. Because the class is Serializable, a non-null
 * deviceInfo must also be Serializable for Java serialization to succeed.
 */
package cn.aldevia.vatti.business.mine.message.api.model;

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class MessageContentResultDTO implements Serializable {
    /**
     * As an int, a missing actionType reads as 0, not null.
     */
    private int actionType;
    private DeviceDetailDTO deviceInfo;
    private String familyId;
    private String familyName;
    private String id;
    private String msgContent;

    public MessageContentResultDTO() {
    }

    public final int getActionType() {
        return this.actionType;
    }

    public final DeviceDetailDTO getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getFamilyId() {
        return this.familyId;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMsgContent() {
        return this.msgContent;
    }

    public final void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public final void setDeviceInfo(DeviceDetailDTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public final void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
