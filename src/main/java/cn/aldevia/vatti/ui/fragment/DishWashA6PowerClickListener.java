/*
 * Toggles an A6 dishwasher from its cached isPower flag. When on, it sends dev_statu "1" and
 * powerStat "0"; when off, dev_statu "2" and powerStat "1". Both go as JSON through the fragment's
 * sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class DishWashA6PowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsDishWashA6EntityV2 entity;
    final DeviceListBean.ListBean bean;

    DishWashA6PowerClickListener(DeviceListAdapter adapter, DevicePointsDishWashA6EntityV2 entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        if (entity.isPower) {
            map.put("dev_statu", "1");
            map.put("powerStat", "0");
            // func_step "1" is added only in the powered-on branch, and only when mRunningStep is
            // 0.
            if (entity.mRunningStep == 0) {
                map.put("func_step", "1");
            }
            adapter.fragment.sendDeviceControl(bean,
                    GsonUtils.toJson(map), "powerStat");
        } else {
            map.put("dev_statu", "2");
            map.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(bean,
                    GsonUtils.toJson(map), "powerStat");
        }
    }
}
