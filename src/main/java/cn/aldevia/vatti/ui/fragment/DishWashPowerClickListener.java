/*
 * Builds the dishwasher's control_cmd by setting one bit in a zero byte. It sends the result as
 * JSON through the fragment's sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class DishWashPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsDishWashEntity entity;
    final DeviceListBean.ListBean bean;

    DishWashPowerClickListener(DeviceListAdapter adapter, DevicePointsDishWashEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        // The bit position is 1 when the entity reports power on and 0 when off. The byte from
        // ByteUtil.setBit is cast to int and then turned into a string.
        map.put("control_cmd", (int) ByteUtil.setBit((byte) 0, entity.isPower() ? 1 : 0, true) + "");
        adapter.fragment.sendDeviceControl(bean,
                GsonUtils.toJson(map), "powerStat");
    }
}
