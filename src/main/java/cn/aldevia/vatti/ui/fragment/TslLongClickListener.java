/*
 * On a long press of a device row outside edit mode, opens TslActivity with the product entity and
 * the list item serialized to JSON. It uses the same extra keys that PluginOpenRunnable passes to
 * device screens.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.ui.device.factorymode.TslActivity;

import com.blankj.utilcode.util.GsonUtils;

class TslLongClickListener implements View.OnLongClickListener {
    final DeviceListAdapter adapter;
    final VcooDeviceTypeList.ProductEntity productEntity;
    final DeviceListBean.ListBean listBean;

    TslLongClickListener(DeviceListAdapter adapter, VcooDeviceTypeList.ProductEntity productEntity, DeviceListBean.ListBean listBean) {
        this.adapter = adapter;
        this.productEntity = productEntity;
        this.listBean = listBean;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!DeviceFragmentV3.isEditMode(adapter.fragment)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listBean));
            adapter.fragment.openActivity(TslActivity.class, bundle);
        }
        // Always returns false, in edit mode as well, so the long press is not reported as
        // consumed.
        return false;
    }
}
