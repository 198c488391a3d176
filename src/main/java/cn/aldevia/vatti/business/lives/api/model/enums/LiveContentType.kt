/*
 * Says whether content is rich text (code 0) or a jump link (code 1); parseValue returns null for
 * null or any other code.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

enum class LiveContentType(val code: Int) {

    // 富文本
    TEXT(0),

    // 跳链
    URL(1);


    companion object {
        fun parseValue(integer: Int?): LiveContentType? {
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
