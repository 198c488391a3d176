/*
 * Holds process-wide references to the Application, its application context and a shared coroutine
 * scope; init must run first, since reading a lateinit property before then throws.
 */
package cn.aldevia.vatti.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import cn.aldevia.vatti.base.utils.CrashHandler
import cn.aldevia.vatti.third.UmengHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object AppHolder {

    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context
        private set

    @SuppressLint("StaticFieldLeak")
    lateinit var application: Application
        private set

    lateinit var appScope: CoroutineScope
        private set

    var isEngineer: Boolean = false

    fun init(context: Application) {
        AppHolder.application = context
        AppHolder.context = context.applicationContext
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the whole
        // scope.
        appScope = CoroutineScope(SupervisorJob())
        CrashHandler.init()
        UmengHelper.preInit()
    }
}
