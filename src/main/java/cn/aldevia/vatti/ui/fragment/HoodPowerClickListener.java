/*
 * Switches a range hood on or off from its list card by sending several data points at once
 * through the fragment's sendDeviceControl, tagged "powerSwitch".
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6052HEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class HoodPowerClickListener implements View.OnClickListener{
    final DeviceListAdapter adapter;
    final DevicePointsJ6052HEntity entity;
    final DeviceListBean.ListBean bean;

    HoodPowerClickListener(DeviceListAdapter adapter, DevicePointsJ6052HEntity entity, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.entity = entity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        boolean isPower = entity.isPower;
        Map map = new HashMap();
        // When powered, powerStat, devStat, wGear and lightStat are all set to "0". When not
        // powered, powerStat and devStat are set to "1" and wGear to "0", and lightStat is left
        // out of the message.
        if(isPower){
            map.put("powerStat","0");
            map.put("devStat","0");
            map.put("wGear","0");
            map.put("lightStat","0");
        }else{
            map.put("powerStat","1");
            map.put("devStat","1");
            map.put("wGear","0");
        }
        adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(map),"powerSwitch");
    }
}
