/*
 * Exposes scene operations (bind, delete, save, and listing details, recommendations and user
 * scenes) as suspend functions over the SceneApi interface. Every function fetches the API through
 * shareProvider(), makes one endpoint call, hands the result to apiCall, and runs all of it inside
 * catchError, which yields the returned NetResultData.
 */
package cn.aldevia.vatti.business.device.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.device.api.model.BindDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.DelDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.DevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.SaveDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.SceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailResponseDTO
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO

/**
 * A single shared instance; passing SceneApi::class.java to the base class is what lets
 * shareProvider() supply the SceneApi methods called below.
 */
object SceneApiRepository : AbstractNetRepository<SceneApi>(SceneApi::class.java) {

    /**
     * 绑定用户设备场景
     */
    suspend fun bindUserDevScene(
        bindDevSceneRequestDTO: BindDevSceneRequestDTO
    ): NetResultData<ScenesDetailResponseDTO> = catchError {
        // The endpoint call runs first and its result goes to apiCall, all inside the catchError
        // block.
        apiCall(shareProvider().bindUserDevScene(bindDevSceneRequestDTO))
    }

    /**
     * 删除设备用户场景
     */
    suspend fun delUserDevScene(sceneRequestDTO: DelDevSceneRequestDTO): NetResultData<Any> = catchError {
        // The result is typed as Any, so callers get no typed payload back.
        apiCall(shareProvider().delUserDevScene(sceneRequestDTO))
    }

    /**
     * 获得场景类型详细列表
     */
    suspend fun getSceneDetech(dto: SceneRequestDTO): NetResultData<List<ScenesSystemResponseDTO>> = catchError {
        apiCall(shareProvider().getSceneDetech(dto))
    }

    /**
     * 获得设备智能联动场景下用户点的详情列表
     */
    suspend fun getUserSceneDetailList(sceneRequestDTO: DevSceneRequestDTO): NetResultData<ScenesDetailResponseDTO> = catchError {
        apiCall(shareProvider().getUserSceneDetailList(sceneRequestDTO))
    }

    suspend fun listRecommend(familyId: String): NetResultData<List<ScenesDetailDTO>> = catchError {
        // Only familyId is set, so the other SceneRequestDTO fields keep their defaults.
        apiCall(shareProvider().listRecommendScene(SceneRequestDTO(familyId = familyId)))
    }

    suspend fun listScenes(familyId: String): NetResultData<List<ScenesDetailDTO>> = catchError {
        // Builds the same request as listRecommend but sends it to the user-scene endpoint.
        apiCall(shareProvider().listUserScene(SceneRequestDTO(familyId = familyId)))
    }

    /**
     * 保存设备用户场景
     */
    suspend fun saveUserDevScene(sceneRequestDTO: SaveDevSceneRequestDTO): NetResultData<Any> = catchError {
        apiCall(shareProvider().saveUserDevScene(sceneRequestDTO))
    }

}
