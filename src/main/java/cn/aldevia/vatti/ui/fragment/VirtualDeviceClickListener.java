/*
 * On a tap of the virtual-device entry outside edit mode, opens SelectVirtualDeviceTypeActivity
 * with Key_IsVirtual set to true.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectVirtualDeviceTypeActivity;

class VirtualDeviceClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;

    VirtualDeviceClickListener(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!DeviceFragmentV3.isEditMode(adapter.fragment)) {// 说明当前长按操作关闭了
            // Unlike the long-press path, no isShowAll flag is passed.
            adapter.fragment.openActivityWithFlag(SelectVirtualDeviceTypeActivity.class, "Key_IsVirtual", true, 1);
        }
    }
}
