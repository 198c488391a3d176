/*
 * Drives the login, verification-code, phone-change, WeChat bind/unbind and account-cancel
 * screens. Each public action launches an IO coroutine in viewModelScope, calls a repository, and
 * posts the outcome either to one of the Boolean LiveData fields or to netError. Responses that
 * carry a login go through handleLogin, which stores the session with AccountManager and then
 * syncs the user. The WeChat flows first swap an authorization code for an openid and token in
 * getWechatToken, which runs its callback only when both values are present.
 */
package cn.aldevia.vatti.business.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent
import cn.aldevia.vatti.business.account.AccountManager
import cn.aldevia.vatti.business.family.api.FamilyApiRepository
import cn.aldevia.vatti.business.login.api.LoginApiRepository
import cn.aldevia.vatti.business.login.api.ThirdApiRepository
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO
import cn.aldevia.vatti.business.login.api.model.LoginResponseDTO
import cn.aldevia.vatti.business.mine.api.UserApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    companion object {
        /**
         * Kept in the companion, so the values outlive this view model instance; within the shown
         * code only loginWechat writes them, once the token exchange has succeeded.
         */
        var wxOpenId: String? = null
            private set
        var wxToken: String? = null
            private set
    }

    /**
     * Holds the running countdown so that startCounter can cancel it before starting a new one,
     * which leaves a single ticker posting to timeCounter.
     */
    private var counterJob: Job? = null

    val sendCodeResult = MutableLiveData<Boolean>()
    val timeCounter = MutableLiveData<Long>()
    val loginResult = MutableLiveData<Boolean>()
    val modifyPhoneResult = MutableLiveData<Boolean>()
    val verifyPhoneResult = MutableLiveData<Boolean>()
    val userVerify = MutableLiveData<Boolean>()
    val unbindWechatRes = MutableLiveData<Boolean>()
    val bindWechatRes = MutableLiveData<Boolean>()
    val cancelAccountRes = MutableLiveData<Boolean>()

    /**
     * Swaps a WeChat authorization code for an openid and access token. If either is null or
     * blank, a non-blank server message goes to netError; otherwise false goes to loginResult or
     * to bindWechatRes, depending on isLogin. onSuccess is called only with both values non-blank.
     */
    private suspend fun getWechatToken(
        code: String,
        isLogin: Boolean,
        onSuccess: suspend (String, String) -> Unit
    ) {
        val wxData = ThirdApiRepository.getWechatToken(code)
        val openid = wxData.data?.openid
        val token = wxData.data?.accessToken

        if (openid.isNullOrBlank() || token.isNullOrBlank()) {
            if (!wxData.message.isNullOrBlank()) {
                netError.postValue(wxData)
            } else {
                if (isLogin) {
                    loginResult.postValue(false)
                } else {
                    bindWechatRes.postValue(false)
                }
            }
            return
        }

        // The isNullOrBlank checks above let the compiler smart-cast openid and token to non-null
        // String here.
        onSuccess(openid, token)
    }

    /**
     * Also called after bind, unbind and phone-change replies with isLogin set to false, so those
     * flows refresh the session without touching loginResult. A failed reply goes only to netError
     * and skips syncUser.
     */
    suspend fun handleLogin(loginData: NetResultData<out LoginResponseDTO?>, isLogin: Boolean = true) {
        if (!loginData.isSuccess) {
            netError.postValue(loginData)
            return
        }

        // A null data also counts as blank here, so a success without a token posts false for a
        // login but still syncs the user.
        if (loginData.data?.accessToken.isNullOrBlank()) {
            if (isLogin) {
                loginResult.postValue(false)
            }
            AccountManager.syncUser()
            return
        }

        // data cannot be null at this point, because a null data would have made the token check
        // above return early. The session is stored before syncUser runs.
        AccountManager.loginSuccess(loginData.data!!)
        if (isLogin) {
            loginResult.postValue(true)
        }
        AccountManager.syncUser()
    }

    fun startCounter() {
        counterJob?.cancel()
        counterJob = viewModelScope.launch(Dispatchers.IO) {
            // Posts the start time once a second for 60 seconds
            val startTime = System.currentTimeMillis()
            // The posted value never changes between ticks, so the remaining time has to be worked
            // out from it: a tick 12 s in still carries startTime, which leaves 60000 - 12000 =
            // 48000 ms.
            while (System.currentTimeMillis() - startTime < 60000) {
                timeCounter.postValue(startTime)
                delay(1000)
            }
        }
    }

    /**
     * Sends the DTO to bindPhone and treats the reply as a full login with isLogin true, so
     * loginResult is posted.
     */
    fun bindWechat(param: BindWechatDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = LoginApiRepository.bindPhone(param)
            handleLogin(data)
        }
    }

    fun cancelAccount(phone: String, verifyCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = UserApiRepository.cancelAccount(phone, verifyCode)
            if (data.isSuccess) {
                cancelAccountRes.postValue(true)
            } else {
                netError.postValue(data)
            }
        }
    }

    fun changePhone(mobile: String, code: PhoneCode, verify: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = LoginApiRepository.bindPhone(mobile, code, verify)
            // A failure is handled here, so handleLogin is reached only with a successful reply
            // and uses isLogin false.
            if (!data.isSuccess) {
                netError.postValue(data)
                return@launch
            }
            handleLogin(data, false)

            val id = AppStoreRepository.familyId
            if (id.isNullOrBlank()) {
                modifyPhoneResult.postValue(true)
                return@launch
            }

            // The family is renamed to the new mobile number, and FamilyRefreshEvent is posted
            // only if the rename succeeds. modifyPhoneResult is posted true whether or not it
            // does.
            val res = FamilyApiRepository.modifyName(id, mobile)
            if (res.isSuccess) {
                LiveBus.post(FamilyRefreshEvent())
            }
            modifyPhoneResult.postValue(true)
        }
    }

    /**
     * Stores the given DTO as the session without any network call, then syncs the user.
     */
    fun handleLoginTest(param: LoginResponseDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            AccountManager.loginSuccess(param)
            AccountManager.syncUser()
        }
    }

    fun loginAli(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val loginData = LoginApiRepository.loginAli(token)
            handleLogin(loginData)
        }
    }

    fun loginMobile(mobile: String, code: PhoneCode, verify: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val loginData = LoginApiRepository.loginMobile(mobile, code, verify)
            handleLogin(loginData)
        }
    }

    fun loginWechat(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getWechatToken(code, true) { openid, token ->
                wxOpenId = openid
                wxToken = token
                val loginData = LoginApiRepository.loginWechat(openid, token)
                handleLogin(loginData)
            }
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(
        mobile: String,
        code: PhoneCode,
        checkCanUse: Boolean = false,
        cancelAccount: Boolean = false,
        captchaId: String? = null,
        lotNumber: String? = null,
        captchaOutput: String? = null,
        passToken: String? = null,
        genTime: String? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (checkCanUse) {
                val data = LoginApiRepository.checkPhone(mobile, code)
                if (!data.isSuccess) {
                    netError.postValue(data)
                    return@launch
                }
                // A data of false or null posts verifyPhoneResult false, and no code is requested.
                if (data.data != true) {
                    verifyPhoneResult.postValue(false)
                    return@launch
                }
            }
            val resultData = LoginApiRepository.getVerifyCode(mobile, code, cancelAccount, captchaId, lotNumber, captchaOutput, passToken, genTime)
            // The countdown starts once the request returns, whether it succeeded or failed.
            startCounter()
            if (resultData.isSuccess) {
                sendCodeResult.postValue(true)
            } else {
                netError.postValue(resultData)
            }
        }
    }

    fun unbindWechat() {
        viewModelScope.launch(Dispatchers.IO) {
            val wxData = LoginApiRepository.unbindWechat()
            if (wxData.isSuccess) {
                // The success flag is posted first, and handleLogin then refreshes the session
                // from the same reply with isLogin false.
                unbindWechatRes.postValue(true)
                handleLogin(wxData, false)
            } else {
                unbindWechatRes.postValue(false)
                netError.postValue(wxData)
            }
        }
    }

    fun verifyPhone(mobile: String, code: PhoneCode, verify: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reuses the mobile-login endpoint and stores the session directly, without going
            // through handleLogin, so there is no blank-token check and no syncUser call.
            val data = LoginApiRepository.loginMobile(mobile, code, verify)
            if (!data.isSuccess) {
                netError.postValue(data)
            } else {
                AccountManager.loginSuccess(data.data!!)
                verifyPhoneResult.postValue(true)
            }
        }
    }

    fun verifyUser(verify: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = LoginApiRepository.checkUser(verify)
            if (data.isSuccess) {
                userVerify.postValue(true)
            } else {
                // A failure posts false as well as the netError, so the screen gets an explicit
                // negative result.
                userVerify.postValue(false)
                netError.postValue(data)
            }
        }
    }

    fun bindWechat(code: String, verify: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getWechatToken(code, false) { openId, token ->
                val data = LoginApiRepository.bindWechat(BindWechatDTO(verificationCode = verify, wxOpenId = openId, wxToken = token, forceBind = 0))
                if (!data.isSuccess) {
                    netError.postValue(data)
                } else {
                    // The session is refreshed before bindWechatRes is posted true.
                    handleLogin(data, false)
                    bindWechatRes.postValue(true)
                }
            }
        }
    }

}
