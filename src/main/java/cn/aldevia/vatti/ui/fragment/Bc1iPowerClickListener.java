/*
 * Toggles a device's power from the device list. On each click it reads entity.isPower, builds a
 * one-key map with the opposite powerStat value, and passes its JSON with the bean to the
 * adapter's fragment through sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class Bc1iPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsBC1iEntity entity;
    final DeviceListBean.ListBean bean;

    Bc1iPowerClickListener(DeviceListAdapter adapter, DevicePointsBC1iEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The raw map is serialized by GsonUtils.toJson, so a powered-on entity produces
        // {"powerStat":"0"}.
        Map m = new HashMap<>();
        if (entity.isPower) {   //开机状态
            m.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
        } else {
            m.put("powerStat", "1");   //关机状态
            adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
        }
    }
}
