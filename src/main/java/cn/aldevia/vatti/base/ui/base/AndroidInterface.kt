/*
 * Bridge object exposing callAndroid(msg, params) to page JavaScript, holding an AgentWeb
 * instance, a context and a main-thread Handler.
 */
package cn.aldevia.vatti.base.ui.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.just.agentweb.AgentWeb

class AndroidInterface(private val agent: AgentWeb, private val context: Context) {
    private val deliver: Handler = Handler(Looper.getMainLooper())
    @JavascriptInterface
    fun callAndroid(msg: String, params: String) {

    }
}
