/*
 * Flips the power of one list entry on click. entity.isPower picks the powerStat value, and the
 * resulting JSON goes with the bean to the adapter fragment's sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class Pm08PowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsPM08Entity entity;
    final DeviceListBean.ListBean bean;

    Pm08PowerClickListener(DeviceListAdapter adapter, DevicePointsPM08Entity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // devMode "1" is sent in both branches. A click therefore yields
        // {"powerStat":"0","devMode":"1"} when powered, or the same with powerStat "1" otherwise;
        // key order follows HashMap iteration.
        Map m = new HashMap<>();
        if (entity.isPower) {   //开机状态
            m.put("powerStat", "0");
            m.put("devMode", "1");
            adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
        } else {
            m.put("powerStat", "1");
            m.put("devMode", "1");
            adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
        }
    }
}
