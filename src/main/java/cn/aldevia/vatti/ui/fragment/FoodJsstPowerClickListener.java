/*
 * Toggles power for a food-appliance row by comparing the entity's string powerStat against a set
 * of on values and sending the opposite state through the adapter's fragment.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.food.DevicePointsFoodJSST01Entity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class FoodJsstPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsFoodJSST01Entity entity;
    final DeviceListBean.ListBean listBean;

    FoodJsstPowerClickListener(DeviceListAdapter adapter, DevicePointsFoodJSST01Entity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.entity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        // Any of "1", "2", "3" or "4" counts as on and yields {"powerStat":"0"}. Every other value
        // yields {"powerStat":"1"}, including "0", "5" and null; null causes no error because
        // equals is called on the literal.
        if ("1".equals(entity.powerStat) || "2".equals(entity.powerStat)
                || "3".equals(entity.powerStat) || "4".equals(entity.powerStat)) {
            Map<String, String> params = new HashMap<>();
            params.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(params), "powerStat");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(params), "powerStat");
        }
    }
}
