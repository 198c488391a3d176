/*
 * Confirm or cancel state of a user action, coded 1 and 0; parseValue matches on code, not
 * declaration order, and gives null otherwise.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

/**
 * 用户行为状态
 */
enum class UserActionStatus(
    val code: Int,
) {

    // 确认
    Confirm(1),

    // 取消
    Cancel(0);

    companion object {

        fun parseValue(integer: Int?): UserActionStatus? {
            entries.forEach {
                val code = it.code
                if (integer != null && code == integer) {
                    return it
                }
            }
            return null
        }
    }
}
