/*
 * Installs itself as the process-wide default uncaught-exception handler. It writes a crash report
 * with timestamp, device model, process, thread name and stack trace through FileLog, then passes
 * the exception on to the handler that was the default before it.
 */
package cn.aldevia.vatti.base.utils

import android.os.Build
import cn.aldevia.vatti.app.AppHolder
import java.io.PrintWriter
import java.io.StringWriter
import org.joda.time.DateTime

/**
 * 程序异常捕获工具
 */
object CrashHandler :
    Thread.UncaughtExceptionHandler {


    /**
     * Captured before the init block replaces the default, so it holds the previous handler rather
     * than this object. Reordering these would make the chain call itself.
     */
    private val handler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()


    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * Calling it only forces the object to initialize, which runs the registration in init.
     */
    fun init() {}

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        //记录下崩溃信息 写到本地
        throwable.printStackTrace()
        val time = DateTime()
        val date = time.toString("yyyy-MM-dd HH:mm:ss:SSS")
        val model = "========MODEL:" + Build.MODEL + "\n"
        val process = "========Process:" + ProcessUtils.currentProcessName(AppHolder.context)
        val threadInfo = "========Thread:" + Thread.currentThread().name
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)
        val stacktrace = sw.toString()
        pw.close()
        val content = "\n\n\n" +
                "Date: " + date + "\n" +
                model +
                process +
                threadInfo +
                "Stacktrace:\n\n" +
                stacktrace +
                "===========\n\n\n"
        FileLog.writeCrash(content)
        //如果系统提供了 默认的异常处理器 则交给系统去结束程序
        if (handler != null) {
            handler.uncaughtException(thread, throwable)
        }
    }

}
