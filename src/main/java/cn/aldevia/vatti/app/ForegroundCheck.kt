/*
 * Tracks whether the app is in the foreground once init registers this object for activity
 * lifecycle callbacks. A count of started, not yet stopped activities logs entering foreground or
 * background when it leaves or reaches 0. isForeground turns true on each resume and false only if
 * a pause is not followed by another resume within CHECK_DELAY ms, so moving between activities
 * never flips it. Each start also posts a device list refresh event and, after a short delay,
 * styles the login auth screen's bars on the main thread.
 */
package cn.aldevia.vatti.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceListRefreshEvent
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.LoginAuthActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object ForegroundCheck : Application.ActivityLifecycleCallbacks {

    /**
     * Set only in this object; stays true from a resume until a pending check runs after a pause.
     */
    var isForeground = false
        private set
    private var paused = true
    private val handler = Handler(Looper.getMainLooper())
    private const val CHECK_DELAY = 500
    /**
     * The pending background check, kept so the next resume or pause can cancel it.
     */
    private var check: Runnable? = null
    /**
     * Example: A starts (1), B starts (2), A stops (1), B stops (0, logged as background).
     */
    private var count = 0
    /**
     * Updated on each resume and never cleared here, so it can still point at a paused activity.
     */
    var currentActivity: Activity? = null

    /**
     * Runs the block on the IO dispatcher in AppHolder.appScope.
     */
    private fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        AppHolder.appScope.launch(Dispatchers.IO, block = block)
    }


    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (count == 0) {
            LogUtils.d("监听到应用进入前台")
            FileLog.writeLog("监听到应用进入前台")
        }
        // Posted on every start, not only when the count leaves 0.
        LiveBus.post(DeviceListRefreshEvent())
        count++

        runBackground {
            // Waits 10 ms off the main thread, then switches back to Main, because bar styling
            // must run on the UI thread.
            delay(10)
            launch(Dispatchers.Main) {
                if (activity is LoginAuthActivity) {
                    ImmersionBar.with(activity, false).apply {
                        transparentBar()
                        statusBarDarkFont(true)
                    }.init()
                }

            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        paused = false
        isForeground = true
        // Cancels the check posted by the previous pause, so it cannot clear isForeground.
        if (check != null) handler.removeCallbacks(check!!)
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        // Drops any earlier check so only the latest pause schedules one.
        if (check != null) handler.removeCallbacks(check!!)
        // The app counts as backgrounded only if no activity resumes within CHECK_DELAY
        handler.postDelayed(Runnable {
            if (isForeground && paused) {
                isForeground = false
            }
        }.also { check = it }, CHECK_DELAY.toLong())
    }

    override fun onActivityStopped(activity: Activity) {
        count--
        if (count == 0) {
            LogUtils.d("监听到应用进入后台了")
            FileLog.writeLog("监听到应用进入后台了")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}


}
