package cn.aldevia.vatti.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process

object ProcessUtils {

    /**
     * True only on the main thread; a thread without a looper gets null and so false.
     */
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Name of the process this code runs in, or "" when the system does not list it.
     */
    fun currentProcessName(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
