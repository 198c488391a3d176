/*
 * Shows a short centered custom toast with an optional icon from any thread. Every showToast
 * overload drops empty messages and ends in makeToast, which is called directly on the main thread
 * or, from other threads, inside a coroutine on AppHolder.appScope with Dispatchers.Main.
 * makeToast returns null when ActivityUtils does not find the context's activity alive, or, with
 * debounce, when the same text was shown less than five seconds ago. Otherwise it records the time
 * in the shared map, keyed by message text, and builds the toast from the smarthome_toast layout.
 * The overloads without an isDebounce flag always debounce.
 */
package cn.aldevia.vatti.base.ui.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.utils.ProcessUtils
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * A toast utility.
 */
object ToastUtils {
    // 记录时间
    private val map: MutableMap<String, Long> = LinkedHashMap()
    private fun makeToast(context: Context?, msg: String, iconRes: Int, isDebounce: Boolean): Toast? {
        // Nothing is recorded in the map in this case, so a dropped toast does not start a
        // debounce window.
        val isActivityAlive: Boolean = ActivityUtils.isActivityAlive(context)
        if (!isActivityAlive) {
            return null
        }
        if (isDebounce) {
            val lastTime = map[msg]
            if (lastTime != null) {
                // 5s 一次
                val elapse = 5000
                // Example: last shown at 1000 ms, asked again at 4000 ms, interval 3000 is under
                // 5000 so it is dropped; asked at 7000 ms, interval 6000, it shows.
                val interval = System.currentTimeMillis() - lastTime
                if (interval < elapse) {
                    return null
                }
            }
        }

        // Recorded even when isDebounce is false, so a non-debounced show also restarts the
        // five-second window for later debounced calls with the same text.
        map[msg] = System.currentTimeMillis()

        val view: View = LayoutInflater.from(context).inflate(R.layout.smarthome_toast, null)
        // 设置内容
        val mContentView = view.findViewById<TextView>(R.id.tv_content)!!
        val mIcon = view.findViewById<ImageView>(R.id.tv_icon)!!
        // An iconRes of 0 means no icon, and the image view is hidden rather than left as an empty
        // slot.
        if (iconRes == 0) {
            mIcon.visibility = View.GONE
        } else {
            mIcon.visibility = View.VISIBLE
            mIcon.setBackgroundResource(iconRes)
        }
        // 创建对象
        val toast = Toast(context)
        // 设置显示时长
        toast.duration = Toast.LENGTH_SHORT
        // 设置视图
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        // 设置文本
        mContentView.text = msg
        // Toast callbacks are only available from Android 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast.addCallback(object : Toast.Callback() {
                override fun onToastShown() {
                }

                override fun onToastHidden() {
                }
            })
        }

        return toast
    }

    fun showToast(context: Context, msg: String, iconRes: Int, isDebounce: Boolean) {
        if (TextUtils.isEmpty(msg)) {
            return
        }

        try {
            // From other threads the whole makeToast call is posted, so the alive check and the
            // debounce check run later on the main thread.
            if (ProcessUtils.isMainThread()) {
                val toast = makeToast(context, msg, iconRes, isDebounce)
                toast?.show()
            } else {
                AppHolder.appScope.launch(Dispatchers.Main) {
                    makeToast(context, msg, iconRes, isDebounce)?.show()
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown on the calling thread land here; failures inside the launched
            // coroutine are not caught by this block.
            e.printStackTrace()
        }
    }

    fun showToast(context: Context, msg: String, isDebounce: Boolean) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        try {
            if (ProcessUtils.isMainThread()) {
                val toast = makeToast(context, msg, 0, isDebounce)

                toast?.show()
            } else {
                AppHolder.appScope.launch(Dispatchers.Main) {
                    makeToast(context, msg, 0, isDebounce)?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(context: Context, msg: String, iconRes: Int) {
        showToast(context, msg, iconRes, true)
    }

    /**
     * 展示一个toast
     */
    fun showToast(context: Context, msg: String) {
        showToast(context, msg, true)
    }

    /**
     * 展示一个toast,同[.showToast]
     * 区别在于传入string资源 当资源字符中有占位的 不会格式化
     */
    fun showToast(context: Context, @StringRes resId: Int) {
        val resString = context.getString(resId)
        showToast(context, resString, true)
    }
}
