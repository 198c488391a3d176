/*
 * Event reporting device data points as a list of VcooDeviceDataPoint for one deviceId.
 * isTempRefresh marks the refresh kind. Receivers can match tag against the shared constant.
 */
package cn.aldevia.vatti.event.vcoo;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;

//数据点上报的事件
public class VcooEventDataPointEntity {
    /**
     * The constructor does not set tag to this value; callers must pass it in for receivers to
     * match.
     */
    public final static String Vcoo_Event_Points_Refresh = "Vcoo_Event_Points_Refresh";//数据点上报的事件标识

    public ArrayList<VcooDeviceDataPoint> data;//数据点集合
    public String deviceId; //当前刷新的设备deviceId
    public String tag;//事件的tag
    public boolean isTempRefresh;//是否是仿类型的刷新

    public VcooEventDataPointEntity(ArrayList<VcooDeviceDataPoint> data, String tag, boolean isTempRefresh, String deviceId) {
        this.data = data;
        this.tag = tag;
        this.isTempRefresh = isTempRefresh;
        this.deviceId = deviceId;
    }
}
