/*
 * Turns a device's power on or off from its list row. Each tap reads the isPower flag on the
 * points entity and asks the adapter's fragment to send the opposite powerStat as a JSON object.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class Bf8601PowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsBF8601BZEntity entity;
    final DeviceListBean.ListBean listBean;

    Bf8601PowerClickListener(DeviceListAdapter adapter, DevicePointsBF8601BZEntity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> obj = new HashMap<>();
        // A device reported as on gets {"powerStat":"0"} and one reported as off gets
        // {"powerStat":"1"}; both are sent with the "powerStat" tag.
        if (entity.isPower) {
            obj.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        }else{
            obj.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        }
    }
}
