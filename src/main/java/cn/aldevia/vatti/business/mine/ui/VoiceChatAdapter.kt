/*
 * Keeps a chat transcript of user and assistant messages for a RecyclerView, where one assistant
 * message can be open for streaming text. streamingIndex points at that message or is -1, and each
 * mutator keeps it in step with the list and sends the matching notify call. startAssistantMessage
 * or appendStreamText opens a message, and finishStreaming closes it.
 */
package cn.aldevia.vatti.business.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.R

class VoiceChatAdapter : RecyclerView.Adapter<VoiceChatAdapter.ViewHolder>() {

    private val messages = mutableListOf<VoiceChatMessage>()
    /**
     * -1 means no message is open; it is reset on finish and clear.
     */
    private var streamingIndex = -1

    fun addUserMessage(text: String) {
        // Closes any open stream first, so the user line follows a finished reply.
        finishStreaming()
        messages.add(VoiceChatMessage(VoiceChatMessage.Role.USER, text))
        notifyItemInserted(messages.size - 1)
    }

    /**
     * Adds to the open message, or opens one that starts with this chunk; "Hel" then "lo" gives
     * one insert and one change showing "Hello".
     */
    fun appendStreamText(text: String) {
        if (streamingIndex >= 0 && streamingIndex < messages.size) {
            val msg = messages[streamingIndex]
            msg.content += text
            notifyItemChanged(streamingIndex)
        } else {
            messages.add(VoiceChatMessage(VoiceChatMessage.Role.ASSISTANT, text, isStreaming = true))
            streamingIndex = messages.size - 1
            notifyItemInserted(streamingIndex)
        }
    }

    /**
     * Replaces the whole text but keeps the message open, so later appends still add to it until
     * finishStreaming.
     */
    fun setFinalText(text: String) {
        if (streamingIndex >= 0 && streamingIndex < messages.size) {
            messages[streamingIndex].content = text
            notifyItemChanged(streamingIndex)
        } else {
            messages.add(VoiceChatMessage(VoiceChatMessage.Role.ASSISTANT, text))
            notifyItemInserted(messages.size - 1)
        }
    }

    fun finishStreaming() {
        if (streamingIndex >= 0 && streamingIndex < messages.size) {
            messages[streamingIndex].isStreaming = false
            // An opened message that never got text is removed rather than left showing "...".
            if (messages[streamingIndex].content.isEmpty()) {
                messages.removeAt(streamingIndex)
                notifyItemRemoved(streamingIndex)
            } else {
                notifyItemChanged(streamingIndex)
            }
        }
        streamingIndex = -1
    }

    fun startAssistantMessage() {
        finishStreaming()
        // Starts empty, so onBindViewHolder shows "..." until text arrives.
        messages.add(VoiceChatMessage(VoiceChatMessage.Role.ASSISTANT, "", isStreaming = true))
        streamingIndex = messages.size - 1
        notifyItemInserted(streamingIndex)
    }

    fun clear() {
        streamingIndex = -1
        messages.clear()
        // The whole list is gone, so one full refresh replaces per-item notices.
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_voice_chat_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msg = messages[position]
        if (msg.role == VoiceChatMessage.Role.USER) {
            holder.tvUser.visibility = View.VISIBLE
            holder.tvAssistant.visibility = View.GONE
            holder.tvUser.text = msg.content
        } else {
            holder.tvUser.visibility = View.GONE
            holder.tvAssistant.visibility = View.VISIBLE
            // "..." appears only while a message is streaming and still empty.
            holder.tvAssistant.text = if (msg.isStreaming && msg.content.isEmpty()) "..." else msg.content
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain both ids, or creating the holder throws.
         */
        val tvUser: TextView = itemView.findViewById(R.id.tvUserMessage)!!
        val tvAssistant: TextView = itemView.findViewById(R.id.tvAssistantMessage)!!
    }
}
