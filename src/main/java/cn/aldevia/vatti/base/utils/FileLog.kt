/*
 * Appends timestamped text logs to per-category directories, one file per day with a sequence
 * number, and keeps those directories pruned and compressed. Queued writes are timestamped, added
 * to a shared queue and drained on an IO coroutine by a single drainer at a time, which holds the
 * busy flag. Crash writes skip the queue and are written on the caller's thread. After writing,
 * each directory is pruned to the newest day groups and eligible logs are zipped; zipping today's
 * log makes the next path lookup move to the next sequence number.
 */
package cn.aldevia.vatti.base.utils

import android.os.Build
import android.text.TextUtils
import cn.aldevia.vatti.app.AppHolder
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import okio.appendingSink
import okio.BufferedSink
import okio.buffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import org.joda.time.DateTime

object FileLog {
    /**
     * Directory path to the time in milliseconds of its last cleanup, so cleanup runs at most once
     * a minute per directory.
     */
    private val timeMap = ConcurrentHashMap<String, Long>()

    /**
     * Number of day groups of files kept in each directory.
     */
    private val CACHE_FILE_NUM = 7
    /**
     * Pending queued writes; every access to it is synchronized on the list itself.
     */
    private val logQueue = ArrayList<LogContent>()
    /**
     * Set while one drainer is emptying the queue, so that no second drainer runs at the same
     * time.
     */
    private val queueBusy = AtomicBoolean(false)

    /**
     * Finds the first sequence number whose .zip does not exist yet and returns that number's .log
     * path. For example, if ...00.zip and ...01.zip exist, the result ends in 02.log.
     */
    fun getFilePath(path: String): String {
        var fileName = getFileName()
        var number = 0
        var file = File(path + fileName + String.format("%02d", number) + ".zip")
        while (file.exists()) {
            number++
            file = File(path + getFileName() + String.format("%02d", number) + ".zip")
        }
        return path + getFileName() + String.format("%02d", number) + ".log"
    }

    fun writeNetError(e: Exception) {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        write(FileTools.netLogPath(), "net error\n" + sw)
    }

