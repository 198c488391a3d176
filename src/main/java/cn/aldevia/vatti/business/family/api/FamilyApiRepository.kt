/*
 * Exposes family operations (family list, creation and deletion, invitations and invite codes,
 * members, location and weather, environment devices, silent-upgrade settings) as suspend
 * functions on a singleton repository. Each method builds a request object from its arguments and
 * calls the matching FamilyApi method on the provider from shareProvider(). It converts the
 * response with apiCall() and runs all of this inside catchError, so callers receive a
 * NetResultData. The object keeps no state of its own, and every call must be made from a
 * coroutine.
 */
package cn.aldevia.vatti.business.family.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.bean.alipush.AliPushInviteMessage
import cn.aldevia.vatti.business.family.api.model.FamilyAreaDTO
import cn.aldevia.vatti.business.family.api.model.FamilyAutoOtaDTO
import cn.aldevia.vatti.business.family.api.model.FamilyAutoOtaRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDTO
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDevListDTO
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDevRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyIDRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyMemberDTO
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO
import cn.aldevia.vatti.business.family.api.model.SaveFamilyEnvDevRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyInvCodeRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyCreateRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyDeleteMemberDTO
import cn.aldevia.vatti.business.family.api.model.FindCityDTO
import cn.aldevia.vatti.business.family.api.model.FamilyInviteDTO
import cn.aldevia.vatti.business.family.api.model.FamilyModifyNameDTO
import cn.aldevia.vatti.business.family.api.model.FamilyAdCodeDTO
import cn.aldevia.vatti.business.family.api.model.WeatherRequestDTO

/**
 * 家庭网络请求
 */
object FamilyApiRepository : AbstractNetRepository<FamilyApi>(FamilyApi::class.java) {
    /**
     * 查询环境设备
     */
    suspend fun listEvn(familyId: String): NetResultData<List<FamilyEnvDTO>> {
        // The family id is wrapped in FamilyIDRequestDTO, the same request type that deleteFamily,
        // rejectInvite, acceptInvite, listMember and genCode send.
        val params = FamilyIDRequestDTO(familyId)
        return catchError { shareProvider().listEnv(params).apiCall() }
    }

    /**
     * 查询家庭列表
     */
    suspend fun listFamily(): NetResultData<List<FamilyResultDTO>> {
        val param = BaseRequestParam()
        // listFamily is the only method here that calls signObj() on its BaseRequestParam before
        // sending it; getInvFamilyList and listHotCity pass a fresh, unsigned BaseRequestParam.
        param.signObj()
        return catchError { shareProvider().listFamily(param).apiCall() }
    }

    /**
     * 删除家庭
     */
    suspend fun deleteFamily(familyId: String): NetResultData<Any?> {
        return catchError { shareProvider().deleteFamily(FamilyIDRequestDTO(familyId)).apiCall() }
    }

    /**
     * 自动定位城市
     */
    suspend fun findArea(longitude: Double, latitude: Double): NetResultData<FamilyAreaDTO> {
        // Longitude goes first and latitude second; both are Double, so swapped arguments would
        // still compile and send the wrong point.
        return catchError { shareProvider().findArea(FindCityDTO(longitude, latitude)).apiCall() }
    }

    /**
     * 家庭的地理位置修改
     */
    suspend fun saveFamilyArea(familyId: String, adcode: String): NetResultData<Any?> {
        // The adcode stored here is the same kind of value that getWeather takes, so a family's
        // saved area can be used for its weather lookup.
        return catchError { shareProvider().saveFamilyArea(FamilyAdCodeDTO(familyId, adcode)).apiCall() }
    }

    /**
     * 获取家庭详情的环境设备列表
     */
    suspend fun listEnvDev(familyId: String, envId: Int): NetResultData<FamilyEnvDevListDTO> {
        // The request pairs the family id with an environment id, so one call lists the devices of
        // a single environment in that family.
        val params = FamilyEnvDevRequestDTO(familyId, envId)
        return catchError {
            shareProvider().listEnvDev(params).apiCall()
        }
    }

    /**
     * 创建家庭
     */
    suspend fun createFamily(familyName: String): NetResultData<FamilyResultDTO> {
        return catchError { shareProvider().createFamily(FamilyCreateRequestDTO(familyName)).apiCall() }
    }

    /**
     * 获取家庭邀请列表
     */
    suspend fun getInvFamilyList(): NetResultData<List<AliPushInviteMessage>> {
        return catchError { shareProvider().getInvFamilyList(BaseRequestParam()).apiCall() }
    }

