/*
 * Retrofit interface for the message center on the v5 paths: an index, a list, reading one or many
 * messages, clearing and deleting. Each call posts its map as a JSON body and returns an
 * Observable of RespMsg, which is sent on subscribe.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.other.MessageIndexBean;
import cn.aldevia.vatti.bean.other.MessageListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Message center of the legacy pages (system and family messages).
 */
public interface MessageApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/appMessageCenter/index")
    Observable<RespMsg<MessageIndexBean>> getMessageIndex(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/appMessageCenter/list")
    Observable<RespMsg<MessageListBean>> getMessageList(@Body Map<String, Object> params);

    /**
     * readMessage posts to read and markRead posts to batchRead; which messages each call covers
     * depends on the map the caller builds.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/appMessageCenter/read")
    Observable<RespMsg<Object>> readMessage(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/appMessageCenter/batchRead")
    Observable<RespMsg<Object>> markRead(@Body Map<String, Object> params);

    /**
     * Only the index and list calls read typed payloads; the other four parse their data as
     * Object.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/appMessageCenter/clear")
    Observable<RespMsg<Object>> clearMessages(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/appMessageCenter/delete")
    Observable<RespMsg<Object>> deleteMessage(@Body Map<String, Object> params);
}
