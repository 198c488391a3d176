/*
 * Handles a tap on a C3B device card's power control. It reads data point 41 from the entity and
 * passes it to DataPointUtil.updateByteBit with the inverse of the current power state and 256.
 * The resulting value goes out as Device_control through the adapter's fragment.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;

import com.blankj.utilcode.util.GsonUtils;

import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import java.util.HashMap;
import java.util.Map;

class C3BPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsC3BEntity entity;
    final DeviceListBean.ListBean bean;

    C3BPowerClickListener(DeviceListAdapter adapter, DevicePointsC3BEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        // Because the flag is !entity.isPower(), each tap requests the opposite of the cached
        // state. The updated point's value is turned into a string before it enters the JSON map.
        map.put("Device_control", DataPointUtil.updateByteBit(entity.getDataPointForIndex(41),
                !entity.isPower(), 256).getValue() + "");
        adapter.fragment.sendDeviceControl(bean,
                GsonUtils.toJson(map), "powerStat");
    }
}
