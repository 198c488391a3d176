/*
 * Handles a tap on a device row. In edit mode it toggles the row's selection; otherwise it runs a
 * series of guards before handing PluginOpenRunnable to a background thread to open the device's
 * screen.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.ThreadPool;

class OtaCheckClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final DeviceListBean.ListBean listBean;
    final VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * PluginOpenRunnable reads this view's tag as the power state it passes to the opened screen.
     */
    final ImageView imageView;

    OtaCheckClickListener(DeviceListAdapter adapter, DeviceListBean.ListBean listBean, VcooDeviceTypeList.ProductEntity productEntity, ImageView imageView) {
        this.adapter = adapter;
        this.listBean = listBean;
        this.productEntity = productEntity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        if (DeviceFragmentV3.isEditMode(adapter.fragment)) {
            listBean.isCheck = !listBean.isCheck;
            // Refreshes every row so the toggled check mark shows.
            adapter.notifyDataSetChanged();
        } else {
            if (listBean.devicesBean != null) {
                // A status of "3" or "5" on either the devicesBean or the devicesBeanDianKong
                // entry blocks opening and shows an upgrade-in-progress toast.
                if ("3".equals(listBean.devicesBean.status) || "5".equals(listBean.devicesBean.status)) {
                    adapter.fragment.showToast("设备正在升级中\n请稍后");
                    return;
                }
            }
            if (listBean.devicesBeanDianKong != null) {
                if ("3".equals(listBean.devicesBeanDianKong.status) || "5".equals(listBean.devicesBeanDianKong.status)) {
                    adapter.fragment.showToast("设备正在升级中\n请稍后");
                    return;
                }
            }
            // Only rows without appProductPlugins are checked here. The helper receives whether
            // listBean.status is 1, and a true result stops the click.
            if (listBean.appProductPlugins == null && DeviceUtils.isEnableWaningDialogForVcooV3(adapter.fragment.context, listBean.status == 1))
                return;
            // An isForce of "1" diverts to the fragment's forced-upgrade handling instead of
            // opening the device.
            if (listBean.devicesBean != null && "1".equals(listBean.devicesBean.isForce)) {
                DeviceFragmentV3.handleForceUpgrade(adapter.fragment, listBean, productEntity);
                return;
            }

            ThreadPool.BACKGROUND.execute(new PluginOpenRunnable(this));
        }
    }
}
