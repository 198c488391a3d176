/*
 * Initialises the BroadLink BLLet SDK for logged-in users. It builds a BLConfigParam of string
 * settings, passes it with the application context to BLLet.init, then starts the controller probe
 * with 3000.
 */
package cn.aldevia.vatti.business.login

import android.content.Context

import cn.com.broadlink.base.BLConfigParam
import cn.com.broadlink.sdk.BLLet
import cn.aldevia.vatti.app.AppStoreRepository

object BoardLinkHelper {

    fun initBoardLink(context: Context) {
        // Returns before any SDK setup when nobody is logged in, so the SDK stays uninitialised
        // until this is called again after login.
        if (!AppStoreRepository.hasLogin()) {
            return
        }
        // let初始化
        val letParam = BLConfigParam()
        letParam.put("CONTROLLER_LOG_LEVEL", "0")
        letParam.put("CONTROLLER_JNI_LOG_LEVEL", "0")
        letParam.put("SDK_FILE_PATH", "/sdcard/let")
        letParam.put("CONTROLLER_LOCAL_TIMEOUT", "3000")
        letParam.put("CONTROLLER_REMOTE_TIMEOUT", "5000")
        letParam.put("CONTROLLER_SEND_COUNT", "1")
        letParam.put("CONTROLLER_NETMODE", "-1")
        letParam.put("CONTROLLER_SCRIPT_DOWNLOAD_VERSION", "1")
        letParam.put("CONTROLLER_QUERY_COUNT", "8") //本机网络查询次数
        letParam.put("APP_SERVICE_ENABLE", "1")
        //初始化
        BLLet.init(context.applicationContext, letParam)
        //开启探针
        BLLet.Controller.startProbe(3000)
    }
}
