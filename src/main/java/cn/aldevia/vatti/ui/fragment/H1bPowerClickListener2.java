/*
 * Power toggle for one device card. The click turns entity.isPower into the reverse powerStat
 * string and forwards the {"powerStat":...} JSON, with the bean, to DeviceListAdapter's fragment
 * via sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class H1bPowerClickListener2 implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsH1BNewEntity entity;
    final DeviceListBean.ListBean bean;

    H1bPowerClickListener2(DeviceListAdapter adapter, DevicePointsH1BNewEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Both branches pass the same third argument, "powerStat"; only the map value differs, "0"
        // when powered and "1" when not.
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
