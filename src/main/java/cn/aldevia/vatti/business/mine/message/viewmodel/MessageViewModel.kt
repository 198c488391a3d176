/*
 * Backs the message screens by calling MessageApiRepository on the IO dispatcher and publishing
 * the results through LiveData. The index, read, clear and list requests each post non-null data
 * to their own LiveData on success and send failures to netError. Marking read, clearing and
 * reading all also post true on the UPDATE_MESSAGE bus so that other observers can refresh.
 * postValue is needed because these coroutines run off the main thread.
 */
package cn.aldevia.vatti.business.mine.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.mine.message.api.MessageApiRepository
import cn.aldevia.vatti.business.mine.message.api.model.MessageClearRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIndexResultDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIsReadRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageListRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageListResultDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息
 */
class MessageViewModel : BaseViewModel() {

    /**
     * 消息首页
     */
    val messageIndex = MutableLiveData<MessageIndexResultDTO?>()
    fun postMessageIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            MessageApiRepository.postMessageIndex().run {
                // A successful result with null data posts nothing, so observers keep the previous
                // value.
                if (isSuccess) {
                    data?.let {
                        messageIndex.postValue(it)
                    }
                } else {
                    netError.postValue(this)
                }
            }
        }
    }

    /**
     * 标记已读
     */
    val messageRead = MutableLiveData<Any?>()
    fun postMessageRead(param: MessageIsReadRequestDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            MessageApiRepository.postMessageRead(param).run {
                if (isSuccess) {
                    data?.let {
                        messageRead.postValue(it)
                    }
                    // The bus event fires on any success, even when data is null and messageRead
                    // is left unchanged.
                    LiveEventBus.get("UPDATE_MESSAGE", Boolean::class.java).post(true)
                } else {
                    netError.postValue(this)
                }
            }
        }
    }

    /**
     * 消息清除
     */
    val messageClear = MutableLiveData<Any?>()
    fun postMessageClear(param: MessageClearRequestDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            MessageApiRepository.postMessageClear(param).run {
                if (isSuccess) {
                    data?.let {
                        messageClear.postValue(it)
                    }
                    LiveEventBus.get("UPDATE_MESSAGE", Boolean::class.java).post(true)
                } else {
                    netError.postValue(this)
                }
            }
        }
    }

    /**
     * 消息列表
     */
    val messageList = MutableLiveData<MessageListResultDTO?>()
    fun postMessageList(param: MessageListRequestDTO) {
        // Each call launches its own coroutine, so overlapping list requests may post their
        // results in the order they complete rather than the order they were sent.
        viewModelScope.launch(Dispatchers.IO) {
            MessageApiRepository.postMessageList(param).run {
                if (isSuccess) {
                    data?.let {
                        messageList.postValue(it)
                    }
                } else {
                    netError.postValue(this)
                }
            }
        }
    }

    /**
     * 标记所有为全部已读
     */
    fun postReadAllMessages(category: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only category is passed, so every other field of MessageListRequestDTO takes its
            // default value.
            val request = MessageListRequestDTO(
                category = category
            )
            val result = MessageApiRepository.postReadAllMessages(request)
            // Unlike the other calls, a failure or a null payload is ignored here: nothing reaches
            // netError and no bus event is sent.
            if (result.isSuccess && result.data != null) {
                LiveEventBus.get("UPDATE_MESSAGE", Boolean::class.java).post(true)
            }
        }
    }
}
