package cn.aldevia.vatti.utils.vcoo;

/**
 * Wi-Fi security as the BroadLink hotspot setup names it.
 */
public class VcooWifiConnect {

    /**
     * The security type of a network for BLLet.Controller.deviceAPConfig, read from its scan result
     * capabilities: 0 open, 1 WEP, 2 WPA, 3 WPA2, 4 WPA/WPA2 mixed.
     */
    public static int getGubeiWifiType(String capabilities) {
        String caps = capabilities == null ? "" : capabilities.toUpperCase();
        // RSN counts as WPA2 as well.
        boolean wpa2 = caps.contains("WPA2") || caps.contains("RSN");
        // WPA2 is removed first so a WPA2-only string does not count as WPA. "[WPA-PSK][WPA2-PSK]"
        // gives 4.
        boolean wpa = caps.replace("WPA2", "").contains("WPA");
        if (wpa && wpa2) {
            return 4;
        } else if (wpa2) {
            return 3;
        } else if (wpa) {
            return 2;
        } else if (caps.contains("WEP")) {
            return 1;
        }
        return 0;
    }
}
