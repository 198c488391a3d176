package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.scenes.OneKeyUserListBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesUserListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * System scenes offered after a device is added.
 */
public interface SceneApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/recommentScene")
    Observable<RespMsg<ArrayList<ScenesSystemAutoBean>>> getSystemAutoScenes(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/listUserScene")
    Observable<RespMsg<ArrayList<ScenesSystemAutoBean>>> getFamilyScenes(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/sys/oneKeyActiveSceneSys")
    Observable<RespMsg<Object>> executeScene(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/listUserScene")
    Observable<RespMsg<List<ScenesUserListBean>>> getUserScenes(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/sys/oneKeyActiveSceneSys")
    Observable<RespMsg<Object>> executeOneKey(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/userSceneDetail")
    Observable<RespMsg<OneKeyUserListBean>> getOneKeyScene(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/listSceneType")
    Observable<RespMsg<ArrayList<ScenesSystemAutoBean>>> getSystemScenes(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/sceneTypeDetail")
    Observable<RespMsg<ArrayList<ScenesSystemModelDetailBean>>> getSystemSceneDetail(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/scene/userSceneDetail")
    Observable<RespMsg<ScenesSystemModelDetailBean>> getUserSceneDetail(@Body Map<String, Object> params);
}
