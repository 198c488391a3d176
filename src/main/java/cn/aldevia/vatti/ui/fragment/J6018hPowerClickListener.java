/*
 * Toggles a J6018H hood's power from its list row. It picks a parameter set from the entity's
 * isPower flag and sends it once as JSON under the "powerSwitch" tag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class J6018hPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsJ6018HEntity entity;
    final DeviceListBean.ListBean listBean;

    J6018hPowerClickListener(DeviceListAdapter adapter, DevicePointsJ6018HEntity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        boolean isOpen = entity.isPower;
        Map<String, String> params = new HashMap<>();
        // Switching off sends powerStat, devStat, wGear and lightStat all as "0". Switching on
        // sends powerStat and devStat as "1" with wGear "0", and leaves lightStat out of the
        // command.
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
