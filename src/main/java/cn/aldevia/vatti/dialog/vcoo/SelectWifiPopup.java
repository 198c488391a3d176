/*
 * Shows a full-width popup listing the saved Wi-Fi entries through WifiAdapter, where a tap on an
 * entry is handled by WifiItemClickListener. Both helper classes reach this popup's private
 * context and list through the static accessors. The click handler edits the same list that the
 * adapter displays.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 选择wifi
 */
public class SelectWifiPopup extends BasePopupWindow {
    /**
     * Popup listing the Wi-Fi networks saved in SharedPreferencesUtils; picking one stores the choice and closes
     * the popup.
     */
    private Context context;
    public RecyclerView recyclerView;
    private BaseQuickAdapter<VcooWifiInfo, BaseViewHolder> adapter;
    private ArrayList<VcooWifiInfo> wifiList;
    public TextView tvTitle;
    public TextView tvSkip;
    /**
     * Set by WifiAdapter when it binds the matching row and by WifiItemClickListener on a tap; it
     * stays null until either one runs.
     */
    public VcooWifiInfo selectedWifi;

    public SelectWifiPopup(Context context, String selectedSsid) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setWidth(SysUtils.getScreenWidth());

        tvTitle = findViewById(R.id.tv_finish);
        recyclerView = findViewById(R.id.rv);
        // tvTitle and tvSkip are only looked up here. No listener is attached to them in this
        // class.
        tvSkip = findViewById(R.id.tv_skip_wifi);

        // When the stored JSON parses to null, for example when nothing has been saved, an empty
        // list is used, so the adapter never receives null.
        if ((wifiList = GsonUtils.fromJson(SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST"), new TypeToken<ArrayList<VcooWifiInfo>>() {
        }.getType())) == null) {
            wifiList = new ArrayList<>();
        }

        // The adapter is given this same list instance, so isSelect changes made through
        // getWifiList show up in the adapter's data.
        adapter = new WifiAdapter(this, R.layout.item_select_wifi, wifiList, selectedSsid);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static accessors give WifiAdapter and WifiItemClickListener access to the private context
     * and list.
     */
    static Context getContext(SelectWifiPopup popup) {
        return popup.context;
    }

    static ArrayList<VcooWifiInfo> getWifiList(SelectWifiPopup popup) {
        return popup.wifiList;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_select_wifi);
    }
}
