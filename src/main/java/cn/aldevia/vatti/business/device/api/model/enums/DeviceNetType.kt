/*
 * Maps string network-configuration codes onto named provisioning modes, each with a readable
 * description.
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class DeviceNetType(val code: String, val desc: String) {
    WIFI_AP("0", "wifi_ap"),
    WIFI_AP_SMART_CONFIG("1", "wifi_ap_smart_config"),
    BLUETOOTH_WIFI("2", "蓝牙+wifi"),
    WIFI_SMART_CONFIG("3", "wifi_smart_config"),
    NFC_CONFIG("4", "仅nfc"),
    WIFI_NFC_CONFIG("5", "wifi(ap)+NFC"),
    WIFI_AP_2_BLE_CONFIG("6", "WiFi(ap)转蓝牙"),
    WIFI_ONE_KEY_2_BLE("7", "WiFi(一键)转蓝牙"),
    ONLY_INSTRUCTIONS("8", "仅说明书")
    ;

    companion object {
        /**
         * Codes are compared as whole strings with exact equality, so "05" or " 5" returns null
         * rather than WIFI_NFC_CONFIG.
         */
        fun parseValue(value: String): DeviceNetType? {
            for (type in values()) {
                if (type.code == value) {
                    return type
                }
            }
            return null
        }
    }
}
