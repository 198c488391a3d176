// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// the service form of MessageReceiver: the same intents, handled on a worker thread.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

@SuppressWarnings("deprecation")
public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only four of the six abstract methods are reached from here, because this stub's
        // dispatch never calls onNotificationClickedWithNoAction or onNotificationReceivedInApp.
        // The SDK calls those two for notices clicked with no action and for notices received
        // while the app is open.
        PushIntents.dispatch(this, intent, new PushIntents.Handler() {
            @Override
            public void onMessage(Context c, CPushMessage message) {
                AliyunMessageIntentService.this.onMessage(c, message);
            }

            @Override
            public void onNotification(Context c, String title, String summary, Map<String, String> extraMap) {
                AliyunMessageIntentService.this.onNotification(c, title, summary, extraMap);
            }

            @Override
            public void onNotificationOpened(Context c, String title, String summary, String extraMap) {
                AliyunMessageIntentService.this.onNotificationOpened(c, title, summary, extraMap);
            }

            @Override
            public void onNotificationRemoved(Context c, String messageId) {
                AliyunMessageIntentService.this.onNotificationRemoved(c, messageId);
            }
        });
    }

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);
}
