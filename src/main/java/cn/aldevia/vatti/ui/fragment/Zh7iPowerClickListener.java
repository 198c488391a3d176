/*
 * Toggles power for a ZH7i device row. When powering off while the entity's isImmediatelyHot flag
 * is set, it also rewrites the func_switch data point in the same command.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

class Zh7iPowerClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DevicePointsZH7iEntity pointsEntity;
    final DeviceListBean.ListBean listBean;

    Zh7iPowerClickListener(DeviceListAdapter adapter, DevicePointsZH7iEntity entity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.pointsEntity = entity;
        this.listBean = listBean;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> obj = new HashMap<>();
        if (pointsEntity.isPower) {
            // Reads the current func_switch value from the entity's data points and passes it to
            // updateByteBit with position 8 and the negated flag, which is false in this branch.
            // Both changes then go out in one JSON object.
            if (pointsEntity.isImmediatelyHot) {
                //关闭即热
                String value = VcooPointCodeZH7i.getData(pointsEntity.dataPointList, "func_switch");
                value = DataPointUtil.updateByteBit(value, !pointsEntity.isImmediatelyHot, 8);

                obj.put("func_switch", value);
            }
            obj.put("powerStat", "0");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        } else {
            // Powering on sends powerStat "1" alone and leaves func_switch untouched.
            obj.put("powerStat", "1");
            adapter.fragment.sendDeviceControl(listBean, GsonUtils.toJson(obj), "powerStat");
        }
    }
}
