/*
 * Runs one file download as a foreground service. An ACTION_DOWNLOAD_START intent that carries
 * both a URL and a save path puts the service in the foreground with a 0% notification, then runs
 * a DownloadHelper in a coroutine on the IO dispatcher. The helper's listener callbacks update
 * that same notification and post progress, finish or fail events on LiveEventBus. Finish and fail
 * also stop the service. downloadJob is the only handle to the running work, and onDestroy cancels
 * it. No client can bind to the service.
 */
package cn.aldevia.vatti.httpserver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import cn.aldevia.vatti.base.net.download.DownloadHelper
import cn.aldevia.vatti.base.net.download.DownloadListener

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadForegroundService : Service() {
    companion object {
        /**
         * The progress, finish and fail action strings also serve as the LiveEventBus keys that
         * the send methods below post to, so observers subscribe with these same constants.
         */
        const val ACTION_DOWNLOAD_START = "download_start"
        const val ACTION_DOWNLOAD_PROGRESS = "download_progress"
        const val ACTION_DOWNLOAD_FINISH = "download_finish"
        const val ACTION_DOWNLOAD_FAIL = "download_fail"
        const val EXTRA_URL = "url"
        const val EXTRA_SAVE_PATH = "save_path"
        const val EXTRA_PROGRESS = "progress"
        const val EXTRA_ERROR = "error"
    }

    /**
     * Must match the channel registered in createNotificationChannel on API 26 and above, because
     * every notification built here uses this id.
     */
    private val channelId = "download_channel"
    /**
     * A single fixed id means each notify call replaces the foreground notification instead of
     * adding a new one.
     */
    private val notificationId = 1
    /**
     * Assigned in onCreate, which runs before onStartCommand, so notification calls made during a
     * download see it initialised.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Holds only the most recent launch, so a second start intent overwrites the reference to the
     * first job.
     */
    private var downloadJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
    }

    override fun onDestroy() {
        // Cancellation is cooperative: it stops the coroutine, but the helper's own work ends only
        // if it checks for cancellation.
        downloadJob?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        when (intent?.action) {
            ACTION_DOWNLOAD_START -> {
                // An intent without a URL or a save path returns before startForeground, so
                // nothing is shown and no download begins.
                val url = intent?.getStringExtra(EXTRA_URL) ?: return START_NOT_STICKY
                val savePath = intent?.getStringExtra(EXTRA_SAVE_PATH) ?: return START_NOT_STICKY
                val notification = createNotification("Downloading...", 0)
                // Starts with progress 0. Later updateNotification calls reuse notificationId, so
                // they redraw this same foreground notification.
                startForeground(notificationId, notification)
                startDownload(url, savePath)
            }
        }
        // Every path returns START_NOT_STICKY, so if the system kills the service it is not
        // recreated with a null intent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun startDownload(url: String, savePath: String) {
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val downloadHelper = createDownloadHelper(url, savePath)
                downloadHelper.startDownload()
            } catch (e: Exception) {
                sendDownloadFailedBroadcast(e.message ?: "Unknown error")
                stopSelf()
            }
        }
    }

    private fun createDownloadHelper(url: String, savePath: String): DownloadHelper {
        return DownloadHelper(url, savePath, object : DownloadListener {
            override fun onStart() {
                updateNotification("Downloading...", 0)
                sendDownloadProgressBroadcast(0)
            }

            override fun onProgress(progress: Int) {
                updateNotification("Downloading...", progress)
                sendDownloadProgressBroadcast(progress)
            }

            override fun onFinish(path: String) {
                // Progress 100 on a maximum of 100 shows a full bar next to the completion text.
                updateNotification("Download Complete", 100)
                sendDownloadFinishedBroadcast()
                stopSelf()
            }

            override fun onFail(errorMessage: String?) {
                // A null errorMessage is interpolated as the text "null" in the title, while the
                // event itself posts the null.
                updateNotification("Download Failed: $errorMessage", 0)
                sendDownloadFailedBroadcast(errorMessage)
                stopSelf()
            }
        })
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. On older releases NotificationCompat
        // ignores channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Downloads",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "File download notifications"
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotification(contentText: String, progress: Int): Notification {
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(contentText)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setProgress(100, progress, false)
            .build()
    }

    private fun updateNotification(contentText: String, progress: Int) {
        val notification = createNotification(contentText, progress)
        notificationManager.notify(notificationId, notification)
        // Reports the posted notification to the tracking helper, as onStartCommand does for start
        // commands.
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification)
    }

    private fun sendDownloadProgressBroadcast(progress: Int) {
        LiveEventBus.get<Int>(ACTION_DOWNLOAD_PROGRESS).post(progress)
    }

    private fun sendDownloadFinishedBroadcast() {
        LiveEventBus.get<Boolean>(ACTION_DOWNLOAD_FINISH).post(true)
    }

    private fun sendDownloadFailedBroadcast(errorMessage: String?) {
        LiveEventBus.get<String>(ACTION_DOWNLOAD_FAIL).post(errorMessage)
    }
}
