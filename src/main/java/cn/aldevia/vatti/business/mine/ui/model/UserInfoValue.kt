/*
 * Pairs a UserInfoType with an optional mutable string value.
 */
package cn.aldevia.vatti.business.mine.ui.model

data class UserInfoValue(
    val type: UserInfoType,
    var value: String? = null
)
