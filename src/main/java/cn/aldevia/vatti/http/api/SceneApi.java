/*
 * Retrofit interface with two POSTs: one returns the recommended system scenes as an ArrayList and
 * the other returns a single user scene's detail. Each sends its map as a JSON body and goes out
 * on subscribe.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * System scenes offered after a device is added.
 */
public interface SceneApi {

    /**
     * The path is used as written, so changing its spelling changes the URL the request is sent
     * to.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/recommentScene")
    Observable<RespMsg<ArrayList<ScenesSystemAutoBean>>> getSystemAutoScenes(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/userSceneDetail")
    Observable<RespMsg<ScenesSystemModelDetailBean>> getUserSceneDetail(@Body Map<String, Object> params);
}
