/*
 * Turns one device-list entry into an OTA update-check entry. The entry's version JSON is parsed,
 * and its MAC, serial and the firmware and hardware versions of its MCU and Wi-Fi parts are copied
 * into a new DevicesBean. That bean is then appended to params.devices.
 */
package cn.aldevia.vatti.utils.other;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;

import com.blankj.utilcode.util.GsonUtils;

public class OtaUtils {
    /**
     * Returns the same params object it was given. It stays unchanged when version is empty or
     * when parsing or any field access throws, because the device bean is added only as the last
     * step of the try.
     */
    public static OtaCheckUpdateParams getOtaVersion(OtaCheckUpdateParams params, DeviceListBean.ListBean item) {
        if (!TextUtils.isEmpty(item.version)) {
            try {
                DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
                OtaCheckUpdateParams.DevicesBean devicesBean = new OtaCheckUpdateParams.DevicesBean();
                devicesBean.deviceId = item.deviceId;
                devicesBean.deviceName = item.deviceName;
                devicesBean.productKey = item.productKey;
                // A version JSON without an upload, wifi or mcu object throws a
                // NullPointerException here, which is caught and printed below, so no partial
                // entry is added.
                devicesBean.deviceMac = itemsBean.upload.wifi.mac;
                devicesBean.sn = itemsBean.upload.mcu.snX;
                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                mcuBean.fwVer = itemsBean.upload.mcu.fwVer;
                mcuBean.hwVer = itemsBean.upload.mcu.hwVer;
                upgradeBean.mcu = mcuBean;
                wifiBean.hwVer = itemsBean.upload.wifi.hwVer;
                wifiBean.fwVer = itemsBean.upload.wifi.fwVer;
                upgradeBean.wifi = wifiBean;
                devicesBean.upgrade = upgradeBean;
                params.devices.add(devicesBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
