/*
 * Maps a display label to one of four environment categories; parseValue returns null when no
 * label matches exactly.
 */
package cn.aldevia.vatti.business.family.api.model.enums

enum class FamilyEnvType(val codeName:String) {
    Temperature("室温"), PM25("PM2.5"), TDS("水质"), FilterElement("滤芯");
    companion object {
        /**
         * 映射类型
         */
        fun parseValue(value: String?): FamilyEnvType? {
            return values().firstOrNull { it.codeName == value }
        }
    }
}
