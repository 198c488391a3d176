/*
 * Completes the Wi-Fi record started by SelectWifiActivityV2.startWifiScan once WifiScanner
 * reports, then routes. It looks for the connected network first in the scanner's list, then in
 * the system scan results matched by the live BSSID, copying security mode, a secure code and
 * capabilities into wifiInfo and serializing it into extras under wifiInfo. A frequency between
 * 4900 and 5900 MHz raises a warning dialog whose Continue listener routes instead; otherwise
 * jumpToNextPage is called directly. Empty results, no match or an exception close the loading
 * dialog and show a toast.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiConnector;
import cn.aldevia.vatti.utils.wifi.WifiScanner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

class WifiScanCallback implements WifiScanner.ScanWifiListener {
    final SelectWifiActivityV2 activity;
    /**
     * Arrives with SSID, BSSID and password from startWifiScan and is changed in place here.
     */
    final VcooWifiInfo wifiInfo;
    /**
     * The activity's intent extras; the serialized wifiInfo is added to them before routing.
     */
    final Bundle extras;

    WifiScanCallback(SelectWifiActivityV2 activity, VcooWifiInfo wifiInfo, Bundle extras) {
        this.activity = activity;
        this.wifiInfo = wifiInfo;
        this.extras = extras;
    }

    @Override
    public void onScanWifiTimeout() {
        // A timeout only closes the loading dialog, with no toast and no routing.
        activity.dismissLoadDialog();
    }

    @Override
    public void onScanWifiSuccess(List<Wifi> wifi) {
        try {
            if (wifi != null && wifi.size() > 0) {
                for (Wifi wifi1 : wifi) {
                    // Only the first entry flagged as connected is used; the break below ends the
                    // loop after it.
                    if (wifi1.isConnected()) {
                        wifiInfo.securityMode = wifi1.securityMode;
                        wifiInfo.capabilities = wifi1.scanResult.capabilities;
                        wifiInfo.frequency = wifi1.scanResult.frequency;
                        // Mapping from capabilities text, checking WPA2 before WPA because every
                        // WPA2 string also contains WPA: [WPA2-PSK-CCMP][ESS] gives WPA2 and
                        // secure 8, [WEP][ESS] gives WEP and secure 1, and [ESS] stays OPEN with
                        // secure 0.
                        WifiConnector.SecurityMode securityMode = WifiConnector.SecurityMode.OPEN;
                        String capabilities = wifi1.scanResult.capabilities;
                        if (capabilities != null) {
                            if (capabilities.contains("WPA2")
                                    || capabilities.contains("wpa2")) {
                                securityMode = WifiConnector.SecurityMode.WPA2;
                                wifiInfo.secure = 8;
                            } else if (capabilities.contains("WPA")
                                    || capabilities.contains("wpa")) {
                                securityMode = WifiConnector.SecurityMode.WPA;
                                wifiInfo.secure = 8;
                            } else if (capabilities.contains("WEP")
                                    || capabilities.contains("wep")) {
                                securityMode = WifiConnector.SecurityMode.WEP;
                                wifiInfo.secure = 1;
                            }
                        }
                        if (securityMode.name().equals(WifiConnector.SecurityMode.OPEN.name())) {
                            wifiInfo.secure = 0;
                        }
                        // Serialized only after the security fields are filled, so the next page
                        // and routeByProtocol's debug toast see them.
                        extras.putString("wifiInfo", GsonUtils.toJson(wifiInfo));
                        // E.g. 5180 MHz falls inside the range and shows the warning, while 2437
                        // MHz routes at once.
                        if (wifiInfo.frequency > 4900 && wifiInfo.frequency < 5900) {//如果是5G频段，弹窗提示
                            activity.dismissLoadDialog();
                            final NormalMsgDialog dialog = new NormalMsgDialog(activity.mContext);
                            dialog.setPopupGravity(Gravity.CENTER);
                            dialog.setTitle("温馨提示");
                            dialog.setContent("您连接的家庭WiFi频段可能是设备不支持的5GHz，是否继续？\n");
                            dialog.tvLeft.setText("取消");
                            dialog.tvLeft.setOnClickListener(new CancelDialogListener(this, dialog));
                            dialog.tvRight.setText("继续");
                            dialog.tvRight.setOnClickListener(new ContinueDialogListener(this, dialog));

                            dialog.showPopupWindow();
                        } else {
                            SelectWifiActivityV2.jumpToNextPage(activity, extras);
                        }

                        break;
                    }
                }
                if (TextUtils.isEmpty(wifiInfo.capabilities)) {
                    //扫描列表中没有当前连接的wifi，改从系统扫描结果中查找
                    List<ScanResult> scanResults = SelectWifiActivityV2.getWifiManager(activity).getScanResults();
                    if (scanResults != null) {
                        for (ScanResult scanResult : scanResults) {
                            // Matches on the BSSID of the live connection, not on wifiInfo.BSSID,
                            // which may come from a network picked in the popup.
                            if (scanResult.BSSID.equals(SelectWifiActivityV2.getWifiManager(activity).getConnectionInfo().getBSSID())) {
                                WifiConnector.SecurityMode securityMode = WifiConnector.SecurityMode.OPEN;
                                String capabilities = scanResult.capabilities;
                                if (capabilities != null) {
                                    if (capabilities.contains("WPA2")
                                            || capabilities.contains("wpa2")) {
                                        securityMode = WifiConnector.SecurityMode.WPA2;
                                        wifiInfo.secure = 8;
                                    } else if (capabilities.contains("WPA")
                                            || capabilities.contains("wpa")) {
                                        securityMode = WifiConnector.SecurityMode.WPA;
                                        wifiInfo.secure = 8;
                                    } else if (capabilities.contains("WEP")
                                            || capabilities.contains("wep")) {
                                        securityMode = WifiConnector.SecurityMode.WEP;
                                        wifiInfo.secure = 1;
                                    }
                                }
                                if (securityMode.name().equals(WifiConnector.SecurityMode.OPEN.name())) {
                                    wifiInfo.secure = 0;
                                }
                                // Here the mode comes from the value computed above, since
                                // ScanResult carries no separate security mode field.
                                wifiInfo.securityMode = securityMode;
                                wifiInfo.capabilities = scanResult.capabilities;
                                extras.putString("wifiInfo", GsonUtils.toJson(wifiInfo));
                                if (wifiInfo.frequency > 4900 && wifiInfo.frequency < 5900) {//如果是5G频段，弹窗提示
                                    activity.dismissLoadDialog();
                                    final NormalMsgDialog dialog = new NormalMsgDialog(activity.mContext);
                                    dialog.setPopupGravity(Gravity.CENTER);
                                    dialog.setTitle("温馨提示");
                                    dialog.setContent("您连接的家庭WiFi频段可能是设备不支持的5GHz，是否继续？\n");
                                    dialog.tvLeft.setText("取消");
                                    // These listener classes act like the first pass's pair:
                                    // Cancel only closes, Continue routes and closes.
                                    dialog.tvLeft.setOnClickListener(new CancelDialogListener2(this, dialog));
                                    dialog.tvRight.setText("继续");
                                    dialog.tvRight.setOnClickListener(new ContinueDialogListener2(this, dialog));
                                    dialog.showPopupWindow();
                                } else {
                                    SelectWifiActivityV2.jumpToNextPage(activity, extras);
                                }

                                break;
                            }
                        }
                    }
                }
                // Still empty after both passes means the connected network was not found at all.
                // In that case nothing is routed; the loading dialog is closed and a toast is shown.
                if (TextUtils.isEmpty(wifiInfo.capabilities)) {
                    activity.dismissLoadDialog();
                    ToastUtils.showShort("没有扫描到当前连接wifi");
                }

            } else {
                // A null or empty scanner list closes the loading dialog and shows a toast.
                activity.dismissLoadDialog();
                ToastUtils.showShort("没有扫描到到可用wifi");
            }
        } catch (Exception e) {
            // Any exception ends in a toast of its message, a printed stack trace and a closed
            // loading dialog.
            ToastUtils.showShort(e.getMessage());
            e.printStackTrace();
            activity.dismissLoadDialog();
        }
    }
}
