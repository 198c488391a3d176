/*
 * Builds a ready captcha client. The config has debug off, Chinese language, a 10000 timeout and
 * cancel on outside touch. The client comes from getClient, logs only in develop builds, and is
 * initialised with appId.
 */
package cn.aldevia.vatti.business.login

import android.annotation.SuppressLint
import android.content.Context

import cn.aldevia.vatti.APP

import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config

object CaptchaUtils {
    const val appId = "YOUR_CAPTCHA_APP_ID"

    @SuppressLint("HardwareIds")
    fun newAlicomCaptcha4Client(context: Context): AlicomCaptcha4Client {
        val captchaConfig = AlicomCaptcha4Config.Builder()
            .setDebug(false)
            .setLanguage("zh")
            .setTimeOut(10000)
            .setCanceledOnTouchOutside(true)
            .build()

        val alicomCaptcha4Client = AlicomCaptcha4Client.getClient(context)
        alicomCaptcha4Client.setLogEnable(APP.isDevelop())
        alicomCaptcha4Client.init(appId, captchaConfig)
        return alicomCaptcha4Client
    }

}
