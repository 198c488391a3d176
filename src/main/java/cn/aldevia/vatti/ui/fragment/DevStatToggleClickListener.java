/*
 * Sends a combined devStat/powerStat command for one device through the fragment's
 * sendDeviceControl. When flag is true both fields are "0"; otherwise both are "1".
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class DevStatToggleClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final boolean flag;
    final DeviceListBean.ListBean bean;

    DevStatToggleClickListener(DeviceListAdapter adapter, boolean flag, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.flag = flag;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        // flag is fixed when the listener is built. A listener keeps sending the same pair until
        // the list binds a new one with an updated flag.
        if (flag) {
            map.put("devStat", "0");
            map.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(bean,
                    GsonUtils.toJson(map), "powerStat");
        } else {
            map.put("devStat", "1");
            map.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(bean,
                    GsonUtils.toJson(map), "powerStat");
        }
    }
}
