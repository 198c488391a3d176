/*
 * Writes SDK log lines to two sinks, each with its own level threshold: the console sink (a
 * Loggable or standard output) and an optional daily file. Callers use init to set the config,
 * then startLog to open the file, the v/d/i/w/e methods to log, and stopLog or deinit to close it.
 * The config and the file writer are static state. The file methods lock on the class, so opening,
 * writing and closing never overlap.
 */
package cn.aldevia.sdk.common;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log. Lines at or above the debug level go to the Loggable of the config (standard
 * output when there is none); when the log file is enabled, lines at or above the buffer level are
 * also appended to a file under the log path between startLog and stopLog. Levels are
 * android.util.Log priorities.
 */
public class XLog {
    /**
     * Higher numbers are more severe. Both thresholds keep a line when its level is at or above
     * them, so DEBUG (3) lets DEBUG through ERROR (3 to 6) pass and drops VERBOSE (2).
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    /**
     * This is never null, because init swaps a null argument for defaults and deinit resets it.
     */
    private static LogConfig sConfig = new LogConfig();
    /**
     * This is non-null only between a successful startLog and stopLog, and is guarded by the class
     * lock.
     */
    private static Writer sFileWriter;

    public static synchronized void init(LogConfig config) {
        // Only the config is replaced; an open file stays on the old path until stopLog and
        // startLog are called again.
        sConfig = config == null ? new LogConfig() : config;
    }

    public static synchronized void deinit() {
        // The file of the old config is closed before the defaults take over.
        stopLog();
        sConfig = new LogConfig();
    }

    /**
     * Opens the log file when logging to file is enabled; a file that can't be opened leaves file
     * logging off.
     */
    public static synchronized void startLog() {
        // A call while a file is already open keeps that file, so calling twice is harmless.
        if (sFileWriter != null || !sConfig.mEnableLogFile || sConfig.mLogoutPath == null) {
            return;
        }
        try {
            File dir = new File(sConfig.mLogoutPath);
            // If the directory can't be made, the method returns silently and file logging stays
            // off.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // With prefix "app" the name is "app_" plus eight date digits plus ".log". With no
            // prefix it is just the date plus ".log", in the default time zone.
            String name = (sConfig.mLogPreFix == null ? "" : sConfig.mLogPreFix + "_")
                    + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
            // The file opens in append mode, so restarting on the same day adds to the same file.
            sFileWriter = new FileWriter(new File(dir, name), true);
        } catch (IOException e) {
            sFileWriter = null;
        }
    }

    public static synchronized void stopLog() {
        if (sFileWriter != null) {
            try {
                sFileWriter.close();
            } catch (IOException ignored) {
            }
            sFileWriter = null;
        }
    }

    public static void v(String tag, String msg) {
        log(VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        log(DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable e) {
        log(DEBUG, tag, msg, e);
    }

    public static void d(String tag, Throwable e, Object... msgs) {
        log(DEBUG, tag, join(msgs), e);
    }

    public static void i(String tag, String msg) {
        log(INFO, tag, msg, null);
    }

    public static void i(String tag, Throwable e, Object... msgs) {
        log(INFO, tag, join(msgs), e);
    }

    public static void w(String tag, String msg) {
        log(WARN, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable e) {
        log(WARN, tag, msg, e);
    }

    public static void w(String tag, Throwable e, Object... msgs) {
        log(WARN, tag, join(msgs), e);
    }

    public static void e(String tag, String msg) {
        log(ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable e) {
        log(ERROR, tag, msg, e);
    }

    public static void e(String tag, Throwable e, Object... msgs) {
        log(ERROR, tag, join(msgs), e);
    }

    /**
     * Each element is appended through String.valueOf with no separator, so ("a", 1, null) gives
     * "a1null". An empty array gives "", and a null array gives "null".
     */
    private static String join(Object[] msgs) {
        if (msgs == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            sb.append(m);
        }
        return sb.toString();
    }

    private static void log(int level, String tag, String msg, Throwable e) {
        // The config is read once, so an init running at the same time can't mix two configs
        // within one line; console output never takes the class lock.
        LogConfig config = sConfig;
        // The thresholds are independent: with debug level WARN and buffer level DEBUG, an INFO
        // line goes only to the file.
        if (level >= config.mDebugLevel) {
            if (config.mLoggable != null) {
                config.mLoggable.log(level, tag, msg, e);
            } else {
                // Only the throwable's toString is printed, not its stack trace.
                System.out.println(tag + ": " + msg + (e == null ? "" : " " + e));
            }
        }
        if (level >= config.mBufferLevel) {
            // This runs even when no file is open; writeFile checks for that under the lock.
            writeFile(level, tag, msg, e);
        }
    }

    private static synchronized void writeFile(int level, String tag, String msg, Throwable e) {
        if (sFileWriter == null) {
            return;
        }
        try {
            // The line reads as time, numeric level, tag and message, such as "MM-dd HH:mm:ss.SSS
            // 6 Net: failed".
            sFileWriter.write(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + level + " " + tag + ": " + msg + (e == null ? "" : " " + e) + "\n");
            // Each line is flushed, so it is on disk even if the process ends without stopLog.
            sFileWriter.flush();
        } catch (IOException ignored) {
        }
    }

    /**
     * Settings of the log; the Builder's setters chain.
     */
    public static class LogConfig {
        /**
         * These fields are package-private and read directly by XLog. By default the file is off,
         * and both thresholds are DEBUG, so VERBOSE is dropped.
         */
        boolean mEnableLogFile;
        String mLogoutPath;
        int mDebugLevel = DEBUG;
        int mBufferLevel = DEBUG;
        Loggable mLoggable;
        String mLogPreFix;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * build returns this same instance every time, so setters called after build still
             * change the built config.
             */
            private final LogConfig mConfig = new LogConfig();

            public Builder setEnableLogFile(boolean enable) {
                mConfig.mEnableLogFile = enable;
                return this;
            }

            public Builder setLogoutPath(String path) {
                mConfig.mLogoutPath = path;
                return this;
            }

            public Builder setDebugLevel(int level) {
                mConfig.mDebugLevel = level;
                return this;
            }

            public Builder setBufferLevel(int level) {
                mConfig.mBufferLevel = level;
                return this;
            }

            public Builder setLoggable(Loggable loggable) {
                mConfig.mLoggable = loggable;
                return this;
            }

            public Builder setLogPreFix(String preFix) {
                mConfig.mLogPreFix = preFix;
                return this;
            }

            public LogConfig build() {
                return mConfig;
            }
        }
    }
}
