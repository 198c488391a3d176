/*
 * The screen runs in the order initView, initData, then onResume. initView builds the two rows and
 * registers the observers, initData may send a read request, and every onResume asks the view
 * model for the message index again. Each index reply overwrites the counts and latest text of
 * rows 0 and 1 in place. Any "UPDATE_MESSAGE" bus event triggers the same refetch.
 */
package cn.aldevia.vatti.business.mine.message

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.message.adapter.MessageItemAdapter
import cn.aldevia.vatti.business.mine.message.api.model.MessageInfoResultDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIsReadRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageTypeBean
import cn.aldevia.vatti.business.mine.message.viewmodel.MessageViewModel
import cn.aldevia.vatti.databinding.ActivityMessageBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 消息中心：设备消息和系统消息两个入口，各显示未读数和最新一条消息。
 * 从通知打开时 intent 带消息 "id"，该消息标记为已读。
 */
class MessageActivity : BaseDatabindActivity2() {

    private val vm by viewModels<MessageViewModel>()
    private lateinit var adapter: MessageItemAdapter

    /**
     * Inflated on the first viewBinding() call. NONE skips locking because the binding is only
     * used on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ActivityMessageBinding {
        return binding
    }

    override fun initView() {
        viewBinding().vTopBar.tvTitle.setText(R.string.message)
        viewBinding().vTopBar.tvBack.setOnClickListener { finish() }

        // 第 0 行设备消息，第 1 行系统消息
        adapter = MessageItemAdapter(
            this, mutableListOf(
                MessageTypeBean(getString(R.string.device_message), "", R.drawable.ic_message, 0),
                MessageTypeBean(getString(R.string.sys_message), "", R.drawable.ic_message_sys, 0)
            )
        )
        adapter.setOnItemClickListener(object : MessageItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Row 0 opens the device list, and any other position opens the system list.
                val page = if (position == 0) DeviceMessageActivity::class.java else SystemMessageActivity::class.java
                startActivity(Intent(this@MessageActivity, page))
            }
        })
        viewBinding().rvList.layoutManager = LinearLayoutManager(this)
        viewBinding().rvList.adapter = adapter

        vm.netError.observe(this) {
            // A null error value would throw here.
            showNetError(it!!)
        }
        vm.messageIndex.observe(this) { index ->
            index ?: return@observe
            // Writes to fixed indexes 0 and 1, in the order the list was built above. A null index
            // is ignored, so the rows keep their previous values.
            adapter.mItems[0].count = index.familyLogNoReadNum
            adapter.mItems[0].content = lastText(index.lastFamilyLog)
            adapter.mItems[1].count = index.sysMessageNoReadNum
            adapter.mItems[1].content = lastText(index.lastSysMessage)
            adapter.notifyDataSetChanged()
        }
        // 消息已读或清空后刷新未读数
        LiveEventBus.get("UPDATE_MESSAGE", Boolean::class.java).observe(this) {
            // The posted Boolean is ignored, and any post refetches the counts.
            vm.postMessageIndex()
        }
    }

    override fun initData() {
        // A missing or blank "id" sends nothing.
        intent.getStringExtra("id")?.takeIf { it.isNotBlank() }?.let {
            vm.postMessageRead(MessageIsReadRequestDTO(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so counts changed on a list page show up here.
        vm.postMessageIndex()
    }

    override fun onClick(v: View) {
    }

    private fun lastText(message: MessageInfoResultDTO?): String {
        // For example, a message with no content but the title "A" shows "A", and a null message
        // shows "".
        return message?.msgContent?.msgContent ?: message?.msgTitle ?: ""
    }
}
