/*
 * Wraps android.util.Log so that each message is tagged with the caller's file name and prefixed
 * with its method and line. Each level method takes a fresh stack trace, where element 1 is the
 * caller of that method, and passes it to the helpers. enableLog turns every level off at once.
 */
package cn.aldevia.vatti.base.utils

import android.util.Log

object LogUtils {
    /**
     * Volatile so that a change made on one thread is seen by loggers on other threads; it is
     * checked before the stack trace is built, so disabled logging builds no trace.
     */
    @Volatile
    var enableLog = true

    fun w(message: String) {
        if (!enableLog) return
        // Element 0 is this method and element 1 is its caller, so the helpers must receive this
        // trace rather than build their own.
        val elements = Throwable().stackTrace
        Log.w(getClassName(elements), createLog(elements, message))
    }


    fun v(message: String) {
        if (!enableLog) return
        val elements = Throwable().stackTrace
        Log.v(getClassName(elements), createLog(elements, message))
    }

    fun i(message: String) {
        if (!enableLog) return
        val elements = Throwable().stackTrace
        Log.i(getClassName(elements), createLog(elements, message))
    }




    fun e(message: String) {
        if (!enableLog) return
        val elements = Throwable().stackTrace
        Log.e(getClassName(elements), createLog(elements, message))
    }
    fun wtf(message: String) {
        if (!enableLog) return
        val elements = Throwable().stackTrace
        Log.wtf(getClassName(elements), createLog(elements, message))
    }
    fun d(message: String) {
        if (!enableLog) return
        val elements = Throwable().stackTrace
        Log.d(getClassName(elements), createLog(elements, message))
    }



    /**
     * Builds "method(File.kt:line)message" with no space before the message, for example
     * "onCreate(MainActivity.kt:42)started".
     */
    private fun createLog(elements: Array<StackTraceElement>, message: String): String {
        return getMethodName(elements) + "(" + getClassName(elements) + ":" + getLineNumber(
            elements
        ) + ")" + message
    }


    private fun getMethodName(elements: Array<StackTraceElement>): String {
        return elements.get(1).methodName
    }

    private fun getClassName(elements: Array<StackTraceElement>): String {
        // fileName can be null when debug info is stripped; the class name is used instead.
        return elements[1].fileName ?: elements[1].className
    }

    private fun getLineNumber(elements: Array<StackTraceElement>): Int {
        return elements[1].lineNumber
    }

    /**
     * Adds a "[top]" prefix to the message before formatting, giving
     * "method(File.kt:line)[top]message".
     */
    private fun createLog(
        elements: Array<StackTraceElement>,
        top: String,
        message: String
    ): String {
        return createLog(
            elements,
            "[$top]$message"
        )
    }

}
