/*
 * Maps scene-type codes 0, 1 and 2 onto Condition, Execute and NFC; parseValue returns null for
 * any other code.
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class SceneType(val code: Int) {
    Condition(0),
    Execute(1),
    NFC(2);

    companion object {
        fun parseValue(code: Int): SceneType? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
