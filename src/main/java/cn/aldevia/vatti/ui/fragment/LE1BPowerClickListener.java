/*
 * Handles a tap on an LE1B device's power control. It takes data point 41, updates it through
 * DataPointUtil.updateByteBit with !isPower() and 256, and sends the value as Device_control via
 * the fragment.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;

import com.blankj.utilcode.util.GsonUtils;

import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import java.util.HashMap;
import java.util.Map;

class LE1BPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsLE1BEntity entity;
    final DeviceListBean.ListBean bean;

    LE1BPowerClickListener(DeviceListAdapter adapter, DevicePointsLE1BEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        // The request always targets the opposite of the entity's cached power state. The value is
        // converted to a string before serialisation.
        map.put("Device_control", DataPointUtil.updateByteBit(entity.getDataPointForIndex(41),
                !entity.isPower(), 256).getValue() + "");
        adapter.fragment.sendDeviceControl(bean,
                GsonUtils.toJson(map), "powerStat");
    }
}
