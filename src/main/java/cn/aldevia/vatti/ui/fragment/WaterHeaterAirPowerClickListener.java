/*
 * Flips the power state of the row's device. A tap sends powerStat "0" when the entity's isPower
 * is true and "1" when it is false, as JSON through the adapter fragment's sendDeviceControl with
 * the "powerStat" tag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class WaterHeaterAirPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsWaterHeaterAirKR001Entity entity;
    final DeviceListBean.ListBean listBean;

    WaterHeaterAirPowerClickListener(DeviceListAdapter adapter, DevicePointsWaterHeaterAirKR001Entity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> obj = new HashMap<>();
        // isPower is read at click time from the entity held since construction, so the command
        // follows whatever that entity holds when tapped.
        if (entity.isPower) {
            obj.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        } else {
            obj.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        }
    }
}
