/*
 * Manages downloadable plugin bundles. It records each plugin's zip in a database, downloads it,
 * verifies its MD5 and unzips it under a cache folder. getPlugInfoBean compares the plugin a
 * device entry reports with the stored current and history rows and schedules background work;
 * updatePlugInfoBean and startDownload then store the new row and post a download request on the
 * "RN_DOWNLOAD_START" bus channel. Queued downloads report back through the listener to
 * savePlugInfoBeanDownloadState, which verifies the file, writes the result to the current or
 * history table and calls unzipFile. Download state and unzip state are 1 for done and 0
 * otherwise, and changes are posted on event bus channels for observers.
 */
package cn.aldevia.vatti.http.download;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.belreren.base.app.ApplicationContext;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.database.AppDatabase;
import cn.aldevia.vatti.database.dao.PlugInfoDao;
import cn.aldevia.vatti.database.dao.PlugInfoHistoryDao;
import cn.aldevia.vatti.database.entity.PlugInfoEntity;
import cn.aldevia.vatti.database.entity.PlugInfoHistoryEntity;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.ZipFileUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

public class DownloadUtils {

    public static SortedMap<String, PlugInfoEntity> map = new TreeMap<>();

    /**
     * Root folder for downloaded zips and unzipped bundles. It is evaluated when the class loads,
     * so the application context and its external cache directory must already be available by
     * then.
     */
    public static final String plugPath = ApplicationContext.application.getExternalCacheDir().toString() + File.separator + "bundle";

    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 检查下载的文件是否合法
     *
     * @param plugInfoBean 检查的文件bean-
     * @return 是否合法 true合法 false不合法
     */
    public static boolean isDownloadFileValid(PlugInfoEntity plugInfoBean) {
        return checkDownloadFileValid(plugInfoBean);
    }

    /**
     * 检查文件是否已经下载并且md5相同
     *
     * @param plugInfoBean 检查的文件bean
     * @return 是否已下载并且md5相同 true已下载并且md5相同 false未下载或md5不同
     */
    public static boolean isFileDownloaded(PlugInfoEntity plugInfoBean) {
        return checkFileDownloaded(plugInfoBean);
    }

    /**
     * 检查下载的文件是否合法
     *
     * @param plugInfoBean 检查的文件bean-
     * @return 是否合法 true合法 false不合法
     */
    private static boolean checkDownloadFileValid(PlugInfoEntity plugInfoBean) {

        // A bundle is accepted only if its Android URL is an http or https link whose last path
        // segment is a zip name that holds the product id and starts with the plugin version.
        String downloadUrl = plugInfoBean.getAndroidUrl();

        if (TextUtils.isEmpty(downloadUrl)) {
            return false;
        }

        if ((!downloadUrl.startsWith("http://")) && (!downloadUrl.startsWith("https://"))) {
            return false;
        }
        String fileName = getFileName(downloadUrl);
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String verifyFileName = fileName.toLowerCase();
        // The comparison ignores case. For version "0102" and product id "ab12cd34", the name
        // "0102__AB12CD34.zip" passes, while "0103__AB12CD34.zip" or a ".rar" name fails.
        // getProductId and getPluginVersion must be non-null here.
        if ((!verifyFileName.endsWith(".zip")) ||
                (!verifyFileName.contains(plugInfoBean.getProductId().toLowerCase())) ||
                (!verifyFileName.startsWith(plugInfoBean.getPluginVersion().toLowerCase()))) {
            return false;
        }
        return true;
    }

    /**
     * 检查下载的文件是否下载并且md5相同
     *
     * @param plugInfoBean 检查的文件bean-
     * @return 是否下载并且md5相同 true下载并且md5相同 false没有下载或者md5不同
     */
    private static boolean checkFileDownloaded(PlugInfoEntity plugInfoBean) {
        // Asset bundles count as present without any file check. Other bundles must exist at the
        // save path and have an MD5 equal, ignoring case, to the stored Android sign.
        if (plugInfoBean == null) {
            return false;
        } else {
            if (plugInfoBean.isAssets()) {
                return true;
            }
            // getSavePath must be non-null here, because the File constructor throws on null.
            File plugFile = new File(plugInfoBean.getSavePath());
            if (plugFile.exists()) {
                String plugFileMD5 = FileUtils.getFileMD5ToString(plugFile);
                boolean isVerify = plugFileMD5 != null && plugFileMD5.equalsIgnoreCase(plugInfoBean.getAndroidSign());
                if (!isVerify) {
                    // A file whose MD5 does not match is deleted as a side effect, so the next
                    // check reports it missing and a new download is needed.
                    FileUtils.delete(plugFile);
                }
                return isVerify;
            }
            return false;
        }
    }

