/*
 * Handles a tap on a Wi-Fi row: clears every isSelect flag in the popup's list, marks the tapped
 * row, stores the entry as the owner's selection, saves the whole list back to preferences and
 * closes the popup.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;

import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belreren.base.util.SharedPreferencesUtils;

class WifiItemClickListener implements View.OnClickListener {
    final WifiAdapter adapter;
    final BaseViewHolder holder;
    final VcooWifiInfo info;

    WifiItemClickListener(WifiAdapter adapter, BaseViewHolder holder, VcooWifiInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // 更新数据并刷新列表
        for (int i = 0; i < SelectWifiPopup.getWifiList(adapter.owner).size(); i++) {
            SelectWifiPopup.getWifiList(adapter.owner).get(i).isSelect = false;
        }
        // The list is indexed by the holder's current adapter position, so it relies on the
        // adapter's data and the popup's list being the same list.
        SelectWifiPopup.getWifiList(adapter.owner).get(holder.getAdapterPosition()).isSelect = true;
        adapter.owner.selectedWifi = info;
        // The list is saved before dismissing, so a later popup opens with the new isSelect flags.
        SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(adapter.getData()));
        adapter.notifyDataSetChanged();
        adapter.owner.dismiss();
    }
}
