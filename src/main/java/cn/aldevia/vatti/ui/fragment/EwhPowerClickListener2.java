/*
 * Sends the opposite power state for this water heater's list entry on each click. The JSON is
 * built from a one-key powerStat map and passed with the bean to the fragment's sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class EwhPowerClickListener2 implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsEletricWaterHeaterDDE60Entity entity;
    final DeviceListBean.ListBean bean;

    EwhPowerClickListener2(DeviceListAdapter adapter, DevicePointsEletricWaterHeaterDDE60Entity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map m = new HashMap<>();
        // isPower is read at click time, not at construction, so true sends "0" and false sends
        // "1".
        if (entity.isPower) {   //开机状态
            m.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
        } else {
            m.put("powerStat", "1");   //关机状态
            adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
        }
    }
}
