/*
 * Wraps the shared DownloadManager to fetch one file at a time and reports progress to a single
 * listener as a whole-number percentage. The isStart flag blocks new downloads until the observer
 * reports completion or an error. On error, the URL is also cancelled.
 */
package cn.aldevia.vatti.utils;

import android.util.Log;

import cn.aldevia.vatti.http.download.DownLoadObserver;
import cn.aldevia.vatti.http.download.DownloadInfo;
import cn.aldevia.vatti.http.download.DownloadManager;

public class ApkDownloadUtil {
    private static volatile ApkDownloadUtil mApkDownloadUtil;

    private DownLoadListenner mDownLoadListenner;

    private ApkDownloadUtil() {
    }

    /**
     * The volatile field and the second null check inside the lock mean only one instance is ever
     * created, even when several threads call this at once.
     */
    public static ApkDownloadUtil getInstance() {
        if (mApkDownloadUtil == null) {
            synchronized (ApkDownloadUtil.class) {
                if (mApkDownloadUtil == null) {
                    mApkDownloadUtil = new ApkDownloadUtil();
                }
            }
        }
        return mApkDownloadUtil;
    }

    public void setDownLoadFile(String fileName) {
        DownloadManager.getInstance().setDownLoadFile(fileName);
    }

    public void setDownLoadListener(DownLoadListenner listenner) {
        this.mDownLoadListenner = listenner;
    }

    public boolean isStart = false;

    /**
     * A call made while a download is running is ignored, not queued. The url is captured so that
     * onError can cancel it.
     */
    public void startDownload(final String url) {
        if (isStart) {
            return;
        }
        isStart = true;
        DownloadManager.getInstance().download(url, new DownLoadObserver() {
            @Override
            public void _onNext(DownloadInfo downloadInfo) {
                // Multiplying by 100L before dividing keeps the integer division from truncating.
                // For example, a progress of 512 out of 2048 gives 51200 / 2048 = 25.
                long percent = (downloadInfo.getProgress() * 100L) / downloadInfo.getTotal();
                Log.e("DownloadManager", "next:" + downloadInfo.getProgress() + "  " + downloadInfo.getTotal() + " = " + (downloadInfo.getTotal() - downloadInfo.getProgress()));
                if (mDownLoadListenner != null)
                    mDownLoadListenner.onDownloading(percent);
            }

            @Override
            public void onComplete() {
                Log.e("DownloadManager", "onComplete:");
                if (mDownLoadListenner != null)
                    mDownLoadListenner.onComplete(downloadInfo);
                // The flag is cleared only after the listener has been notified, so the next
                // startDownload call can proceed.
                isStart = false;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("DownloadManager", "error:" + e.getMessage());
                if (mDownLoadListenner != null)
                    mDownLoadListenner.onError(e.getMessage());
                // The flag is cleared before the cancel, so a retry from the listener runs against
                // the same URL.
                isStart = false;
                DownloadManager.getInstance().cancel(url);
            }
        });
    }

    public interface DownLoadListenner {
        void onDownloading(long percent);

        void onComplete(DownloadInfo downloadInfo);

        void onError(String error);
    }
}
