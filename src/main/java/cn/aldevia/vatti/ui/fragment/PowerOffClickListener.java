/*
 * Sends only a power-off command for the bound list entry, never power-on: every click posts
 * {"powerStat":"0"} through the adapter fragment's sendDeviceControl.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class PowerOffClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DeviceListBean.ListBean bean;

    PowerOffClickListener(DeviceListAdapter adapter, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Map m = new HashMap<>();
        m.put("powerStat", "0");
        adapter.fragment.sendDeviceControl(bean, GsonUtils.toJson(m), "powerStat");
    }
}
