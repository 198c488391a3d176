/*
 * Starts and ends the user session. loginSuccess caches the token and phone, sets APP's token,
 * fetches the profile and logs analytics in. logout resets analytics, clears local data (after a
 * server logout if background is true), then opens the login screen on the main thread. syncUser
 * refreshes the profile on IO and reports the outcome through LiveBus; each path ends in
 * updateUserInfo or clearData, which keep push binding in step.
 */
package cn.aldevia.vatti.business.account

import android.app.Activity

import cn.belreren.base.app.ApplicationContext
import cn.belreren.base.util.SharedPreferencesUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.app.ForegroundCheck
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.UserModifyEvent
import cn.aldevia.vatti.business.login.AliPushHelper
import cn.aldevia.vatti.business.login.api.model.LoginResponseDTO
import cn.aldevia.vatti.business.login.ui.LoginActivity
import cn.aldevia.vatti.business.login.ui.guide.GuidePageActivity
import cn.aldevia.vatti.business.login.ui.guide.SplashActivity
import cn.aldevia.vatti.business.mine.api.UserApiRepository
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.third.UmengHelper

import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AccountManager {

    private val isLaunch = AtomicBoolean(false)

    /**
     * Matches the splash, guide and login screens, so that launchActivity does not open a second
     * login screen on top of the login flow.
     */
    private fun checkLoginActivity(activity: Activity): Boolean {
        return activity is SplashActivity || activity is GuidePageActivity ||
            activity is LoginActivity || activity is LoginAuthActivity
    }

    /**
     * Both helpers launch on AppHolder.appScope, so the work is not cancelled with the calling
     * screen.
     */
    private fun runOnUIThread(block: suspend () -> Unit) {
        AppHolder.appScope.launch(Dispatchers.Main) {
            block()
        }
    }

    private fun runBackground(block: suspend () -> Unit) {
        AppHolder.appScope.launch(Dispatchers.IO) {
            block()
        }
    }

    internal fun launchActivity() {
        // With no foreground activity the call does nothing, and no login screen opens later.
        val activity: Activity = ForegroundCheck.currentActivity ?: return
        if (checkLoginActivity(activity)) {
            return
        }
        LoginActivity.start(activity)
    }

    fun clearData() {
        AliPushHelper.unbindAliPush()
        // APP's token goes first: AppStoreRepository.getToken falls back to it once the stored one is empty.
        APP.setToken(null)
        SharedPreferencesUtils.putString("login", "token", "")
        SharedPreferencesUtils.putString("user_info", "family_name", "")
        AppStoreRepository.logout()
    }

    suspend fun loginSuccess(dto: LoginResponseDTO){
        // A null or blank token returns before anything is cached, leaving the previous session
        // state untouched.
        if (dto.accessToken.isNullOrBlank()) {
            return
        }
        AppStoreRepository.cacheToken(dto.accessToken)
        AppStoreRepository.cacheUserPhone(dto.phone)
        APP.setToken(dto.accessToken)
        // 获取个人信息
        val infoDto = UserApiRepository.getUserInfo().data
        // If the profile request gives no data, the store keeps only token and phone, yet the
        // analytics login below still runs when hasLogin reports true.
        if (infoDto != null) {
            UmengHelper.sign(infoDto.phone)
            AppStoreRepository.updateUserInfo(infoDto)
        }
        if (AppStoreRepository.hasLogin()) {
            SensorsDataAPI.sharedInstance().login(AppStoreRepository.getUserPhone())
        }
    }

    fun logout(background: Boolean = false) {
        APP.setIsInitSensorsSdk(false)
        SensorsDataAPI.sharedInstance().logout()
        // Analytics is reset at once either way. With background true, the server logout finishes
        // before local data is cleared. Otherwise clearData runs on the caller's thread.
        if (background) {
            runBackground {
                UserApiRepository.logout()
                clearData()
                runOnUIThread {
                    launchActivity()
                }
            }
        } else {
            clearData()
            runOnUIThread {
                launchActivity()
            }
        }
    }

    fun syncUser() {
        runBackground {
            val response = UserApiRepository.getUserInfo()
            var result = true
            // Success posts true after the store is updated. Failure posts false and leaves the
            // stored profile as it was.
            if (response.isSuccess()) {
                updateUserInfo(response.data!!)
            } else {
                result = false
            }
            LiveBus.post(UserModifyEvent(result))
        }
    }

    fun updateUserInfo(dto: UserInfoDTO) {
        AppStoreRepository.updateUserInfo(dto)
        // 绑定推送 别名
        AliPushHelper.bindAliPushAccount(ApplicationContext.application)
    }
}
