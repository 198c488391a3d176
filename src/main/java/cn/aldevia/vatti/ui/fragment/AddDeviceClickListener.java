/*
 * Opens the device-type selection screen when the add-device entry is tapped, passing a
 * "deviceList" flag set to true. Taps made while the owning fragment is in edit mode do nothing.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;

class AddDeviceClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;

    AddDeviceClickListener(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!DeviceFragmentV3.isEditMode(adapter.fragment)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("deviceList", true);
            adapter.fragment.openActivity(SelectDeviceTypeActivityV2.class, bundle);
        }
    }
}
