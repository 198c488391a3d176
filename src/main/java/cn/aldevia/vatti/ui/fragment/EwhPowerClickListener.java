/*
 * Switches a water heater on or off from its device-list row by sending the inverse of the
 * entity's isPower flag as a single-key powerStat JSON through the adapter's fragment.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the row's adapter, the data-point entity whose isPower decides the command, and the list
 * item that identifies the target device.
 */
class EwhPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsEletricWaterHeater60Y9Entity entity;
    final DeviceListBean.ListBean listBean;

    EwhPowerClickListener(DeviceListAdapter adapter, DevicePointsEletricWaterHeater60Y9Entity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> obj = new HashMap<>();
        if (entity.isPower) {
            obj.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        } else {
            obj.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        }
    }
}
