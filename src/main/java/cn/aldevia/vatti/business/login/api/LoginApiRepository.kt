/*
 * Wraps the login and account-binding endpoints of LoginApi as suspend functions that each return
 * a NetResultData. Every method builds a request object from its arguments, gets the service from
 * shareProvider(), hands the call to apiCall and runs all of it inside catchError. Most endpoints
 * share LoginMobileRequestDTO and set only the fields they need. No state is kept between calls.
 */
package cn.aldevia.vatti.business.login.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO
import cn.aldevia.vatti.business.login.api.model.LoginCodeRequestDTO
import cn.aldevia.vatti.business.login.api.model.LoginMobileRequestDTO
import cn.aldevia.vatti.business.login.api.model.LoginResponseDTO
import cn.aldevia.vatti.business.login.api.model.LoginWechatResponseDTO
import cn.aldevia.vatti.business.login.api.model.UnbindWechatRequestDTO
import cn.aldevia.vatti.business.login.api.model.UserCheckDTO

/**
 * Single shared instance; the LoginApi class passed to the base type decides which service
 * shareProvider() returns.
 */
object LoginApiRepository : AbstractNetRepository<LoginApi>(LoginApi::class.java) {
    // 验证码发送
    suspend fun getVerifyCode(  phone: String,
                                code: PhoneCode,
                                cancelAccount: Boolean = false,
                                captchaId: String? = null,
                                lotNumber: String? = null,
                                captchaOutput: String? = null,
                                passToken: String? = null,
                                genTime: String? = null
    ): NetResultData<Any> {
        return catchError {
            // cancelAccount becomes 2 when true and null when false, so getVerifyCode(phone, code,
            // true) sends 2. The captcha values pass through as given and stay null when omitted.
            apiCall(shareProvider().getVerifyCode(
                LoginCodeRequestDTO(
                    phone, code, if (cancelAccount) 2 else null,
                    captchaId, lotNumber, captchaOutput, passToken,
                    genTime
                )
            ))
        }
    }

    // 登录
    suspend fun loginMobile(
        phone: String,
        code: PhoneCode?,
        verify: String
    ): NetResultData<LoginResponseDTO> {
        return catchError {
            // code may be null here, unlike the other phone calls; the three values map by
            // position into the DTO.
            apiCall(shareProvider().loginMobile(
                LoginMobileRequestDTO(
                    phone, code, verify
                )
            ))
        }
    }
    // 二次确认
    suspend fun checkUser(verify: String): NetResultData<Any> {
        return catchError {
            // The verify string is the only data sent.
            apiCall(shareProvider().checkUser(UserCheckDTO(verify)))
        }
    }

    // 检查手机号是否存在
    suspend fun checkPhone(mobile: String, code: PhoneCode): NetResultData<Boolean> {
        return catchError {
            // Named arguments put the PhoneCode into smsCode and leave every other field at its
            // default.
            apiCall(shareProvider().checkPhone(LoginMobileRequestDTO(phone = mobile, smsCode = code)))
        }
    }

    // 一键登录
    suspend fun loginAli(token: String): NetResultData<LoginResponseDTO> {
        return catchError {
            // Only mobAccessToken is set from the token.
            apiCall(shareProvider().loginAli(LoginMobileRequestDTO(mobAccessToken = token)))
        }
    }

    suspend fun loginWechat(
        openId: String?,
        accessToken: String?
    ): NetResultData<LoginWechatResponseDTO> {
        return catchError {
            // Either value may be null and is sent as given.
            apiCall(shareProvider().loginWechat(
                LoginMobileRequestDTO(
                    openId = openId,
                    wechatToken = accessToken
                )
            ))
        }
    }

    suspend fun unbindWechat(): NetResultData<LoginWechatResponseDTO> {
        return catchError {
            // Sends a UnbindWechatRequestDTO built with no arguments.
            apiCall(shareProvider().unbindWechat(UnbindWechatRequestDTO()))
        }
    }

    suspend fun bindWechat(param: BindWechatDTO): NetResultData<LoginWechatResponseDTO> {
        return catchError {
            // The caller's DTO is forwarded unchanged.
            apiCall(shareProvider().bindWechat(param))
        }
    }

    suspend fun bindPhone(param: BindWechatDTO): NetResultData<LoginWechatResponseDTO> {
        return catchError {
            // Calls the loginWechat endpoint and copies six fields by position, so their order
            // must match the LoginMobileRequestDTO constructor.
            apiCall(shareProvider().loginWechat(
                LoginMobileRequestDTO(
                    param.phone,
                    param.smsCode,
                    param.verificationCode,
                    param.wxOpenId,
                    param.wxToken,
                    param.forceBind
                )
            ))
        }
    }

    /**
     * Goes to the bindPhone endpoint and returns LoginResponseDTO, not the WeChat response type.
     */
    suspend fun bindPhone(mobile: String, code: PhoneCode, verify: String): NetResultData<LoginResponseDTO> {
        return catchError {
            apiCall(shareProvider().bindPhone(
                LoginMobileRequestDTO(
                    mobile, code, verify
                )
            ))
        }
    }


}
