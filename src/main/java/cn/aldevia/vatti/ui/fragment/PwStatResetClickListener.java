/*
 * Sends a fixed command setting lBStat, rBStat and pwStat to "0" for the row's device on each tap.
 * It reads no current state, so every tap sends the same JSON under the "powerStat" tag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class PwStatResetClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DeviceListBean.ListBean listBean;

    PwStatResetClickListener(DeviceListAdapter adapter, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = new HashMap<>();
        params.put("lBStat", "0");
        params.put("rBStat", "0");
        params.put("pwStat", "0");
        adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(params), "powerStat");
    }
}
