/*
 * Singleton that streams a file over OkHttp on an io thread into getDownloadDir and emits
 * DownloadInfo snapshots. Each running Call is kept in downCalls under its URL, which is how
 * cancel reaches it; the entry is removed when the download ends, whether it finished or failed.
 * The save name comes from setDownLoadFile when one is set, and from the URL otherwise.
 */
package cn.aldevia.vatti.http.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import cn.belreren.base.app.ApplicationContext;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files into the app's download folder, reporting progress to an observer on the main
 * thread; one download per address at a time.
 */
public class DownloadManager {

    /**
     * volatile so that a thread skipping the lock in getInstance still sees a fully built
     * instance.
     */
    private static volatile DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ConcurrentHashMap<String, Call> downCalls = new ConcurrentHashMap<>();
    /**
     * Shared by every later download until it is changed, so downloads started in a row with one
     * name all write to the same file.
     */
    private String downLoadFile;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Name to save the next downloads under; without it the last segment of the address is used.
     */
    public void setDownLoadFile(String fileName) {
        this.downLoadFile = fileName;
    }

    public File getDownloadDir() {
        Context context = ApplicationContext.application;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files/download folder is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void download(String url, Observer<DownloadInfo> observer) {
        if (downCalls.containsKey(url)) {
            // For a URL already in flight this returns at once, and the observer gets no calls at
            // all.
            return;
        }
        Observable.<DownloadInfo>create(emitter -> {
            Call call = client.newCall(new Request.Builder().url(url).build());
            downCalls.put(url, call);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                DownloadInfo info = new DownloadInfo(url);
                info.setFileName(fileName(url));
                info.setTotal(body.contentLength());
                // The first item carries progress 0 and the total, which OkHttp reports as -1 when
                // the length is unknown.
                emitter.onNext(info);
                File file = new File(getDownloadDir(), info.getFileName());
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    long done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // A new object is made for each step because items wait in the observeOn
                        // queue, and a shared object would show later values by the time it is
                        // read.
                        DownloadInfo step = new DownloadInfo(url);
                        step.setFileName(info.getFileName());
                        step.setTotal(info.getTotal());
                        step.setProgress(done);
                        // If every read fills the buffer, a 20000-byte file gives progress 8192,
                        // then 16384, then 20000.
                        emitter.onNext(step);
                    }
                }
                // Sent after the streams close, so the file is fully written by the time the
                // observer sees completion.
                emitter.onComplete();
            } finally {
                downCalls.remove(url);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cancel(String url) {
        Call call = downCalls.remove(url);
        if (call != null) {
            // Cancelling makes execute or the blocked read throw on the io thread, and that error
            // reaches onError; the partly written file is left in place.
            call.cancel();
        }
    }

    private String fileName(String url) {
        if (!TextUtils.isEmpty(downLoadFile)) {
            return downLoadFile;
        }
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
