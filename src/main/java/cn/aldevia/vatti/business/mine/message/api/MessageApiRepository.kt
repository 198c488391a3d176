/*
 * Exposes the message endpoints as suspend functions on one shared object. Each function passes
 * its argument to the matching method on the object from shareProvider(), hands that call to
 * apiCall and runs it inside catchError, returning NetResultData.
 */
package cn.aldevia.vatti.business.mine.message.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.mine.message.api.model.MessageClearRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIndexResultDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIsReadRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageListRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageListResultDTO

object MessageApiRepository : AbstractNetRepository<MessageApi>(MessageApi::class.java) {
    suspend fun postMessageClear(dto: MessageClearRequestDTO): NetResultData<Any> = catchError {
        apiCall(shareProvider().postMessageClear(dto))
    }

    /**
     * The index call takes no caller input, so each call builds a fresh BaseRequestParam as its
     * argument.
     */
    suspend fun postMessageIndex(): NetResultData<MessageIndexResultDTO> = catchError {
        apiCall(shareProvider().postMessageIndex(BaseRequestParam()))
    }

    suspend fun postMessageList(dto: MessageListRequestDTO): NetResultData<MessageListResultDTO> = catchError {
        apiCall(shareProvider().postMessageList(dto))
    }

    suspend fun postMessageRead(dto: MessageIsReadRequestDTO): NetResultData<Any> = catchError {
        apiCall(shareProvider().postMessageRead(dto))
    }

    /**
     * Reuses MessageListRequestDTO as its request type, and like clear and read it returns
     * NetResultData<Any>, so callers get no typed payload.
     */
    suspend fun postReadAllMessages(dto: MessageListRequestDTO): NetResultData<Any> = catchError {
        apiCall(shareProvider().postReadAllMessages(dto))
    }

}
