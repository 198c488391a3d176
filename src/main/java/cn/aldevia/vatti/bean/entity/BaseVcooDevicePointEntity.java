package cn.aldevia.vatti.bean.entity;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;

/**
 * Ties a device to the activity that sends its data points, and setActivity must run before any
 * send.
 */
public class BaseVcooDevicePointEntity {
    public BaseActivity activity;
    public DeviceListBean.ListBean deviceListBean;

    public BaseVcooDevicePointEntity() {
    }

    /**
     * The map is serialised to JSON before sending to the device whose id is the key; it throws a
     * NullPointerException if activity was never set.
     */
    private void updateDataPoint(String key, HashMap data) {
        activity.sendData(key, GsonUtils.toJson(data), "updateDataPoint");
    }


    public void setActivity(BaseActivity activity, DeviceListBean.ListBean listBean) {
        this.activity = activity;
        this.deviceListBean = listBean;
    }
}
