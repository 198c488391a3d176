/*
 * Maps the type name of a value sent to a device ("bool", "int" or "string") onto a constant.
 * parseValue needs an exact, case-sensitive match, so "Bool" returns null.
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class DeviceValueType(val valueName: String) {//下发数据的类型
    BoolValue("bool"),
    IntValue("int"),
    StrValue("string"),
    ;

    companion object {
        fun parseValue(value: String): DeviceValueType? {
            for (valueType in values()) {
                if (valueType.valueName == value) {
                    return valueType
                }
            }
            return null
        }
    }
}
