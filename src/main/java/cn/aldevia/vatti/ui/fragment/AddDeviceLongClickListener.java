/*
 * Long-pressing the add-device view opens SelectDeviceTypeActivity through the adapter's fragment,
 * but only when DeviceFragmentV3.isDeviceListEmpty reports false for that fragment.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectDeviceTypeActivity;

class AddDeviceLongClickListener implements View.OnLongClickListener {
    final DeviceListAdapter adapter;

    AddDeviceLongClickListener(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if(!DeviceFragmentV3.isDeviceListEmpty(adapter.fragment)) {
            adapter.fragment.openActivity(SelectDeviceTypeActivity.class);
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
