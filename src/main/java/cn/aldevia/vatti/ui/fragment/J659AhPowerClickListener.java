/*
 * Toggles a J659AH hood's power from its list row by choosing a parameter set from the entity's
 * isPower flag and sending it as one JSON command tagged "powerSwitch".
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class J659AhPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsJ659AHEntity entity;
    final DeviceListBean.ListBean listBean;

    J659AhPowerClickListener(DeviceListAdapter adapter, DevicePointsJ659AHEntity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        boolean isOpen = entity.isPower;
        Map<String, String> params = new HashMap<>();
        // When the hood is on, all four keys go out as "0". When it is off, powerStat and devStat
        // become "1" and wGear "0", with no lightStat key.
        if (isOpen) {
            params.put("powerStat", "0");
            params.put("devStat", "0");
            params.put("wGear", "0");
            params.put("lightStat", "0");
        } else {
            params.put("powerStat", "1");
            params.put("devStat", "1");
            params.put("wGear", "0");
        }
        adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(params), "powerSwitch");
    }
}
