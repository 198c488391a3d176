/*
 * Trial activity kinds keyed by code; parseValue gives null for codes other than 0 and 1.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

/**
 * 活动类型：
 */
enum class LiveTryType(val code:Int) {

    // 0 文章
    Article(0),

    // 1 其它
    Other(1);

    companion object {

        fun parseValue(code: Int) = entries.firstOrNull { it.code == code }
    }
}
