/*
 * Activity opened from an Alibaba push pop-up notification. PopupNotifyClick parses both the
 * launching intent and any later intent, then calls back into this activity's listener methods.
 * Opening a system notice only finishes the activity, and the no-data and parse-failed callbacks
 * take no action.
 */
package cn.aldevia.vatti.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 弹窗通知处理类
 */
class PopupPushActivity : Activity(), PopupNotifyClickListener, OnPushParseFailedListener {
    private val mPopupNotifyClick = PopupNotifyClick(this)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPopupNotifyClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        // The analytics push helper sees the new intent before PopupNotifyClick processes it.
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        mPopupNotifyClick.onNewIntent(intent)
    }

    override fun onSysNoticeOpened(title: String, summary: String, extMap: Map<String, String>) {
        finish()
    }


    override fun onNotPushData(intent: Intent) {

    }

    override fun onParseFailed(intent: Intent) {
    }
}
