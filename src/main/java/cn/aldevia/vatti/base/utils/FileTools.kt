/*
 * Resolves and creates the app's storage directories and handles file housekeeping: sizing,
 * clearing, deleting, copying and renaming. Every path comes from getLogPath, which uses external
 * storage when it is mounted and internal storage otherwise, and the cache or files root by the
 * Cache flag. getFilePath appends a subdirectory under "/vatti" and creates it. The log, crash,
 * network, plugin and push-message paths are computed once by init and kept in lateinit fields, so
 * each accessor calls init first. totalCacheSize and clearCache walk the same three roots: the
 * internal cache, the external cache, and the external-or-internal files root.
 */
package cn.aldevia.vatti.base.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import androidx.annotation.WorkerThread
import cn.aldevia.vatti.app.AppHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object FileTools {
    /**
     * Set by init only after every path field is assigned, and never reset, so the paths are
     * computed once per process.
     */
    private var hasInit: Boolean = false
    private lateinit var LOG_PARENT: String
    private lateinit var APP_LOG: String
    private lateinit var NETWORK_LOG: String
    private lateinit var PLUGIN_PATH: String
    private lateinit var CRASH_PATH: String
    private lateinit var PUSH_PATH: String

    /**
     * getFilePath always passes this to getLogPath, so every path it builds sits below this
     * subdirectory.
     */
    private const val DISK_CACHE_PATH: String = "/vatti"

    /**
     * Resolves to the cache root plus "/vatti" plus "/cache/", ending with a slash, so callers can
     * append a file name directly, as updateApkPath does.
     */
    fun getCachePath(): String {
        return getFilePath("/cache/", true)
    }

    /* 获取自定义的Dir的绝对路径
    * @param String Dir
    * @return String
    * */
    private fun getFilePath(Dir: String, Cache: Boolean = false): String {
        // Example: with Dir "/log" and Cache false on mounted storage, this is the external files
        // directory for "/vatti" followed by "/log".
        val fullDir = getLogPath(
            DISK_CACHE_PATH,
            Cache
        ) + Dir
        val targetDir = File(fullDir)
        // mkdirs also creates missing parents; the path is returned whatever mkdirs reports.
        if (!targetDir.exists()) { //当目录不存在时自动创建
            targetDir.mkdirs()
        }
        return fullDir
    }

    /**
     * 获取缓存路径（内存路径 || 外存路径）
     *
     * @return
     */
    private fun getLogPath(
        Dir: String = DISK_CACHE_PATH,
        Cache: Boolean = false
    ): String {
        // External storage is used only when its state is MEDIA_MOUNTED. In the cache branches Dir
        // is appended as text, while in the external files branch it is passed to
        // getExternalFilesDir, which names the subdirectory.
        val LogSavePath =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                if (Cache) {
                    AppHolder.context.externalCacheDir.toString() + Dir
                } else {
                    // The !! throws if getExternalFilesDir returns null.
                    AppHolder.context?.getExternalFilesDir(Dir)!!.absolutePath
                }
            } else {
                if (Cache) {
                    AppHolder.context?.cacheDir.toString() + Dir
                } else {
                    AppHolder.context?.filesDir.toString() + Dir
                }
            }
        val targetDir = File(LogSavePath)
        if (!targetDir.exists()) { //当目录不存在时自动创建
            targetDir.mkdirs()
        }
        return LogSavePath
    }


    /**
     * 初始化路径
     */
    private fun init() {
        // Only the first successful call computes the paths; later calls return at once.
        if (hasInit) {
            return
        }
        // Each getFilePath call also asks for its directory to be created, so after init the log,
        // app, network, crash, plugin and pushMsg directories are requested.
        val logPath: String = getFilePath("/log")
        LOG_PARENT = logPath + File.separator
        APP_LOG = getFilePath("/log" + File.separator + "app") + File.separator
        NETWORK_LOG = getFilePath("/log" + File.separator + "network") + File.separator
        CRASH_PATH = getFilePath("/log" + File.separator + "crash") + File.separator
        PLUGIN_PATH = getFilePath("/plugin") + File.separator
        PUSH_PATH = getFilePath("/log" + File.separator + "pushMsg") + File.separator
        // Set last so that a throw from any earlier step leaves hasInit false and the next
        // accessor retries.
        hasInit = true
    }

    fun pushPath(): String {
        init()
        return PUSH_PATH
    }

    /**
     * 获取缓存路径
     *
     * @return
     */
    fun netLogPath(): String {
        init()
        return NETWORK_LOG
    }

    /**
     * 获取缓存路径
     *
     * @return
     */
    fun appLogPath(): String {
        init()
        return APP_LOG
    }

    /**
     * 获取插件路径
     * @return
     */
    fun pluginPath(): String {
        init()
        return PLUGIN_PATH
    }

    /**
     * 获取崩溃日志路径
     *
     * @return
     */
    fun crashPath(): String {
        init()
        return CRASH_PATH
    }


    /**
     * Unlike the other accessors this does not call init, so reading LOG_PARENT throws
     * UninitializedPropertyAccessException if no accessor has run yet.
     */
    fun getLOG_PARENT(): String {
        return LOG_PARENT
    }

    /***
     * 返回手机缓存文件
     * @param context
     * @return
     */
    fun totalCacheSize(context: Context): String? {
        // Sums the internal cache, the external cache when storage is mounted, and the files root
        // from getLogPath("/", false), then formats the byte total; any exception yields "0K".
        return try {
            var cacheSize = getFolderSize(context.cacheDir)
            //区分手机版本，有些手机没有SDCard
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val externalCache =
                    context.externalCacheDir
                if (externalCache != null) cacheSize += getFolderSize(
                    externalCache
                )
            }
            // getLogPath creates this root if it is missing, so measuring the size can create a
            // directory.
            val logCacheSize =
                getFolderSize(File(getLogPath("/", false)))
            getFormatSize((cacheSize + logCacheSize).toDouble())
        } catch (e: Exception) {
            "0K"
        }
    }

    /**
     * 计算文件夹及其子目录下所有文件的大小
     */
    @Throws(Exception::class)
    private fun getFolderSize(file: File): Long {
        // Recurses into subdirectories and adds File.length for files; listFiles returns null for
        // a non-directory or unreadable path, which counts as empty. An exception mid-walk is
        // printed and the partial sum is returned, so callers do not receive it despite the
        // @Throws declaration.
        var size: Long = 0
        try {
            val fileList =
                file.listFiles() ?: arrayOf()
            for (aFileList in fileList) {
                size =
                    // 如果下面还有文件
                    size + if (aFileList.isDirectory) {
                        getFolderSize(
                            aFileList
                        )
                    } else {
                        aFileList.length()
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    private fun formatSize(size: Double): String {
        // Rounds to two decimals: 1.23456 becomes 123.456, rounds to 123, then divides to 1.23; a
        // whole value such as 2.0 prints as "2.0".
        return "${(size * 100).roundToInt() / 100f}"
    }

    /**
     * 将字节数格式化为带单位的大小
     *
     * @return 文件大小
     */
    private fun getFormatSize(size: Double): String {
        // Divides by 1024 at each step and stops at the first unit where the value is below 1024.
        // Example: 5,242,880 bytes gives 5120 KB, then 5.0 MB, which is below 1 GB, so the result
        // is "5.0M". Anything under 1024 bytes is "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 =
                formatSize(kiloByte)
            return "${result1}K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 =
                formatSize(megaByte)
            return "${result2}M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 =
                formatSize(gigaByte)
            return "${result3}GB"
        }
        val result4 =
            formatSize(teraBytes)
        return "${result4}TB"
    }

    /**
     * 清除整个缓存文件
     *
     * @param context
     */
    fun clearCache(context: Context) {

        // Deletes the internal cache, the external cache when storage is mounted, and the files
        // root from getLogPath("/", false), each including the root directory itself; the results
        // are ignored.
        deleteDir(context.cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
        val sPath =
            getLogPath("/", false)
        deleteDir(File(sPath))
    }

    /**
     * Depth-first: children go first because File.delete removes only empty directories. It stops
     * at the first child that fails and returns false, leaving the rest in place; a plain file
     * skips the loop and is deleted directly.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list() ?: arrayOf()
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete() // 目录此时为空，可以删除
    }

    /**
     * 检查路径是否存在
     *
     * @param path
     */
    fun checkFilePath(path: String) {
        // For a missing path, isDirectory is false, so only the parent directories are created and
        // the path itself is not.
        try {
            val file = File(path)
            if (!file.exists()) {
                if (file.isDirectory) {
                    file.mkdirs()
                } else {
                    val parentFile =
                        file.parentFile
                    parentFile?.mkdirs()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 写入到崩溃日志
     *
     * @param content
     */
    fun write2ErrorLog(content: String) {
        // Writes crash.txt directly under the files root for "/vatti", not under CRASH_PATH. An
        // existing file is deleted and recreated, so each call replaces the previous content;
        // failures are printed and the stream is closed in finally.
        val sPath = getLogPath(DISK_CACHE_PATH) + "/crash.txt"
        val errorCrash = File(sPath)
        var fos: FileOutputStream? = null
        try {
            if (errorCrash.exists()) {
                errorCrash.delete()
            } else {
                val parentFile = errorCrash.parentFile
                parentFile?.mkdirs()
            }
            errorCrash.createNewFile()
            fos = FileOutputStream(errorCrash)
            fos.write(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     *
     * @param filePath 旧文件路径
     * @param newPath 新文件路径
     * */
    fun changeFileName(filePath: String, newPath: String) {
        // Empty paths are ignored, and both renameTo's result and any exception are discarded, so
        // callers cannot tell whether the rename happened.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(newPath)) {
            return
        }
        try {
            val old = File(filePath)
            val new = File(newPath)
            if (old.exists()) {
                old.renameTo(new)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Deletes files with deleteFile and subdirectories recursively, stops at the first failure and
     * only then removes the directory itself; missing or non-directory paths return false.
     */
    fun deleteDirectory(path: String): Boolean {
        var dir = path
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator
        }
        val dirFile = File(dir)
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        var flag = true
        // 删除文件夹下的所有文件(包括子目录)
        val files = dirFile.listFiles()!!
        for (file in files) {
            // 删除子文件
            if (file.isFile) {
                flag = deleteFile(file.absolutePath)
                if (!flag) {
                    break
                }
            } else {
                flag = deleteDirectory(file.absolutePath)
                if (!flag) {
                    break
                }
            }
        }
        if (!flag) {
            return false
        }
        // 删除当前目录
        return if (dirFile.delete()) {
            true
        } else {
            false
        }
    }

    /**
     * Only regular files are deleted; directories and missing paths return false.
     */
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.isFile && file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    /**
     * 删除文件或文件夹
     * @param filePath
     * @return
     */
    fun deleteFolder(filePath: String): Boolean {
        // A missing path returns false, a file goes to deleteFile and a directory to
        // deleteDirectory.
        val file = File(filePath)
        if (!file.exists()) {
            return false
        } else {
            return if (file.isFile) {
                // 为文件时调用删除文件方法
                deleteFile(filePath)
            } else {
                // 为目录时调用删除目录方法
                deleteDirectory(filePath)
            }
        }
    }

    /**
     * Copies the database and its -wal and -shm companions into log/.database; copyFile returns
     * quietly for a missing source, so any absent companion is skipped.
     */
    fun exportDbFile(name: String) {
        copyFile(
            "data/data/cn.aldevia.vatti/databases/$name.db",
            getFilePath("/log/.database/") + "$name.db"
        )
        copyFile(
            "data/data/cn.aldevia.vatti/databases/$name.db-wal",
            getFilePath("/log/.database/") + "$name.db-wal"
        )
        copyFile(
            "data/data/cn.aldevia.vatti/databases/$name.db-shm",
            getFilePath("/log/.database/") + "$name.db-shm"
        )
    }

    /**
     * getFilePath creates the directory before it is deleted, so this also works when nothing was
     * exported.
     */
    fun deleteDbFile() {
        // Removes the exported files first and then the directory itself.
        deleteDir(File(getFilePath("/log/.database/")))
    }

    /**
     * Streams in 10 KB chunks. The source is checked for existence before the destination is
     * opened, so a missing source leaves no empty target; both streams are closed in finally
     * blocks and IOExceptions are printed, not thrown.
     */
    @WorkerThread
    fun copyFile(fromPath: String, toPath: String) {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            // 源文件
            val src = File(fromPath)
            if (!src.exists()) {
                return
            }
            fos = FileOutputStream(toPath)
            try {
                fis = FileInputStream(src)
                val buffer = ByteArray(10 * 1024)
                var len: Int
                while (fis.read(buffer).also { len = it } > 0) {
                    fos.write(buffer, 0, len)
                }
                fos.flush()
            } finally {
                fis?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The cache path already ends with a slash, so the file sits at .../cache/UpdateApp.apk.
     */
    fun updateApkPath(): String {
        return getCachePath() + "UpdateApp.apk"
    }

    /**
     * 拷贝资源文件到sd卡
     */
    fun copyResourceToFile(resourceId: Int, fileName: String): File {
        // Copies a raw resource into the cache directory under fileName in 1 KB chunks, and both
        // streams close through use. On IOException the File is still returned, so it may be
        // missing or partial.
        val file = File(getCachePath(), fileName)
        try {
            AppHolder.context.resources.openRawResource(resourceId).use { `is` ->
                FileOutputStream(file).use { fos ->
                    var len = 0
                    val buffer = ByteArray(1024)
                    while (`is`.read(buffer).also { len = it } > 0) {
                        fos.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * 判断指定路径的文件是否存在
     * @param path
     * @return true表示文件指定路径有效
     */
    fun isFileExist(path: String): Boolean {
        // Empty paths and exceptions during the check both return false.
        return if (TextUtils.isEmpty(path)) {
            false
        } else try {
            val file = File(path)
            file.exists()
        } catch (e: java.lang.Exception) {
            false
        }
    }
}
