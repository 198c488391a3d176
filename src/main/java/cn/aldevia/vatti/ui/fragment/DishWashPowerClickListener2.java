/*
 * Toggles a dishwasher's power from its list row. It builds a JSON command from the entity's
 * isPower flag and running step, then sends it through the adapter's fragment under the
 * "powerStat" tag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class DishWashPowerClickListener2 implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsDishWashA7Entity entity;
    final DeviceListBean.ListBean listBean;

    DishWashPowerClickListener2(DeviceListAdapter adapter, DevicePointsDishWashA7Entity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> obj = new HashMap<>();
        // Powering off sends dev_statu "1" with powerStat "0"; powering on sends dev_statu "2"
        // with powerStat "1".
        if (entity.isPower) {
            obj.put("dev_statu", "1");
            obj.put("powerStat", "0");
            // func_step "1" is added only when mRunningStep is 0, so a device at a nonzero step
            // gets no func_step key.
            if (entity.mRunningStep == 0) {
                obj.put("func_step", "1");
            }
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        } else {
            obj.put("dev_statu", "2");
            obj.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        }
    }
}
