/*
 * Retrofit service for the message center: a summary, one page of messages, marking one message or
 * a batch read, and clearing. Every call is a POST, and each method sets its own JSON Content-type
 * header. Each method is a Kotlin suspend function seen from Java, so it takes a Continuation and
 * returns Object. Replies come wrapped in NetResultData; read, batch read and clear expect no
 * typed data.
 */
package cn.aldevia.vatti.business.mine.message.api;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.business.mine.message.api.model.MessageClearRequestDTO;
import cn.aldevia.vatti.business.mine.message.api.model.MessageIndexResultDTO;
import cn.aldevia.vatti.business.mine.message.api.model.MessageIsReadRequestDTO;
import cn.aldevia.vatti.business.mine.message.api.model.MessageListRequestDTO;
import cn.aldevia.vatti.business.mine.message.api.model.MessageListResultDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The summary call sends only BaseRequestParam. Batch read reuses MessageListRequestDTO, the same
 * body type used to page the list.
 */
public interface MessageApi {


    /**
     * 消息首页
     */
    @POST("/api/app/v5/appMessageCenter/index")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object postMessageIndex( @Body BaseRequestParam dto, Continuation<? super NetResultData<MessageIndexResultDTO>> continuation);

    /**
     * 消息查询
     */
    @POST("/api/app/v5/appMessageCenter/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object postMessageList( @Body MessageListRequestDTO dto, Continuation<? super NetResultData<MessageListResultDTO>> continuation);

    /**
     * 消息已读
     */
    @POST("/api/app/v5/appMessageCenter/read")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object postMessageRead( @Body MessageIsReadRequestDTO dto, Continuation<? super NetResultData<Object>> continuation);

    /**
     * 批量消息已读/清除未读数
     */
    @POST("/api/app/v5/appMessageCenter/batchRead")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object postReadAllMessages( @Body MessageListRequestDTO dto, Continuation<? super NetResultData<Object>> continuation);

    /**
     * 清空消息
     */
    @POST("/api/app/v5/appMessageCenter/clear")
    @Headers("Content-type:application/json;charset=UTF-8")
    Object postMessageClear( @Body MessageClearRequestDTO dto, Continuation<? super NetResultData<Object>> continuation);


}
