/*
 * Long-pressing the virtual-device entry outside edit mode opens SelectVirtualDeviceTypeActivity
 * with both Key_IsVirtual and isShowAll set to true. In edit mode it does nothing.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectVirtualDeviceTypeActivity;

class VirtualDeviceLongClickListener implements View.OnLongClickListener {
    final DeviceListAdapter adapter;

    VirtualDeviceLongClickListener(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!DeviceFragmentV3.isEditMode(adapter.fragment)) {// 说明当前长按操作关闭了
            Bundle bundle = new Bundle();
            bundle.putBoolean("Key_IsVirtual", true);
            bundle.putBoolean("isShowAll", true);
            adapter.fragment.openActivity(SelectVirtualDeviceTypeActivity.class, bundle);
        }
        // Returns false, so the press is not consumed and a click listener on the same view may
        // also react.
        return false;
    }
}
