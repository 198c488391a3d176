// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// reads the notice that opened the popup activity from its intent: extras "title", "summary" and
// "extraMap" (a HashMap), and tells the listener.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    @SuppressWarnings("unchecked")
    private void handle(Intent intent) {
        OnPushParseFailedListener failed = listener instanceof OnPushParseFailedListener
                ? (OnPushParseFailedListener) listener : null;
        if (intent == null || intent.getExtras() == null || !intent.hasExtra("title")) {
            if (failed != null) {
                failed.onNotPushData(intent);
            }
            return;
        }
        try {
            Serializable map = intent.getSerializableExtra("extraMap");
            Map<String, String> extMap = map instanceof Map ? (Map<String, String>) map : new HashMap<String, String>();
            listener.onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), extMap);
        } catch (RuntimeException e) {
            if (failed != null) {
                failed.onParseFailed(intent);
            }
        }
    }
}
