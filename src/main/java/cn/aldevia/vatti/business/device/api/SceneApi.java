/*
 * Declares the scene endpoints as a Retrofit service, each sent as a POST body and answered in a
 * NetResultData envelope. It covers system scene categories and lists, a user's scene detail,
 * recommended and user scene lists, and saving, matching and deleting scenes. SceneRequestDTO
 * feeds three of the queries. The detail query and the match call both return
 * ScenesDetailResponseDTO, so callers read both replies with the same model.
 */
package cn.aldevia.vatti.business.device.api;

import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.business.device.api.model.BindDevSceneRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DelDevSceneRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DevSceneRequestDTO;
import cn.aldevia.vatti.business.device.api.model.SaveDevSceneRequestDTO;
import cn.aldevia.vatti.business.device.api.model.SceneRequestDTO;
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO;
import cn.aldevia.vatti.business.device.api.model.ScenesDetailResponseDTO;
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getSceneList takes a raw Map instead of a DTO, so the map's keys become the JSON body fields and
 * nothing checks their names or types at compile time. Every method uses the suspend form, with a
 * trailing Continuation and an Object return.
 */
public interface SceneApi {

    // 获取场景部分分类
    @POST("/api/app/v1/scene/sysType/detect")
    Object getSceneDetech(@Body SceneRequestDTO param, Continuation<? super NetResultData<List<ScenesSystemResponseDTO>>> continuation);

    // 获取系统的场景集合
    @POST("/api/app/v1/scene/listSceneType")
    Object getSceneList(@Body Map<String, ? extends Object> map, Continuation<? super NetResultData<List<ScenesSystemResponseDTO>>> continuation);

    // 获取用户场景详情
    @POST("/api/app/v1/scene/userSceneDetail")
    Object getUserSceneDetailList(@Body DevSceneRequestDTO param, Continuation<? super NetResultData<ScenesDetailResponseDTO>> continuation);

    // 获取推荐场景列表
    @POST("/api/app/v1/scene/recommentScene")
    Object listRecommendScene(@Body SceneRequestDTO param, Continuation<? super NetResultData<List<ScenesDetailDTO>>> continuation);

    // 获取我的系统场景列表
    @POST("/api/app/v1/scene/listUserScene")
    Object listUserScene(@Body SceneRequestDTO param, Continuation<? super NetResultData<List<ScenesDetailDTO>>> continuation);

    // 用户与设备绑定保存 确定绑定
    @POST("/api/app/v1/scene/matchScene")
    Object bindUserDevScene(@Body BindDevSceneRequestDTO param, Continuation<? super NetResultData<ScenesDetailResponseDTO>> continuation);

    // 用户保存场景
    @POST("/api/app/v1/scene/saveUserScene")
    Object saveUserDevScene(@Body SaveDevSceneRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

    // 删除已添加的推荐场景
    @POST("/api/app/v1/scene/sys/delete")
    Object delUserDevScene(@Body DelDevSceneRequestDTO param, Continuation<? super NetResultData<Object>> continuation);
}
