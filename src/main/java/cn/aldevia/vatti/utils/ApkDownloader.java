package cn.aldevia.vatti.utils;

import cn.aldevia.vatti.http.download.DownLoadObserver;
import cn.aldevia.vatti.http.download.DownloadInfo;
import cn.aldevia.vatti.http.download.DownloadManager;

/**
 * Downloads the app's update package through the app's DownloadManager and tells one listener the
 * progress in percent, the finished download or the error.
 */
public class ApkDownloader {

    public interface DownloadListener {
        void onComplete(DownloadInfo downloadInfo);

        void onProgress(long progress);

        void onError(String errorMsg);
    }

    /**
     * A single instance keeps one listener; setListener replaces the previous one.
     */
    private static final ApkDownloader INSTANCE = new ApkDownloader();
    private DownloadListener listener;

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url) {
        DownloadManager.getInstance().download(url, new DownLoadObserver() {
            @Override
            public void _onNext(DownloadInfo value) {
                // An unknown total (0) is skipped, because the long division would throw. The
                // value is a whole percent, so 512 of 2048 gives 25.
                if (listener != null && value.getTotal() > 0) {
                    listener.onProgress(value.getProgress() * 100 / value.getTotal());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // A throwable without a message is passed as "null".
                    listener.onError(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    // downloadInfo is the observer's own field.
                    listener.onComplete(downloadInfo);
                }
            }
        });
    }
}
