package cn.aldevia.vatti.utils.wifi;

/**
 * Wi-Fi connection types shared by the scanners and the network configuration code.
 */
public class WifiConnector {

    /** Security of a Wi-Fi network, as read from its scan result's capabilities. */
    public enum SecurityMode {
        /**
         * Listed from no protection to the strongest, and ordinal() follows this order.
         */
        OPEN, WEP, WPA, WPA2
    }
}
