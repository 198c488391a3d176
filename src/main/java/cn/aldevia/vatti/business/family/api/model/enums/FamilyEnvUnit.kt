/*
 * Maps a unit symbol such as "℃" or "%" to its constant; parseValue returns null for a null or
 * unrecognised symbol, compared exactly.
 */
package cn.aldevia.vatti.business.family.api.model.enums

enum class FamilyEnvUnit(val codeName:String) {
        Celsius("℃"), UG("μg/m³"),MG("mg/L"),Ton("t"),Percent("%");
        companion object {
            /**
             * 映射类型
             */
            fun parseValue(value: String?): FamilyEnvUnit? {
                return values().firstOrNull { it.codeName == value }
            }
        }
    }
