/*
 * Holds one chat line: role, editable text, creation time and streaming flag.
 */
package cn.aldevia.vatti.business.mine.ui

data class VoiceChatMessage(
    val role: Role,
    var content: String,
    val timestamp: Long = System.currentTimeMillis(),
    var isStreaming: Boolean = false,
) {
    enum class Role { USER, ASSISTANT }
}
