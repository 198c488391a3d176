package cn.aldevia.vatti.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.aldevia.vatti.R;

/**
 * Posts the app's message notifications and checks whether notifications are allowed.
 */
public class VcooNotificationUtils {

    /**
     * Posts a notification that opens the intent when tapped.
     *
     * @param channelId  notification channel, made on first use
     * @param smallIcon  icon resource
     * @param autoCancel remove the notification when it is tapped
     */
    public static void create(Context context, String channelId, Intent intent, int smallIcon, String title, String content, boolean autoCancel) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // A channel is created once per id, named after the app; its importance is set at creation
        // and later calls cannot change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // The time cut to an int serves as both the notification id and the request code, so each
        // call posts a new notification with its own PendingIntent. Two calls in the same
        // millisecond share an id.
        int id = (int) System.currentTimeMillis();
        // Android 12 requires every PendingIntent to state whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // BigTextStyle shows the full content when the notification is expanded.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(autoCancel);
        manager.notify(id, builder.build());
    }

    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page of this app's notification settings. */
    public static void setNotifyUseable(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // An activity started from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows or updates a progress notification, such as a download's; it stays until the
     * progress reaches 100.
     *
     * @param id       notification id; the same id updates the same notification
     * @param progress 0 to 100
     */
    public static void showProgress(Context context, int id, int smallIcon, String title, float progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // All progress notifications share one low-importance channel, so updates make no sound.
        String channelId = "progress";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The cast drops the fraction: 99.9 becomes 99, so the notification stays.
        int percent = (int) progress;
        // Alerts only on the first post of an id, and cannot be swiped away until 100.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setOngoing(percent < 100)
                .setProgress(100, percent, false);
        if (percent >= 100) {
            // At 100 or more the notification is removed instead of shown full.
            manager.cancel(id);
        } else {
            manager.notify(id, builder.build());
        }
    }
}
