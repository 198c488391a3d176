/*
 * Maps integer device status codes onto named states. Activated uses -1 and Inactivated uses 0, so
 * parseValue(-1) returns Activated, and unknown codes return null.
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class DeviceStatus(val code: Int, val desc: String) {

    Inactivated(0, "未激活"),

    Activated(-1, "已激活"),

    Online(1, "在线"),

    Offline(2, "离线"),

    ;

    companion object {
        fun parseValue(code: Int): DeviceStatus? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
