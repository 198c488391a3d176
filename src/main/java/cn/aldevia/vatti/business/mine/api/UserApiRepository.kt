/*
 * Wraps each user-account endpoint of UserApi in a suspend function that returns a NetResultData.
 * Every method gets the UserApi proxy from shareProvider(), hands the call to apiCall and runs it
 * inside catchError, all three inherited from AbstractNetRepository. Several calls send only a
 * default BaseRequestParam, and the object holds no fields of its own.
 */
package cn.aldevia.vatti.business.mine.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.mine.api.model.AiHelperDTO
import cn.aldevia.vatti.business.mine.api.model.AiHelperReqDTO
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO
import cn.aldevia.vatti.business.mine.api.model.CheckAppVersionDTO
import cn.aldevia.vatti.business.mine.api.model.UserCancelAccountDTO
import cn.aldevia.vatti.business.mine.api.model.UserDisturbDTO
import cn.aldevia.vatti.business.mine.api.model.UserHealthTagDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.business.mine.api.model.UserModifyDTO

object UserApiRepository : AbstractNetRepository<UserApi>(UserApi::class.java) {
    suspend fun cancelAccount(phone:String,verifyCode:String): NetResultData<Any> = catchError {
        // The phone number is built into a fixed key string, so phone 138 becomes
        // "app:logoff:key:138", which is sent together with the verification code.
        apiCall(shareProvider().cancelAccount(UserCancelAccountDTO("app:logoff:key:${phone}",verifyCode)))
    }

    suspend fun changeDisturb(enable:Boolean): NetResultData<Any> = catchError {
        // Both branches send the same default BaseRequestParam, so the chosen endpoint alone tells
        // the server whether disturb mode is turned off (enable false) or on (enable true).
        if (!enable) {
            apiCall(shareProvider().disableDisturb(BaseRequestParam()))
        } else {
            apiCall(shareProvider().enableDisturb(BaseRequestParam()))
        }
    }

    suspend fun checkAppVersion(): NetResultData<AppVersionInfoDTO> = catchError {
        apiCall(shareProvider().checkAppVersion(CheckAppVersionDTO()))
    }

    suspend fun getAiHelperInfo(): NetResultData<AiHelperDTO> = catchError {
        apiCall(shareProvider().getAiHelperInfo(AiHelperReqDTO()))
    }

    suspend fun getDisturbInfo(): NetResultData<UserDisturbDTO> = catchError {
        apiCall(shareProvider().getDisturbInfo(BaseRequestParam()))
    }

    suspend fun getUserInfo(): NetResultData<UserInfoDTO> = catchError {
        apiCall(shareProvider().getUserInfo(BaseRequestParam()))
    }

    suspend fun listTag(): NetResultData<List<UserHealthTagDTO>> = catchError {
        apiCall(shareProvider().listTag(BaseRequestParam()))
    }

    suspend fun logout(): NetResultData<Any> = catchError {
        apiCall(shareProvider().logout(BaseRequestParam()))
    }

    suspend fun modifyUser(info:UserModifyDTO): NetResultData<Any> = catchError {
        apiCall(shareProvider().modifyUser(info))
    }

    /**
     * The list is passed to saveTag unchanged, with no check here, so an empty list is sent as
     * well.
     */
    suspend fun saveTag(list:List<UserHealthTagDTO>): NetResultData<Any> = catchError {
        apiCall(shareProvider().saveTag(list))
    }

}
