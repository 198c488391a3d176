/*
 * Maps integer attribute-level codes 0 to 3 onto named levels; parseValue scans every constant and
 * returns null when no code matches.
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class DeviceAttrLevel(val code: Int) {//属性等级
    Normal(0),
    Message(1),
    Warning(2),
    Error(3)
    ;

    companion object {
        fun parseValue(code: Int): DeviceAttrLevel? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
