/*
 * Retrofit interface for scenes: it lists scene types, reads system and user scene details, and
 * saves or deletes user scenes. Every method POSTs a map body and declares no Content-type header.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.business.device.api.model.ScenesDetailListResponseDTO;
import cn.aldevia.vatti.business.device.api.model.ScenesDetailResponseDTO;
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Without a Content-type header, the body encoding is left to the converter configured on
 * Retrofit.
 */
public interface SenceService {

    /**
     * Despite the List in its name, this returns a single ScenesDetailResponseDTO.
     */
    @POST("/api/app/v1/scene/userSceneDetail")
    Flowable<RespMsg<ScenesDetailResponseDTO>> getUserSceneDetailList(@Body Map<String, Object> jsonObject);

    @POST("/api/app/v1/scene/sceneTypeDetail")
    Flowable<RespMsg<ScenesDetailListResponseDTO>> getSceneDetailList(@Body Map<String, Object> jsonObject);

    /**
     * The scene-type list comes back as an ArrayList of ScenesSystemResponseDTO.
     */
    @POST("/api/app/v1/scene/listSceneType")
    Flowable<RespMsg<ArrayList<ScenesSystemResponseDTO>>> getSceneList(@Body Map<String, Object> jsonObject);

    /**
     * The response data is left as Object, so callers can rely only on RespMsg's fields.
     */
    @POST("/api/app/v1/scene/delUserScene")
    Flowable<RespMsg<Object>> delScene(@Body Map<String, Object> jsonObject);

    @POST("/api/app/v1/scene/saveUserScene")
    Flowable<RespMsg<Object>> saveSceneDetail(@Body Map<String,Object> jsonObject);
}
