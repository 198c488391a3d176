/*
 * Maps integer firmware-status codes onto constants. parseValue matches by code, not by
 * declaration order, so parseValue(4) returns Failure even though Failure is declared after
 * UpgradingOther(5).
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class FirmwareStatus(val code: Int) {
    None(1),
    NewVersion(2),
    Upgrading(3),
    UpgradingOther(5),
    Failure(4),
    ;

    companion object {
        fun parseValue(code: Int): FirmwareStatus? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
