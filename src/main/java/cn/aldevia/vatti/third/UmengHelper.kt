package cn.aldevia.vatti.third

import cn.aldevia.vatti.app.AppHolder
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the Umeng statistics SDK: a pre-init at launch, the full start once the user agreed to
 * the privacy policy, and the account sign-in after login.
 */
object UmengHelper {

    private const val APP_KEY = "umeng-app-key"
    private const val CHANNEL = "app"

    @Volatile
    private var started = false

    /**
     * Runs at launch, before the user has agreed. init() does the full start afterwards.
     */
    fun preInit() {
        UMConfigure.preInit(AppHolder.context, APP_KEY, CHANNEL)
    }

    fun init() {
        if (started) return
        started = true
        UMConfigure.init(AppHolder.context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun sign(account: String?) {
        // Null or blank accounts are not signed in.
        if (!account.isNullOrBlank()) {
            MobclickAgent.onProfileSignIn(account)
        }
    }
}
