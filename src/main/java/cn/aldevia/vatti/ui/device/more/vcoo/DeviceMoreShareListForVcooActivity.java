package cn.aldevia.vatti.ui.device.more.vcoo;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.ui.device.more.DeviceMoreShareListActivity;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Share list of a device opened from the Vcoo device pages: the device comes as
 * Key_Vcoo_Device_Info, and its cloud id is the device id the share list looks up.
 */
public class DeviceMoreShareListForVcooActivity extends DeviceMoreShareListActivity {

    @Override
    public void initView() {
        // This holds the JSON of a DeviceListBean.ListBean. Without it, Key_DeviceId is left as
        // the caller set it.
        String json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(json)) {
            String deviceId = GsonUtils.fromJson(json, DeviceListBean.ListBean.class).getDeviceId();
            // A device that has no numeric cloud id gets 0, which the share list finds no device for.
            getIntent().putExtra("Key_DeviceId", !TextUtils.isEmpty(deviceId) && TextUtils.isDigitsOnly(deviceId) ? Integer.parseInt(deviceId) : 0);
        }
        // Runs after the extra is written, because the parent page reads Key_DeviceId in its own
        // initView.
        super.initView();
    }
}
