/*
 * Handles a tap on a device row. In edit mode it toggles the row's checked state; otherwise it
 * opens NfcNormalDeviceInfoActivity with the whole bean serialised to JSON under
 * Key_Vcoo_Device_Info.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;

import com.blankj.utilcode.util.GsonUtils;

class DeviceItemClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DeviceListBean.ListBean bean;

    DeviceItemClickListener(DeviceListAdapter adapter, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (DeviceFragmentV3.isEditMode(adapter.fragment)) {// 说明当前长按操作还没关
            bean.isCheck = !bean.isCheck;
            // Redraws every row so the row's selection shows the flipped isCheck value.
            adapter.notifyDataSetChanged();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
            adapter.fragment.openActivity(NfcNormalDeviceInfoActivity.class, bundle);
        }
    }
}