    fun writeNetLog(content: String) {
        write(FileTools.netLogPath(), content)
    }
    fun writeCrash(content: String) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Crash text is written synchronously, so it is on disk before this call returns.
        writeNow(LogContent(FileTools.crashPath(), DateTime().toString("HH:mm:ss.SSS") + "   " + content + "\n"))
    }

    fun writeCrash(e: Exception) {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        writeNow(LogContent(FileTools.crashPath(), DateTime().toString("HH:mm:ss.SSS") + "   catch crash\n" + sw))
    }

    fun writePushLog(content: String) {
        write(FileTools.pushPath(), content)
    }

    fun writeLog(content: String) {
        write(FileTools.appLogPath(), content)
    }

    /**
     * Empty content or an empty path is dropped. The timestamp is taken here, when the call is
     * made, not when the entry is written.
     */
    private fun write(path: String, content: String) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(path)) {
            return
        }
        val time = DateTime().toString("HH:mm:ss.SSS")
        val call = "$time   $content\n"
        val logContent = LogContent(path = path, content = call)
        runLog {
            synchronized(logQueue) {
                logQueue.add(logContent)
            }
            try {
                handleLog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun writeNow(content: LogContent) {
        var os: BufferedSink? = null
        try {
            val path = content.path
            val msg = StringBuilder()
            val file = File(getFilePath(path))
            if (!file.exists()) {
                msg.append("========").append("Brand: ").append(Build.BRAND)
                    .append(", Model: ").append(Build.MODEL).append(", OS: ")
                    .append(Build.VERSION.RELEASE).append("\n\n\n")
            }
            clearLogFiles(path)
            // Opens the sink only after clearLogFiles, so any zipping it starts works from the
            // directory listing taken before this append.
            os = file.appendingSink().buffer()
            os.writeUtf8(msg.append(content.content).toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            os?.flush()
            os?.close()
        }
    }

    /**
     * createTime is set when the entry is built and is used to put a drained batch in order.
     */
    data class LogContent(
        val path: String,
        val content: String,
        val createTime: Long = System.currentTimeMillis()
    )

    private fun handleLog() {
        /**
         * This check runs without the lock; an entry added just after it is found by the recheck
         * at the end of the next drain.
         */
        if (logQueue.isEmpty()) {
            return
        }
        /**
         * Only the caller that flips the flag from false to true drains; every other caller
         * returns at once.
         */
        if (!queueBusy.compareAndSet(false, true)) {
            return
        }
        /**
         * Takes a copy of the queue under the lock and clears it, so writers are not blocked
         * during file I/O.
         */
        val curQueue = ArrayList<LogContent>()
        synchronized(logQueue) {
            curQueue.addAll(logQueue)
            logQueue.clear()
        }
        if (curQueue.size > 1) {
            curQueue.sortBy {
                it.createTime
            }
        }

        var os: BufferedSink? = null
        var filePath: String? = null
        try {
            for (i in 0 until curQueue.size) {
                val log = curQueue[i]
                val content = log.content
                val path = log.path
                try {
                    val msg = StringBuilder()
                    val file = File(getFilePath(path))
                    // A file that does not exist yet gets a device header before its first entry.
                    if (!file.exists()) {
                        msg.append("========").append("Brand: ").append(Build.BRAND)
                            .append(", Model: ").append(Build.MODEL).append(", OS: ")
                            .append(Build.VERSION.RELEASE).append("\n\n\n")
                    }
                    // One sink stays open while consecutive entries share a directory, so a run of
                    // entries to one log opens the file once.
                    if (os == null) {
                        filePath = path
                        os = file.appendingSink().buffer()
                    } else if (filePath != path) {
                        // switching to another log directory: finish the previous one first
                        os.flush()
                        os.close()
                        clearLogFiles(filePath!!)
                        filePath = path
                        os = file.appendingSink().buffer()
                    }
                    os.writeUtf8(msg.append(content).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed entry ends this batch; the finally block still closes the open sink
                    // and cleans its directory.
                    break
                }
            }
        } finally {
            os?.let {
                it.flush()
                it.close()
            }
            filePath?.let {
                clearLogFiles(it)
            }
        }
        /**
         * The flag is cleared before the queue is checked again, so entries that arrived during
         * the drain start a new drain.
         */
        queueBusy.set(false)
        if (logQueue.isNotEmpty()) {
            logNext()
        }
    }

    private fun logNext() {
        runLog {
            try {
                handleLog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun runLog(block: suspend CoroutineScope.() -> Unit) {
        AppHolder.appScope.launch(Dispatchers.IO, block = block)
    }

    /**
     * With 9 day groups and a limit of 7, the first 2 groups in the list are deleted. A call
     * within 60 000 ms of the last cleanup for the same path does nothing.
     */
    private fun clearLogFiles(path: String) {
        val time = if (timeMap.containsKey(path)) timeMap[path]!! else 0L
        if (System.currentTimeMillis() - time < 1000 * 60) {
            return
        }
        // groups are ordered oldest first, so the oldest days are removed
        val fileList = getFileMap(path)
        if (fileList.size > CACHE_FILE_NUM) {
            for (i in 0 until fileList.size - CACHE_FILE_NUM) {
                val files = fileList[i]
                for (f in files) {
                    f.delete()
                }
            }
        }
        timeMap.put(path, System.currentTimeMillis())
        zipFiles(getFiles(path))
    }

    /**
     * Groups files by the first 8 characters of their names, which must be at least 8 long. Groups
     * keep the order in which their first file appears in the oldest-first listing.
     */
    private fun getFileMap(dir: String): List<List<File>> {
        val fileList = getFiles(dir)
        val fileMap = HashMap<String, MutableList<File>>()
        val list = ArrayList<MutableList<File>>()
        for (i in fileList.indices) {
            val filePath = fileList[i]
            val name = filePath.name
            val date = name.substring(0, 8)
            val key = fileMap[date] ?: run {
                val newList = ArrayList<File>()
                fileMap[date] = newList
                list.add(newList)
                newList
            }
            key.add(filePath)
        }
        return list
    }

    private fun getFileName(): String {
        return DateTime().toString("yyyyMMdd") + "-5.2.1(167)-"
    }

    /**
     * A directory that is missing or unreadable gives an empty list; files are sorted by
     * last-modified time, oldest first.
     */
    private fun getFiles(dir: String): List<File> {
        val result = ArrayList<File>()
        val file = File(dir)
        val arr = file.listFiles()
        if (arr != null) {
            for (f in arr) {
                if (f.isFile) {
                    result.add(f)
                }
            }
        }
        result.sortWith(Comparator { lhs, rhs -> lhs.lastModified().compareTo(rhs.lastModified()) })
        return result
    }

    /**
     * Runs on its own coroutine, so it can overlap with the writes that follow.
     */
    private fun zipFiles(files: List<File>) {
        runLog {
            files.asFlow().filter {
                it.name.endsWith(".log")
            }.filter {
                // today's log is only zipped while its size lies within the range
                val date = DateTime().toString("yyyyMMdd")
                // A log from an earlier day is always zipped. Today's log is zipped only once its
                // size is between 20 480 001 and 51 199 999 bytes.
                if (it.length() in 20480001..51199999 || !it.name.contains(date)) {
                    true
                } else {
                    false
                }
            }.collect { f ->
                try {
                    val name = f.absolutePath
                    // Replaces the ".log" ending with ".zip"; that .zip is what getFilePath checks
                    // when choosing the next number.
                    val zipName = name.substring(0, name.length - 4) + ".zip"
                    ZipTool.zipFolders(arrayOf(f.absolutePath), zipName)
                    // The .log is deleted only after zipFolders returns without throwing.
                    f.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
