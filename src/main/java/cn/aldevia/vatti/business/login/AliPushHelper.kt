/*
 * Registers the device with the Alibaba Cloud push service and binds it to the logged-in user's
 * phone number, keeping progress in the shared aliInitMessage. init starts the SDK, sets logging
 * and the notification icon, creates the notification channel, and registers any supported vendor
 * channel through initOthers. When a user is logged in, init then calls bindAliPushAccount.
 * bindAliPushAccount registers the push channel once; on success it turns on and checks the
 * channel and calls bindPhone, which retries failed binds a limited number of times. unbindAliPush
 * clears the bind flag so the next bindPhone binds again.
 */
package cn.aldevia.vatti.business.login

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import cn.belreren.base.util.LogUtil
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.alipush.AliInitMessage

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.HonorRegister
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.PushManufacturerUtil
import com.alibaba.sdk.android.push.register.VivoRegister

object AliPushHelper {

    /**
     * Counts bindAccount retries after failures. It is reset to 0 on any successful register or
     * bind, so each new run of failures starts with a fresh retry budget.
     */
    private var initAliCloudChannelCount = 0
    /**
     * Retry cap for bindPhone. With the count starting at 0, a run of failures makes one first
     * call and up to two retries (count 0→1→2), then stops because 2 < 2 is false.
     */
    private const val CHANNEL_MAX = 2

