/*
 * Describes a user's scene binding: ids for the record, scene and family, the condition and
 * execution devices both as objects and as ids, device lists, a status and the nested system
 * scene. Moshi generates its adapter. It declares no constructor, so it gets the default one, and
 * every field starts as null or 0 until set.
 */
package cn.aldevia.vatti.business.device.api.model;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class ScenesDetailResponseDTO implements Serializable {
    /**
     * Stored with a wildcard so the setters accept lists of any ListBean subtype. The getters cast
     * back to List<ListBean> unchecked, so reading works, but adding through the returned list
     * skips the element type the list was built with.
     */
    private List<? extends DeviceListBean.ListBean> actionDeviceList;
    /**
     * The object and id forms of the condition and execution devices are separate fields. No code
     * here keeps conditionDevice matching conditionDeviceId, or executionDevice matching
     * executionDeviceId.
     */
    private DeviceListBean.ListBean conditionDevice;
    private String conditionDeviceId;
    private List<? extends DeviceListBean.ListBean> conditionDeviceList;
    private DeviceListBean.ListBean executionDevice;
    private String executionDeviceId;
    private String familyId;
    private String id;
    private String sceneId;
    /**
     * Primitive int, so a reply without a status reads as 0.
     */
    private int sceneStatus;
    /**
     * The nested scene carries its own actionDeviceList and conditionDeviceList, and they are
     * independent of the lists in this class.
     */
    private ScenesDetailListResponseDTO vcooScene;

    public final List<DeviceListBean.ListBean> getActionDeviceList() {
        return (List<DeviceListBean.ListBean>) actionDeviceList;
    }

    public final DeviceListBean.ListBean getConditionDevice() {
        return conditionDevice;
    }

    public final String getConditionDeviceId() {
        return conditionDeviceId;
    }

    public final List<DeviceListBean.ListBean> getConditionDeviceList() {
        return (List<DeviceListBean.ListBean>) conditionDeviceList;
    }

    public final DeviceListBean.ListBean getExecutionDevice() {
        return executionDevice;
    }

    public final String getExecutionDeviceId() {
        return executionDeviceId;
    }

    public final String getFamilyId() {
        return familyId;
    }

    public final String getId() {
        return id;
    }

    public final String getSceneId() {
        return sceneId;
    }

    public final int getSceneStatus() {
        return sceneStatus;
    }

    public final ScenesDetailListResponseDTO getVcooScene() {
        return vcooScene;
    }

    public final void setActionDeviceList(List<? extends DeviceListBean.ListBean> actionDeviceList) {
        this.actionDeviceList = actionDeviceList;
    }

    public final void setConditionDevice(DeviceListBean.ListBean conditionDevice) {
        this.conditionDevice = conditionDevice;
    }

    public final void setConditionDeviceId(String conditionDeviceId) {
        this.conditionDeviceId = conditionDeviceId;
    }

    public final void setConditionDeviceList(List<? extends DeviceListBean.ListBean> conditionDeviceList) {
        this.conditionDeviceList = conditionDeviceList;
    }

    public final void setExecutionDevice(DeviceListBean.ListBean executionDevice) {
        this.executionDevice = executionDevice;
    }

    public final void setExecutionDeviceId(String executionDeviceId) {
        this.executionDeviceId = executionDeviceId;
    }

    public final void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public final void setSceneStatus(int sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public final void setVcooScene(ScenesDetailListResponseDTO vcooScene) {
        this.vcooScene = vcooScene;
    }
}
