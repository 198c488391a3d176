/*
 * Holds a system scene's texts, its type and the device lists it acts on and is triggered by, all
 * as public mutable fields with no accessors.
 */
package cn.aldevia.vatti.business.device.api.model;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import java.io.Serializable;
import java.util.List;

public class ScenesDetailListResponseDTO implements Serializable {

    public String id;
    public String sceneName;
    public String whenTextContent;
    public String whenTipContent;
    public String thenExecuteContent;
    public String sceneDesc;
    /**
     * Primitive int, so an unset type reads as 0.
     */
    public int sceneType;
    //执行的设备（品类）
    public String defaultActionDeviceName;
    public List<DeviceListBean.ListBean> actionDeviceList;

    //触发的设备（品类）
    public List<DeviceListBean.ListBean> conditionDeviceList;
    public String defaultConditionDeviceName;
}