    /**
     * Only API 26 and above need a channel, so older versions skip the block. Any exception is
     * printed and swallowed so that init continues.
     */
    private fun createNotificationChannel(application: Application) {
        //Android 8.0 NotificationChannel兼容代码
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager =
                    (application.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
                val name = "My_channel"
                val id = "1"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(id, name, importance)
                mChannel.enableLights(true)
                mChannel.lightColor = application.resources.getColor(R.color.colorAccentDanger)
                mChannel.setShowBadge(true)
                manager.createNotificationChannel(mChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Being logged in is not enough: the phone number is the account passed to bindAccount, so a
     * null or blank number also counts as not logged in.
     */
    private fun hasLogin(): Boolean {
        return if (AppStoreRepository.hasLogin() && !AppStoreRepository.userPhone.isNullOrBlank()) {
            true
        } else {
            false
        }
    }


    /**
     * Returns silently unless the user is logged in and the push setting is on. If the channel has
     * not been registered yet, it registers first and binds only from the success callback;
     * otherwise it binds straight away.
     */
    @Synchronized
    fun bindAliPushAccount(context: Application) {
        try {
            if (!hasLogin()) {
                return
            }
            if (!AppStoreRepository.isPushEnable) {
                return
            }
            if (!aliInitMessage.initAliChannelStatus) {
                PushServiceFactory.getCloudPushService()
                    .register(context.applicationContext, object : CommonCallback {
                        override fun onSuccess(response: String) {
                            initAliCloudChannelCount = 0
                            LogUtils.d(
                                "阿里推送通道注册成功 ${
                                    PushServiceFactory.getCloudPushService().deviceId
                                } response=$response"
                            )
                            FileLog.writeLog("阿里推送通道注册成功")
                            // Marking the channel as registered before binding makes later calls
                            // skip registration and go straight to bindPhone.
                            aliInitMessage.initAliChannelStatus = true

                            getChannelStateFromServer(context)
                            // 绑定账号
                            bindPhone(context)
                        }

                        // There is no retry here. The status stays false so the next
                        // bindAliPushAccount call registers again, and the error is kept in
                        // aliInitMessage.
                        override fun onFailed(errorCode: String, errorMessage: String) {
                            LogUtils.d("阿里推送通道注册失败 errorCode:$errorCode\n$errorMessage")
                            FileLog.writeLog("阿里推送通道注册失败 errorCode:$errorCode\n$errorMessage")

                            aliInitMessage.initAliChannelStatus = false
                            aliInitMessage.errorCodeChannel = errorCode
                            aliInitMessage.errorMessageChannel = errorMessage
                        }

                    })

            } else {
                bindPhone(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing once bindAliAccountStatus is true, so repeated calls do not rebind the same
     * account.
     */
    @Synchronized
    fun bindPhone(context: Application) {
        try {
            if (!aliInitMessage.bindAliAccountStatus) {
                PushServiceFactory.getCloudPushService()
                    .bindAccount(AppStoreRepository.userPhone, object : CommonCallback {
                        override fun onSuccess(response: String) {
                            initAliCloudChannelCount = 0
                            aliInitMessage.bindAliAccountStatus = true

                            FileLog.writeLog("阿里推送通道bindAccount成功")
                            LogUtils.d("阿里推送通道bindAccount成功")
                        }

                        override fun onFailed(errorCode: String, errorMessage: String) {
                            FileLog.writeLog("阿里推送通道bindAccount失败 errorCode:$errorCode\n$errorMessage")
                            LogUtils.d("阿里推送通道bindAccount失败 errorCode:$errorCode\n$errorMessage")

                            // The flag stays false so that the retry below passes the check at the
                            // top of bindPhone.
                            aliInitMessage.bindAliAccountStatus = false
                            aliInitMessage.errorCodeBindAccount = errorCode
                            aliInitMessage.errorMessageBindAccount = errorMessage

                            // Retry path: the recursive call issues a new bindAccount. Once the
                            // cap is reached, the failure is only recorded.
                            if (initAliCloudChannelCount < CHANNEL_MAX) {
                                initAliCloudChannelCount++
                                bindPhone(context)
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the turn-on request and the status-check request one after the other without waiting
     * for the first. Both results are only logged, and a failed status check is ignored.
     */
    @Synchronized
    fun getChannelStateFromServer(context: Application) {
        try {
            PushServiceFactory.getCloudPushService().turnOnPushChannel(object : CommonCallback {
                override fun onSuccess(response: String) {
                    LogUtils.d("turn on push channel success:$response")
                }

                override fun onFailed(errorCode: String, errorMsg: String) {
                    LogUtils.d("turn on push channel failed. errorCode: $errorCode errorMsg:$errorMsg ")
                }
            })
            PushServiceFactory.getCloudPushService()
                .checkPushChannelStatus(object : CommonCallback {
                    override fun onSuccess(response: String?) {
                        LogUtils.d(
                            "getChannelStateFromServer******$response"
                        )
                    }

                    override fun onFailed(errorCode: String?, errorMessage: String?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Order matters here: PushServiceFactory.init runs before any getCloudPushService call, and
     * account binding is the last step, reached only when hasLogin holds. Unlike the bind methods,
     * this method is not synchronized.
     */
    fun init(context: Application) {
        try {
            PushServiceFactory.init(context.applicationContext)
            // Develop builds turn on SDK debug output; other builds pass -1 to setLogLevel.
            if (APP.isDevelop()) {
                // 打开debug，会输出详细的日志到logcat。
                PushServiceFactory.getCloudPushService().setDebug(true)
                //debug时设置上报SDK日志信息的等级
                PushServiceFactory.getCloudPushService().setLogLevel(2)
            } else {
                PushServiceFactory.getCloudPushService().setLogLevel(-1)
            }
            PushServiceFactory.getCloudPushService()
                .setNotificationSmallIcon(R.drawable.icon_app_vatti)

// 创建通知渠道
            createNotificationChannel(context)

            initOthers(context)

            if (!hasLogin()) {
                return
            }

            AliPushHelper.bindAliPushAccount(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Only the first matching vendor branch registers, checked in the order Honor, Huawei, Xiaomi,
     * vivo, OPPO. A device that matches none registers no vendor channel. Exceptions are printed
     * and swallowed.
     */
    fun initOthers(context: Application) {
        try {
            if (PushManufacturerUtil.supportHonorPush(context)) {
                LogUtils.d("initOthers supportHonorPush")
// 荣耀厂商通道注册
                HonorRegister.register(context)
            } else if (PushManufacturerUtil.supportHuaweiPush(context)) {
                LogUtils.d("initOthers supportHuaweiPush")
// 华为厂商通道注册
                HuaWeiRegister.register(context)
            } else if (PushManufacturerUtil.supportXIAOMIPush()) {
                LogUtils.d("initOthers supportXIAOMIPush")
// 小米厂商通道注册
                MiPushRegister.register(context.applicationContext, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
            } else if (PushManufacturerUtil.supportVIVOPush(context)) {
                LogUtils.d("initOthers supportVIVOPush")
// vivo厂商通道注册
                VivoRegister.registerAsync(context.applicationContext)
            } else if (PushManufacturerUtil.supportOPPOPush(context)) {
                LogUtils.d("initOthers supportOPPOPush")
// oppo厂商通道注册
                OppoRegister.registerAsync(
                    context.applicationContext,
                    "YOUR_OPPO_PUSH_APP_KEY",
                    "YOUR_OPPO_PUSH_APP_SECRET"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shared state for all methods: the channel and bind flags, plus the last error code and
     * message for each step. Because the object is a singleton, this state lives for the whole
     * process.
     */
    val aliInitMessage = AliInitMessage()


    /**
     * Clears the bind flag before sending the request, whatever its outcome, so the next bindPhone
     * always calls bindAccount again. The channel registration status stays set, so registration
     * is not repeated.
     */
    @Synchronized
    fun unbindAliPush() {
        try {
            aliInitMessage.bindAliAccountStatus = false
            PushServiceFactory.getCloudPushService().unbindAccount(object : CommonCallback {
                override fun onSuccess(response: String) {
                    LogUtil.e("unbindAccount成功")
                }

                override fun onFailed(errorCode: String, errorMessage: String) {
                    LogUtil.e("unbindAccount失败$errorCode$errorMessage")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
