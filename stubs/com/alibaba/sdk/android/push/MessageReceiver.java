// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// the receiver of pushed messages and notification events. An intent with action
// ACTION_MESSAGE_RECEIVED carries a message (EXTRA_TYPE absent) or a notification (EXTRA_TYPE =
// TYPE_NOTIFICATION) with EXTRA_TITLE, EXTRA_CONTENT and EXTRA_EXTRA_MAP (a HashMap).
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = PushIntents.ACTION_MESSAGE;
    public static final String ACTION_NOTIFICATION_OPENED = PushIntents.ACTION_OPENED;
    public static final String ACTION_NOTIFICATION_REMOVED = PushIntents.ACTION_REMOVED;
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA_MAP = "extraMap";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // This stub never raises onNotificationClickedWithNoAction or onNotificationReceivedInApp,
        // because dispatch covers only message, opened and removed intents. The SDK does call
        // both, for notices clicked with no action and for notices received in-app.
        PushIntents.dispatch(context, intent, new PushIntents.Handler() {
            @Override
            public void onMessage(Context c, CPushMessage message) {
                MessageReceiver.this.onMessage(c, message);
            }

            @Override
            public void onNotification(Context c, String title, String summary, Map<String, String> extraMap) {
                MessageReceiver.this.onNotification(c, title, summary, extraMap);
            }

            @Override
            public void onNotificationOpened(Context c, String title, String summary, String extraMap) {
                MessageReceiver.this.onNotificationOpened(c, title, summary, extraMap);
            }

            @Override
            public void onNotificationRemoved(Context c, String messageId) {
                MessageReceiver.this.onNotificationRemoved(c, messageId);
            }
        });
    }

    protected void onMessage(Context context, CPushMessage cPushMessage) {
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }
}