    /**
     * Wipes every table of the app database on the background pool, including both plugin tables
     * used below. It returns before the wipe has finished.
     */
    public static void cleanAllDatabase() {
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.Companion.share().clearAllTables();
            }
        });
    }

    /**
     * 创建FileDownloadListener
     */
    public static FileDownloadListener createFileDownloadListener() {
        // The progress, pause and pending callbacks are left empty, so only end states are acted
        // on. Completion stores state 1, and both error and warn store state 0, all through
        // savePlugInfoBeanDownloadState, which finds the plugin from the task tag.
        return new FileDownloadListener() {

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int
                    totalBytes) {
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes,
                                  int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int
                    totalBytes) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                LogUtil.i("FileDownloadListener completed...");
                savePlugInfoBeanDownloadState(task, 1);
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int
                    totalBytes) {
            }


            @Override
            public void blockComplete(BaseDownloadTask task) {
            }


            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                LogUtil.i("FileDownloadListener error...");
                e.printStackTrace();
                savePlugInfoBeanDownloadState(task, 0);
            }

            @Override
            public void warn(BaseDownloadTask task) {
                LogUtil.i("FileDownloadListener error...");
                savePlugInfoBeanDownloadState(task, 0);
            }

            @Override
            public void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
            }


        };
    }

    /**
     * 获取下载的文件名
     */
    private static String getFileName(String url) {

        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return url.substring(url.lastIndexOf("/") + 1, url.length());
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Takes one device entry. The stored current and history rows for its product id and virtual
     * flag are read on the calling thread, while downloads, unzips and updates are pushed to the
     * background pool. The returned row may still be undownloaded or not yet unzipped, so callers
     * learn of later progress from the bus channels.
     */
    public static PlugInfoEntity getPlugInfoBean(DeviceListBean.ListBean listBean) {

        // In assets mode the server plugin is ignored: only the stored row is used, and an
        // unfinished unzip is restarted.
        if (APP.isUseAssets) {
            PlugInfoEntity plugInfoBean = getPlugInfoBeanByPid(listBean.productId, listBean.isVirtual);

            if ((plugInfoBean != null) && (!plugInfoBean.checkUnZipState())) {
                ThreadPool.BACKGROUND.execute(new Runnable() {
                    @Override
                    public void run() {
                        plugInfoBean.setUnZipState(0);
                        savePlugInfoBean(plugInfoBean);
                        unzipFile(plugInfoBean);
                    }
                });
            }

            return plugInfoBean;
        }

        PlugInfoEntity plugInfoBean = getPlugInfoBeanByPid(listBean.productId, listBean.isVirtual);
        PlugInfoHistoryEntity plugInfoHistoryBean = getPlugInfoHistoryBeanByPid(listBean.productId, listBean.isVirtual);
        // The server-reported plugin counts only when the entry has one and it is not flagged
        // empty.
        final PlugInfoEntity curBean = listBean.appProductPlugins != null && !listBean.isEmptyPlugInfoBean() ?
                listBean.appProductPlugins : null;

        if (curBean != null) {
            // Versions are parsed as integers, so a non-numeric version throws here. A stored row
            // newer than the server's is deleted so that the server version wins; for example,
            // stored "0103" against server "0102" is removed. The history row follows the same
            // rule.
            if (plugInfoBean != null && Integer.valueOf(curBean.getPluginVersion()) < Integer.valueOf(plugInfoBean.getPluginVersion())) {
                plugInfoDao().delete(plugInfoBean);
                plugInfoBean = null;
            }
            if (plugInfoHistoryBean != null && Integer.valueOf(curBean.getPluginVersion()) < Integer.valueOf(plugInfoHistoryBean.getPluginVersion())) {
                historyDao().delete(plugInfoHistoryBean);
                plugInfoHistoryBean = null;
            }
        } else {
            // Without a server plugin the stored row is dropped, so the method ends up returning
            // null.
            if (plugInfoBean != null) {
                plugInfoDao().delete(plugInfoBean);
                plugInfoBean = null;
            }
        }
        final PlugInfoEntity finalBean = plugInfoBean;
        if (finalBean != null) {
            // If the row is not yet downloaded, a history version that finished downloading is
            // processed instead. The server plugin is then stored and requested through
            // updatePlugInfoBean.
            if (!finalBean.checkDownloadState()) {
                if (plugInfoHistoryBean != null && plugInfoHistoryBean.isDownloadState()) {
                    plugInfoBean = plugInfoHistoryBean.toPlugInfoBean();
                }
                // the downloaded history version takes the place of the current one
                final PlugInfoEntity progressBean = plugInfoBean;
                ThreadPool.BACKGROUND.execute(new Runnable() {
                    @Override
                    public void run() {
                        progressPlugInfoBean(progressBean);
                        if (curBean != null) {
                            updatePlugInfoBean(curBean);
                        }
                    }
                });
            } else if (!finalBean.checkUnZipState()) {
                // The row is downloaded but not unzipped. Its unzip state is reset to 0 and saved
                // before unzipping, so an interrupted unzip leaves a row that reads as not
                // unzipped.
                ThreadPool.BACKGROUND.execute(new Runnable() {
                    @Override
                    public void run() {
                        finalBean.setUnZipState(0);
                        savePlugInfoBean(finalBean);
                        unzipFile(finalBean);
                        if (curBean != null) {
                            updatePlugInfoBean(curBean);
                        }
                    }
                });
            } else {
                // The row is fully ready, so observers are told at once. The server plugin is
                // still passed to updatePlugInfoBean, which replaces the stored row only if the
                // two differ.
                LiveEventBus.get("RN_FILE_UNZIP_STATE").post(finalBean);
                ThreadPool.BACKGROUND.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (curBean != null) {
                            updatePlugInfoBean(curBean);
                        }
                    }
                });
            }
        } else if (curBean != null) {
            // With no usable stored row, the server plugin itself is stored and requested in the
            // background, and it is returned to the caller.
            ThreadPool.BACKGROUND.execute(new Runnable() {
                @Override
                public void run() {
                    updatePlugInfoBean(curBean);
                }
            });
            return curBean;
        }
        // This is the history-derived row when it replaced an undownloaded current row; otherwise
        // it is the stored row or null.
        return plugInfoBean;
    }

    public static PlugInfoEntity getPlugInfoBeanByPid(String productId, boolean isVirtual) {
        return plugInfoDao().getPlugInfoById(productId, isVirtual);
    }

    public static PlugInfoEntity getPlugInfoBeanTag(Object tag) {
        if (tag instanceof PlugInfoEntity) {
            return (PlugInfoEntity) tag;
        } else {
            return null;
        }
    }

    public static PlugInfoHistoryEntity getPlugInfoHistoryBeanByPid(String productId, boolean isVirtual) {
        return historyDao().getPlugInfoById(productId, isVirtual);
    }

    public static List<PlugInfoEntity> getUnDownloadOrUnzipPlugInfoBeans() {
        return plugInfoDao().unDownloadOrUnzipPlugInfoBeans();
    }

    public static List<PlugInfoEntity> getUnDownloadPlugInfoBeans() {
        return plugInfoDao().unDownloadPlugInfoBeans();
    }

    public static List<PlugInfoEntity> getVirtualPlugInfoBeans() {
        return plugInfoDao().getVirtualPlugInfoBeans();
    }

    private static PlugInfoHistoryDao historyDao() {
        return AppDatabase.Companion.share().plugInfoHistoryDao();
    }

    public static void init(Application application) {
        // Must run during application creation, before startDownloads queues any task.
        FileDownloader.setupOnApplicationOnCreate(application).connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                .connectTimeout(15000) // set connection timeout.
                .readTimeout(15000))) // set read timeout.
                .commit();
    }

    private static PlugInfoDao plugInfoDao() {
        return AppDatabase.Companion.share().plugInfoDao();
    }

    /**
     * Advances one row by one step. An undownloaded row is requested for download, and a
     * downloaded row that is not unzipped is unzipped on the calling thread. A finished row or
     * null is left alone.
     */
    public static void progressPlugInfoBean(PlugInfoEntity plugInfoBean) {
        if (plugInfoBean != null) {
            if (!plugInfoBean.checkDownloadState()) {
                startDownload(plugInfoBean);
            } else if (!plugInfoBean.checkUnZipState()) {
                plugInfoBean.setUnZipState(0);
                savePlugInfoBean(plugInfoBean);
                unzipFile(plugInfoBean);
            }
        }
    }

    /**
     * Writes the row through the DAO insert and ignores null. Whether an existing row is replaced
     * depends on the DAO.
     */
    public static void savePlugInfoBean(PlugInfoEntity plugInfoBean) {
        if (plugInfoBean == null) {
            return;
        }

        plugInfoDao().insert(plugInfoBean);
    }

    /**
     * Runs on the background pool because it reads the database and may unzip. The task tag must
     * be the PlugInfoEntity set in startDownloads; with any other tag nothing happens.
     */
    public static void savePlugInfoBeanDownloadState(final BaseDownloadTask task, final int state) {
        if (task == null) {
            return;
        }
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                Object tag = task.getTag();
                final PlugInfoEntity plugInfoBean = getPlugInfoBeanTag(tag);
                if (plugInfoBean != null) {
                    final PlugInfoEntity currPlugInfoBean = getPlugInfoBeanByPid(plugInfoBean.getProductId(), plugInfoBean.isVirtual());
                    boolean isCurr = true;
                    if (currPlugInfoBean != null) {
                        // A finished task that is not the stored current version counts as current
                        // only if it also differs from the history row. If it matches history, the
                        // result goes to the history table; for example, if current is now "0103"
                        // and the task was the "0102" held in history, the result lands in
                        // history.
                        if (!plugInfoBean.isSame(currPlugInfoBean)) {
                            PlugInfoHistoryEntity curBean = getPlugInfoHistoryBeanByPid(plugInfoBean.getProductId(), plugInfoBean.isVirtual());
                            PlugInfoEntity historyBean = curBean == null ? null : curBean.toPlugInfoBean();
                            isCurr = !plugInfoBean.isSame(historyBean);
                        }
                    }

                    LogUtil.i("savePlugInfoBeanDownloadState state=" + state);
                    switch (state) {
                        case 1:
                            // The path comes from the task, so the MD5 check reads the file where
                            // it was actually written. On a mismatch the file is deleted and state
                            // 0 is stored, so the plugin can be downloaded again.
                            plugInfoBean.setSavePath(task.getPath());
                            if (isFileDownloaded(plugInfoBean)) {
                                LogUtil.i("DOWNLOAD_STATE_DOWNLOADED md5  same...");
                                plugInfoBean.setDownloadState(state);
                                if (isCurr) {
                                    savePlugInfoBean(plugInfoBean);
                                } else {
                                    savePlugInfoHistoryBean(plugInfoBean.toPlugInfoHistoryBean());
                                }
                                // A history version is unzipped too, and unzipFile then saves it
                                // through savePlugInfoBean into the current table.
                                plugInfoBean.setUnZipState(0);
                                unzipFile(plugInfoBean);
                            } else {
                                LogUtil.i("DOWNLOAD_STATE_DOWNLOADED md5 not same...");
                                plugInfoBean.setDownloadState(0);
                                plugInfoBean.setUnZipState(0);
                                if (isCurr) {
                                    savePlugInfoBean(plugInfoBean);
                                } else {
                                    savePlugInfoHistoryBean(plugInfoBean.toPlugInfoHistoryBean());
                                }
                            }
                            break;
                        // Errors and warnings reset both states to 0, so the plugin reads as not
                        // downloaded.
                        case 0:
                            plugInfoBean.setDownloadState(state);
                            plugInfoBean.setUnZipState(0);
                            if (isCurr) {
                                savePlugInfoBean(plugInfoBean);
                            } else {
                                savePlugInfoHistoryBean(plugInfoBean.toPlugInfoHistoryBean());
                            }
                            break;
                    }
                    // Posted for both outcomes, after the database write.
                    LiveEventBus.get("RN_DOWNLOAD_STATE").post(plugInfoBean);
                }
            }
        });
    }

    public static void savePlugInfoHistoryBean(PlugInfoHistoryEntity plugInfoHistoryBean) {
        if (plugInfoHistoryBean == null) {
            return;
        }

        historyDao().insert(plugInfoHistoryBean);
    }

    /**
     * Queues every row the DAO reports as not downloaded; nothing is queued for a null or empty
     * list.
     */
    public static void startAllDownloadFile() {
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                List<PlugInfoEntity> list = getUnDownloadPlugInfoBeans();
                if (list == null || list.size() == 0) {
                    return;
                }
                startDownloads(list);
            }
        });
    }

    /**
     * 开始下载
     *
     * @param plugInfoBean 需要下载的文件
     */
    public static void startDownload(final PlugInfoEntity plugInfoBean) {
        // Only posts a start request on the bus once the checks pass; no download task is created
        // here. Rows without a file name, or rows that fail checkDownloadFileValid, are dropped
        // silently.
        if (plugInfoBean == null) {
            return;
        }

        if (TextUtils.isEmpty(plugInfoBean.getFileName())) {
            return;
        }

        if (checkDownloadFileValid(plugInfoBean) == false) {
            return;
        }
        LiveEventBus.get("RN_DOWNLOAD_START").post(plugInfoBean);
    }

    /**
     * Builds one FileDownloader task per valid row, each tagged with its row and saved at plugPath
     * plus the file name. The tasks start together with up to 3 automatic retries and no progress
     * callbacks. The method returns before the downloads begin.
     */
    public static void startDownloads(final List<PlugInfoEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                FileDownloadQueueSet mQueueSet = new FileDownloadQueueSet(createFileDownloadListener());
                List<BaseDownloadTask> tasks = new ArrayList<>();
                PlugInfoEntity itemBean;
                for (int i = 0, size = list.size(); i < size; i++) {
                    itemBean = list.get(i);
                    if (TextUtils.isEmpty(itemBean.getFileName())) {
                        continue;
                    }
                    if (checkDownloadFileValid(itemBean) == false) {
                        continue;
                    }
                    // The tag is what savePlugInfoBeanDownloadState reads back to find the plugin
                    // when the task ends.
                    tasks.add(FileDownloader.getImpl().create(itemBean.getAndroidUrl()).setTag(itemBean).setPath(plugPath + File.separator + itemBean.getFileName()));
                }
                mQueueSet.downloadTogether(tasks);
                mQueueSet.disableCallbackProgressTimes();
                mQueueSet.setAutoRetryTimes(3);
                mQueueSet.start();
            }
        });


    }

    /**
     * Unzips synchronously on the calling thread. It returns without any change if the row is null
     * or its file fails the presence and MD5 check.
     */
    public static void unzipFile(PlugInfoEntity plugInfoBean) {
        try {
            LogUtil.i("unzipFile start");
            if (plugInfoBean == null) {
                return;
            }
            if (!isFileDownloaded(plugInfoBean)) {
                return;
            }
            // The output folder is plugPath, then "/virtual" for virtual plugins, then the product
            // id and the version, for example ".../bundle/virtual/ab12cd34/0102".
            String outFolder = plugPath + (plugInfoBean.isVirtual() ? "/virtual" : "") + File.separator + plugInfoBean.getProductId() + File.separator + plugInfoBean.getPluginVersion();
            // Asset bundles are read from the app's assets by their relative save path; other
            // bundles are read from the downloaded file.
            if (plugInfoBean.isAssets()) {
                ZipFileUtils.UnZipAssetsFolder(ApplicationContext.application, plugInfoBean.getSavePath(), outFolder);
            } else {
                ZipUtils.unzipFile(plugInfoBean.getSavePath(), outFolder);
            }
            // Success sets unzip state 1 and records the folder, while any exception saves state 0
            // instead. Both outcomes post the row on "RN_FILE_UNZIP_STATE", so listeners must
            // check the state.
            plugInfoBean.setUnZipState(1);
            plugInfoBean.setUnZipPath(outFolder);
            savePlugInfoBean(plugInfoBean);

            LiveEventBus.get("RN_FILE_UNZIP_STATE").post(plugInfoBean);

            LogUtil.i("unzipFile end");
        } catch (Exception e) {
            e.printStackTrace();
            plugInfoBean.setUnZipState(0);
            savePlugInfoBean(plugInfoBean);

            LiveEventBus.get("RN_FILE_UNZIP_STATE").post(plugInfoBean);
        }
    }

    /**
     * A stored row that differs is moved to history before the new row replaces it. In every case
     * a download is then requested, even when the rows match, and startDownload's checks decide
     * whether it proceeds. All database reads and writes run on the calling thread.
     */
    public static void updatePlugInfoBean(PlugInfoEntity plugInfoBean) {
        PlugInfoEntity curBean = plugInfoDao().getPlugInfoById(plugInfoBean.getProductId(), plugInfoBean.isVirtual());
        if (curBean != null) {
            if (!curBean.isSame(plugInfoBean)) {
                plugInfoBean.setFileName(getFileName(plugInfoBean.getAndroidUrl()));
                historyDao().insert(curBean.toPlugInfoHistoryBean());

                plugInfoDao().insert(plugInfoBean);
            }
            startDownload(plugInfoBean);
        } else {
            plugInfoBean.setFileName(getFileName(plugInfoBean.getAndroidUrl()));
            plugInfoDao().insert(plugInfoBean);
            startDownload(plugInfoBean);
        }
    }

    public static PlugInfoEntity getPlugInfoBeanByPid(String productId, boolean isVirtual, String pluginVersion) {
        return plugInfoDao().getPlugInfoById(productId, isVirtual, pluginVersion);
    }

    /**
     * Registers a bundle from its file name: the first four characters are read as the version,
     * and the characters at index 6 to 13 as the product id. A name shorter than 14 characters
     * throws here, and the method returns null.
     */
    public static PlugInfoEntity savePlugInfoBean(String productInfoFileName, boolean isAssets, boolean isVirtual) {
        if (TextUtils.isEmpty(productInfoFileName)) {
            return null;
        } else {
            try {
                String productId = productInfoFileName.substring(6, 14);
                String version = productInfoFileName.substring(0, 4);
                String unzipPath = ApplicationContext.application.getExternalCacheDir().toString() + File.separator + "bundle" + (isVirtual ? "/virtual" : "") + File.separator + productId + File.separator + version;
                PlugInfoEntity curPlugBean = getPlugInfoBeanByPid(productId, isVirtual);

                boolean isUpdatePlug = false;
                try {
                    // Only a strictly higher numeric version replaces the stored row; a version
                    // that cannot be parsed counts as no update.
                    if (curPlugBean != null && !TextUtils.isEmpty(curPlugBean.getPluginVersion()) && Integer.valueOf(version) > Integer.valueOf(curPlugBean.getPluginVersion())) {
                        isUpdatePlug = true;
                    } else {
                        isUpdatePlug = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isUpdatePlug = false;
                }
                if (curPlugBean == null || isUpdatePlug) {
                    PlugInfoEntity bean = new PlugInfoEntity();
                    bean.setProductId(productId);
                    // Asset bundles are marked as downloaded at once, with a path relative to the
                    // assets that also serves as the URL.
                    if (isAssets) {
                        bean.setDownloadState(1);
                        bean.setSavePath("bundle/" + productInfoFileName);
                        bean.setAndroidUrl(bean.getSavePath());
                    }
                    bean.setPluginVersion(version);
                    bean.setUnZipPath(unzipPath);
                    bean.setAssets(isAssets);
                    bean.setFileName(productInfoFileName);
                    bean.setVirtual(isVirtual);
                    bean.setUnZipState(0);
                    savePlugInfoBean(bean);

                    if (isAssets) {
                        unzipFile(bean);
                    } else {
                        startDownload(bean);
                    }

                    return bean;
                } else {
                    // An existing row at the same or a higher version is advanced one step instead
                    // of being replaced.
                    progressPlugInfoBean(curPlugBean);
                    return curPlugBean;
                }
            } catch (Exception e) {
                // Any exception in the steps above yields null, possibly after the new row has
                // already been saved.
                return null;
            }
        }
    }

}
