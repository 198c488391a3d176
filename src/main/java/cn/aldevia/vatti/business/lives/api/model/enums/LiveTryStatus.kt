/*
 * Trial activity states keyed by code; parseValue gives null for any code other than 0 to 2.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

/**
 * 活动试用状态
 */
enum class LiveTryStatus(val code:Int) {

    // 0 代表未开始
    NotStarted(0),

    // 1 代表进行时
    Ongoing(1),

    // 2 代表已结束
    End(2);

    companion object {

        fun parseValue(code: Int) = entries.firstOrNull { it.code == code }
    }
}