    /**
     * 拒绝邀请
     */
    suspend fun rejectInvite(familyId: String): NetResultData<Any?> {
        // Rejecting an invitation needs only the family id, matching acceptInvite, so both refer
        // to the invitation by the family that sent it.
        return catchError { shareProvider().rejectInvite(FamilyIDRequestDTO(familyId)).apiCall() }
    }

    /**
     * 接受家庭邀请
     */
    suspend fun acceptInvite(familyId: String): NetResultData<Any?> {
        return catchError { shareProvider().acceptInvite(FamilyIDRequestDTO(familyId)).apiCall() }
    }

    /**
     * 修改家庭名称
     */
    suspend fun modifyName(familyId: String, name: String): NetResultData<Any?> {
        return catchError { shareProvider().modifyName(FamilyModifyNameDTO(familyId, name)).apiCall() }
    }

    /**
     * 家庭详情的成员列表
     */
    suspend fun listMember(familyId: String): NetResultData<List<FamilyMemberDTO>> {
        return catchError { shareProvider().listMember(FamilyIDRequestDTO(familyId)).apiCall() }
    }

    /**
     * 邀请家庭成员
     */
    suspend fun inviteMember(familyId: String, phone: String): NetResultData<Any?> {
        // The phone string is forwarded unchanged; any format check happens outside this method.
        return catchError { shareProvider().inviteMember(FamilyInviteDTO(familyId, phone)).apiCall() }
    }

    /**
     * 生成家庭邀请码
     */
    suspend fun genCode(familyId: String): NetResultData<Any?> {
        return catchError { shareProvider().genCode(FamilyIDRequestDTO(familyId)).apiCall() }
    }

    /**
     * 删除家庭成员
     */
    suspend fun deleteMember(familyId: String, userId: String): NetResultData<Any?> {
        // userId picks the member to remove from the given family.
        return catchError { shareProvider().deleteMember(FamilyDeleteMemberDTO(familyId, userId)).apiCall() }
    }

    /**
     * 获取家庭静默升级配置
     */
    suspend fun genSilentUpgrade(param: FamilyAutoOtaDTO): NetResultData<FamilyAutoOtaDTO> {
        return catchError {
            // Only familyId and userId are sent when reading the configuration, so any id or state
            // already in param is ignored. The !! checks run inside the lambda given to
            // catchError, so a null familyId or userId throws NullPointerException there, before
            // any request is built.
            shareProvider().genSilentUpgrade(
                FamilyAutoOtaRequestDTO(
                    familyId = param.familyId!!,
                    userId = param.userId!!
                )
            ).apiCall()
        }
    }

    /**
     * 保存家庭静默升级配置
     */
    suspend fun saveSilentUpgrade(param: FamilyAutoOtaDTO): NetResultData<Any?> {
        return catchError {
            // Saving sends the same two ids plus id and state, which may be null. The same !! rule
            // applies: a null familyId or userId throws before the request is sent.
            shareProvider().saveSilentUpgrade(
                FamilyAutoOtaRequestDTO(
                    familyId = param.familyId!!,
                    userId = param.userId!!,
                    id = param.id,
                    state = param.state
                )
            ).apiCall()
        }
    }

    /**
     * 通过邀请码加入家庭
     */
    suspend fun acceptCode(inviteCode: String): NetResultData<FamilyResultDTO> {
        // Joining by code needs only the code, not a family id, and the response is typed as
        // FamilyResultDTO, as in createFamily.
        return catchError { shareProvider().acceptCode(FamilyInvCodeRequestDTO(inviteCode)).apiCall() }
    }

    /**
     * 获取天气
     */
    suspend fun getWeather(adcode: String): NetResultData<FamilyWeatherDTO> {
        return catchError { shareProvider().getWeather(WeatherRequestDTO(adcode)).apiCall() }
    }

    /**
     * 保存设备入网环境设置
     */
    suspend fun saveEnvDev(params: SaveFamilyEnvDevRequestDTO): NetResultData<Any?> {
        // Unlike the other methods, the caller builds the request object and it is passed through
        // as given.
        return catchError { shareProvider().saveEnvDev(params).apiCall() }
    }

    /**
     * 获取热门城市列表
     */
    suspend fun listHotCity(): NetResultData<List<FamilyAreaDTO>> {
        return catchError { shareProvider().listHotCity(BaseRequestParam()).apiCall() }
    }

}
