/*
 * Handles a tap on a GH8i device's power control. It reads data point 16, passes it to
 * DataPointUtil.updateByteBit with the inverse power state and 1, and sends the value as
 * function_switch through the fragment.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;

import com.blankj.utilcode.util.GsonUtils;

import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import java.util.HashMap;
import java.util.Map;

class PowerToggleClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsGH8iEntity entity;
    final DeviceListBean.ListBean bean;

    PowerToggleClickListener(DeviceListAdapter adapter, DevicePointsGH8iEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        // Uses a different point, field and third argument than the Device_control listeners. The
        // stringified value still requests the opposite of isPower().
        map.put("function_switch", DataPointUtil.updateByteBit(entity.getDataPointForIndex(16),
                !entity.isPower(), 1).getValue() + "");
        adapter.fragment.sendDeviceControl(bean,
                GsonUtils.toJson(map), "powerStat");
    }
}
