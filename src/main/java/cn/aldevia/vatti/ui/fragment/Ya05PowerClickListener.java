/*
 * Toggles power for a Ya05 row from its isPower flag and runStat. It builds an insertion-ordered
 * map, serializes it with fastjson's JSON and passes it to the adapter fragment's
 * sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

class Ya05PowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsYa05Entity entity;
    final DeviceListBean.ListBean listBean;

    Ya05PowerClickListener(DeviceListAdapter adapter, DevicePointsYa05Entity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> param = new LinkedHashMap<>();
        // A runStat of "2" sends only powerStat "1", whatever isPower says.
        if ("2".equals(entity.runStat)) {
            param.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, JSON.toJSONString(param), "powerSwitch-ya03");
        } else {
            // Any other runStat sends devMode "1" and the inverted power state, plus runStat "0"
            // when runStat was "1". For example, isPower false with runStat "0" sends devMode "1"
            // and powerStat "1".
            param.put("devMode", "1");
            if (entity.isPower) {
                param.put("powerStat", "0");
            } else {
                param.put("powerStat", "1");
            }
            if ("1".equals(entity.runStat)) {
                param.put("runStat", "0");
            }
            adapter.fragment.sendDeviceControl(listBean, JSON.toJSONString(param), "powerSwitch-ya05");
        }
    }
}
