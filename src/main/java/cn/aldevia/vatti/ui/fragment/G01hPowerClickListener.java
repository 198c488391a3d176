/*
 * Toggles power for a G01H device from its list row, sending a reset of several values together
 * with the new powerStat under the "setPowerStat" tag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class G01hPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsG01HEntity entity;
    final DeviceListBean.ListBean listBean;

    G01hPowerClickListener(DeviceListAdapter adapter, DevicePointsG01HEntity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        // Both directions send these nine keys as "0" alongside powerStat, so every power change
        // also resets them on the device.
        Map<String, String> params = new HashMap<>();
        params.put("sStat", "0");
        params.put("devStat", "0");
        params.put("remainWashTime", "0");
        params.put("wGear", "0");
        params.put("lightStat", "0");
        params.put("hotWash", "0");
        params.put("sTime", "0");
        params.put("sRemainTime", "0");
        params.put("delayClose", "0");

        // Only the exact strings "0" and "1" trigger a send: "0" becomes powerStat "1" and "1"
        // becomes "0". Any other value, null included, sends nothing and the click is ignored.
        if("0".equals(entity.powerStat)){
            params.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(params), "setPowerStat");

        } else if("1".equals(entity.powerStat)){
            params.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(params), "setPowerStat");
        }
    }
}
