/*
 * Kinds of user action by code: view is 0, like is 1 and collect is 2. parseValue returns null for
 * a null argument or any other code.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

/**
 * 用户行为类型
 */
enum class UserActionType(val code: Int) {

    // 浏览
    Views(0),

    // 点赞
    Like(1),

    // 收藏
    Collect(2);

    companion object {

        fun parseValue(integer: Int?): UserActionType? {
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
