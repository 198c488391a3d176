/*
 * Opens the screen for a tapped device row on a background thread. If plugin info exists for the
 * row, it launches RNActivity with device data; otherwise it falls back to the product's own info
 * activity.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.db.bean.PlugInfoBean;
import cn.aldevia.vatti.ui.rn.RNActivity;

import com.blankj.utilcode.util.GsonUtils;

import plugin.PlugInfoRepository;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.LogUtil;

class PluginOpenRunnable implements Runnable {
    /**
     * This is the click listener that created the runnable. Its adapter, list item, product entity
     * and image view supply every value used here.
     */
    final OtaCheckClickListener listener;

    PluginOpenRunnable(OtaCheckClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PlugInfoBean plugInfoBean = PlugInfoRepository.getPlugInfo(listener.listBean);
        if (plugInfoBean != null) {
            try {
                // Stripping the dots from "4.7.9" gives 479. A plugin whose getAppVersionNameCode
                // is 480 gets the download-newer-app toast and stops, while 479 or lower
                // continues.
                int i = Integer.parseInt("4.7.9".replaceAll("\\.", ""));
                if (plugInfoBean.getAppVersionNameCode() > i) {
                    //插件太新
                    listener.adapter.fragment.showShortToast(listener.adapter.fragment.getString(R.string.download_app_to_new));
                    return;
                }
            } catch (Exception e) {
                //防止转换出错， 即使出错，也继续进入插件模块
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("plugInfoBean", plugInfoBean);
            boolean isOpen;
            // When the image view's tag is set, it is cast to a boolean and passed as powerStat 1
            // or 0; a missing tag gives 0.
            Object object = listener.imageView.getTag();
            isOpen = false;
            if (object != null) {
                isOpen = (boolean) object;
            }
            bundle.putInt("powerStat", isOpen ? 1 : 0);
            bundle.putSerializable("Key_Vcoo_Product_Entity", listener.productEntity);
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listener.listBean));
            listener.adapter.fragment.openActivity(RNActivity.class, bundle);
        } else {
            // Without plugin info, a product lacking mInfoClassName only gets the "soon" toast.
            // Otherwise its info class is opened with the same product and device extras, and an
            // exception while opening is printed and swallowed.
            if (listener.productEntity.mInfoClassName == null) {
                listener.adapter.fragment.showShortToast(listener.adapter.fragment.getString(R.string.soon));
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_Vcoo_Product_Entity", listener.productEntity);
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listener.listBean));
                LogUtil.d("跳转的deviceList item" + GsonUtils.toJson(listener.listBean));
                LogUtil.d("跳转的class" + listener.productEntity.mInfoClassName);
                try {
                    listener.adapter.fragment.openActivity(listener.productEntity.getInfoClass(), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
