/*
 * Lists previously connected Wi-Fi networks, read from shared preferences as a JSON list, with
 * selectedWifiName handed to the adapter. A tap in the adapter only records the network in
 * selectVcooWifiInfo. The tvChangeWifi button then passes that record to the callback. The
 * adapter's dismiss request closes the popup, while confirming does not.
 */
package cn.aldevia.vatti.business.device.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.business.device.ui.adapter.SelWifiItemAdapter;
import cn.aldevia.vatti.databinding.PopupSelectWifiBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectWifiPopup extends BasePopupWindow {
    private final Context mContext;
    private CallBack callBack;
    private final SelWifiItemAdapter mWifiAdapter;
    private PopupSelectWifiBinding mViewDataBinding;
    private ArrayList<VcooWifiInfo> wifiList;
    /**
     * Public so callers can read the choice directly; it stays null unless the adapter reports a
     * selection.
     */
    public VcooWifiInfo selectVcooWifiInfo;

    public SelectWifiPopup(Context context, String selectedWifiName) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDataBinding = PopupSelectWifiBinding.inflate(inflater);
        setContentView(mViewDataBinding.getRoot());
        mContext = context;
        setWidth(SysUtils.getScreenWidth());

        String jsonWifiList = SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST");
        wifiList = (ArrayList<VcooWifiInfo>) GsonUtils.fromJson(jsonWifiList, new TypeToken<ArrayList<VcooWifiInfo>>() {}.getType());
        // When parsing yields null, an empty list keeps the adapter from receiving null.
        if (wifiList == null) {
            wifiList = new ArrayList<>();
        }
        mWifiAdapter = new SelWifiItemAdapter(wifiList, selectedWifiName, new SelWifiItemAdapter.CallBack() {
            @Override
            public void dissmiss() {
                dismiss();
            }

            @Override
            public void selItem(@NonNull VcooWifiInfo selectDeviceListBean) {
              selectVcooWifiInfo = selectDeviceListBean;
            }
        });

        mViewDataBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        mViewDataBinding.rv.setAdapter(mWifiAdapter);

        mViewDataBinding.tvChangeWifi.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Passes the current choice, which may be null if nothing was tapped; the popup
                // stays open afterwards.
                if (callBack != null) {
                    callBack.selItem(selectVcooWifiInfo);
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void selItem(VcooWifiInfo selectDeviceListBean);

    }
}
