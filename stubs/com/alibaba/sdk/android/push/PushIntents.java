// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// the intents that carry pushed messages and notification events to the app, and their dispatch.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

final class PushIntents {
    static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE";
    static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    private PushIntents() {
    }

    interface Handler {
        void onMessage(Context context, CPushMessage message);

        void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

        void onNotificationOpened(Context context, String title, String summary, String extraMap);

        void onNotificationRemoved(Context context, String messageId);
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> extraMap(Intent intent) {
        Serializable map = intent.getSerializableExtra(MessageReceiver.EXTRA_EXTRA_MAP);
        return map instanceof Map ? (Map<String, String>) map : new HashMap<String, String>();
    }

    /**
     * Dispatch does not check whether the push channel was turned off in PushServiceFactory, so
     * events still arrive while it is off. In the SDK, turning the channel off stops pushes.
     */
    static void dispatch(Context context, Intent intent, Handler handler) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String title = intent.getStringExtra(MessageReceiver.EXTRA_TITLE);
        String content = intent.getStringExtra(MessageReceiver.EXTRA_CONTENT);
        String messageId = intent.getStringExtra(MessageReceiver.EXTRA_MESSAGE_ID);
        switch (intent.getAction()) {
            case ACTION_MESSAGE:
                if (MessageReceiver.TYPE_NOTIFICATION.equals(intent.getStringExtra(MessageReceiver.EXTRA_TYPE))) {
                    handler.onNotification(context, title, content, extraMap(intent));
                } else {
                    CPushMessage message = new CPushMessage();
                    message.setMessageId(messageId);
                    message.setTitle(title);
                    message.setContent(content);
                    handler.onMessage(context, message);
                }
                break;
            case ACTION_OPENED:
                handler.onNotificationOpened(context, title, content, new org.json.JSONObject(extraMap(intent)).toString());
                break;
            case ACTION_REMOVED:
                handler.onNotificationRemoved(context, messageId);
                break;
            default:
                break;
        }
    }
}
