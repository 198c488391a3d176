/*
 * Binds each saved Wi-Fi entry to a row with its SSID and a checkbox. A row is marked only when
 * the entry's isSelect flag is set and its SSID equals the SSID passed in at construction. Binding
 * a marked row also records it as the owner's selected entry.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class WifiAdapter extends BaseQuickAdapter<VcooWifiInfo, BaseViewHolder> {
    final SelectWifiPopup owner;
    /**
     * Fixed at construction, so a tap that moves isSelect to another row does not change which
     * SSID can be highlighted.
     */
    final String selectedSsid;

    WifiAdapter(SelectWifiPopup owner, int layoutResId, List data, String selectedSsid) {
        super(layoutResId, data);
        this.owner = owner;
        this.selectedSsid = selectedSsid;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VcooWifiInfo vcooWifiInfo) {
        RoundCheckBox roundCheckBox = baseViewHolder.itemView.findViewById(R.id.rcb_wifi);
        TextView tvWifiName = baseViewHolder.itemView.findViewById(R.id.tv_wifi_name);
        tvWifiName.setText(vcooWifiInfo.SSID);

        // Both conditions must hold. For example, isSelect true with SSID "A" and selectedSsid "B"
        // gives an unchecked, grey row. A null selectedSsid never matches, because equals(null) is
        // false.
        if (vcooWifiInfo.isSelect && vcooWifiInfo.SSID.equals(selectedSsid)) {
            roundCheckBox.setChecked(true);
            tvWifiName.setTextColor(SelectWifiPopup.getContext(owner).getResources().getColor(R.color.text_blue));
            // Binding has a side effect: the owner's selection follows whichever matching row was
            // bound last.
            owner.selectedWifi = vcooWifiInfo;
        } else {
            roundCheckBox.setChecked(false);
            tvWifiName.setTextColor(SelectWifiPopup.getContext(owner).getResources().getColor(R.color.text_color_28));
        }

        // A new listener is created on each bind and captures this holder and this entry.
        baseViewHolder.itemView.setOnClickListener(new WifiItemClickListener(this, baseViewHolder, vcooWifiInfo));
    }
}
