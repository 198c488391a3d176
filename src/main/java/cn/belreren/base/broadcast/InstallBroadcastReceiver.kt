/*
 * Listens for one custom install action and hands the APK path from the intent's "filePath" extra
 * to SysUtils.installApk, using the context given at construction; every other action is ignored.
 */
package cn.belreren.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.belreren.base.util.SysUtils

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * @feature 广播 接收安装广播后调用安装操作
 */
class InstallBroadcastReceiver(val mContext: Context) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent!!.action ?: return
        when (action) {
            "cn.belreren.ecc.INSTALL_BROADCAST" -> {
                val apkFilePath = intent.getStringExtra("filePath")
                // Uses mContext, not the context passed to onReceive.
                SysUtils.installApk(mContext, apkFilePath)
            }
        }
    }

}
