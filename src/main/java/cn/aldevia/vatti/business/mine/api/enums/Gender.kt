/*
 * Maps integer gender codes to enum values, each carrying a string resource for its display label.
 */
package cn.aldevia.vatti.business.mine.api.enums

import cn.aldevia.vatti.R
import androidx.annotation.StringRes

/**
 * 性别
 */
enum class Gender(val code: Int, @field:StringRes @param:StringRes val nameRes: Int) {
    Male(0, R.string.str_gender_male), // 男
    Female(1, R.string.str_gender_female); // 女


    companion object {
        /**
         * Scans entries in order and returns the first whose code matches; any code besides 0 or 1
         * yields null.
         */
        fun parseValue(value: Int): Gender? {
            for (gender in Gender.entries) {
                if (gender.code == value) {
                    return gender
                }
            }
            return null
        }
    }

}
