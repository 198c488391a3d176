/*
 * Toggles power for a Ya03 row using both its isPower flag and runStat. It serializes an
 * insertion-ordered parameter map with BLJSON and sends it under the "powerSwitch-ya03" tag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;

import java.util.LinkedHashMap;
import java.util.Map;

class Ya03PowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsYa03Entity entity;
    final DeviceListBean.ListBean listBean;

    Ya03PowerClickListener(DeviceListAdapter adapter, DevicePointsYa03Entity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> param = new LinkedHashMap<>();
        // A runStat of "2" short-circuits to a power-on command with no other keys, regardless of
        // isPower.
        if ("2".equals(entity.runStat)) {
            param.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, BLJSON.toJSONString(param), "powerSwitch-ya03");
        } else {
            // Otherwise devMode "1" goes in first and powerStat is the inverse of isPower. A
            // runStat of "1" also adds runStat "0"; for example, isPower true with runStat "1"
            // sends devMode "1", powerStat "0", runStat "0".
            param.put("devMode", "1");
            if (entity.isPower) {
                param.put("powerStat", "0");
            } else {
                param.put("powerStat", "1");
            }
            if ("1".equals(entity.runStat)) {
                param.put("runStat", "0");
            }
            adapter.fragment.sendDeviceControl(listBean, BLJSON.toJSONString(param), "powerSwitch-ya03");
        }
    }
}
