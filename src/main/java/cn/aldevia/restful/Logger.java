/*
 * Sends tagged log calls through a replaceable ILogger implementation. Each static d/e/i/v/w
 * method forwards to the installed implementation and returns its result. The built-in
 * implementation passes a fixed priority to print. print formats one line with a timestamp, a
 * padded tag and the message, then writes it to standard error for ERROR and to standard output
 * otherwise. setLoggerImpl swaps the implementation but ignores null, so the static methods' -1
 * fallback is never reached through the shown code.
 */
package cn.aldevia.restful;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {
    /**
     * Priority codes rise with severity, from VERBOSE 2 up to ERROR 6; print returns whichever
     * code it was given.
     */
    public static final int DEBUG = 3;

    public static final int ERROR = 6;

    public static final int INFO = 4;

    /**
     * Equals Integer.MAX_VALUE, so it sorts above every other priority code.
     */
    public static final int NONE = 2147483647;

    public static final int VERBOSE = 2;

    public static final int WARN = 5;

    public static int BUFFER_LEVEL = Integer.MAX_VALUE;

    public static int DEBUG_LEVEL = Integer.MAX_VALUE;

    /**
     * A single shared Date and SimpleDateFormat are reused for every line; SimpleDateFormat is not
     * thread-safe, so print is synchronized and calls never use this mutable state at once.
     */
    private static Date sDate;

    private static SimpleDateFormat sDateFormat;

    /**
     * Default implementation: each overload passes its own priority constant to print, and the
     * message-less w overload passes a null message, which print turns into an empty string.
     */
    private static ILogger sInternalLogger = new ILogger() {
        @Override
        public int d(String tag, String message) {
            return print(DEBUG, tag, message, null);
        }

        @Override
        public int e(String tag, String message) {
            return print(ERROR, tag, message, null);
        }

        @Override
        public int i(String tag, String message) {
            return print(INFO, tag, message, null);
        }

        @Override
        public int v(String tag, String message) {
            return print(VERBOSE, tag, message, null);
        }

        @Override
        public int w(String tag, String message) {
            return print(WARN, tag, message, null);
        }

        @Override
        public int d(String tag, String message, Throwable tr) {
            return print(DEBUG, tag, message, tr);
        }

        @Override
        public int e(String tag, String message, Throwable tr) {
            return print(ERROR, tag, message, tr);
        }

        @Override
        public int i(String tag, String message, Throwable tr) {
            return print(INFO, tag, message, tr);
        }

        @Override
        public int v(String tag, String message, Throwable tr) {
            return print(VERBOSE, tag, message, tr);
        }

        @Override
        public int w(String tag, String message, Throwable tr) {
            return print(WARN, tag, message, tr);
        }

        @Override
        public int w(String tag, Throwable tr) {
            return print(WARN, tag, null, tr);
        }
    };

    /**
     * Returns whatever the installed ILogger returns; with the default implementation that is the
     * priority code, so d returns 3.
     */
    public static int d(String tag, String message) {
        if (sInternalLogger != null) {
            return sInternalLogger.d(tag, message);
        }
        return -1;
    }

    public static int e(String tag, String message) {
        if (sInternalLogger != null) {
            return sInternalLogger.e(tag, message);
        }
        return -1;
    }

    /**
     * Exposes the current implementation so other code, such as XLinkRestful.RetrofitLoggerImpl,
     * can log through whichever logger was installed.
     */
    public static ILogger getLogger() {
        return sInternalLogger;
    }

    public static int i(String tag, String message) {
        if (sInternalLogger != null) {
            return sInternalLogger.i(tag, message);
        }
        return -1;
    }

    /**
     * Synchronized on the Logger class, so calls from several threads write whole lines one at a
     * time and share the date objects safely.
     */
    private static synchronized int print(final int priority, String tag, String message, final Throwable tr) {
        if (tag == null) {
            tag = "";
        }
        else if (tag.length() > 24) {
            tag = tag.substring(0, 24);
        }
        if (message == null) {
            message = "";
        }
        // The formatting objects are created on first use inside the synchronized method, so only
        // one instance of each is ever made.
        if (sDate == null) {
            sDate = new Date();
        }
        if (sDateFormat == null) {
            sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        }
        // The one shared Date is reset to the current time instead of allocating a new Date on
        // every line.
        sDate.setTime(System.currentTimeMillis());

        // The %2$-24s specifier left-justifies the tag in 24 columns, and two spaces then separate
        // it from the message. A tag "Net" is therefore followed by 21 padding spaces.
        String outMessage = String.format("%1$s %2$-24s  %3$s",
                sDateFormat.format(sDate), tag, message);
        // The stack trace goes through printStackTrace to standard error before the formatted line
        // is printed, so the trace appears ahead of its message.
        if (tr != null) {
            tr.printStackTrace();
        }

        // Only ERROR goes to standard error; WARN and every lower priority go to standard output.
        if (priority == ERROR) {
            System.err.println(outMessage);
        } else {
            System.out.println(outMessage);
        }
        return priority;
    }

    /**
     * A null argument is ignored and the previous implementation stays installed.
     */
    public static void setLoggerImpl(ILogger internalLogger) {
        if (internalLogger != null) {
            sInternalLogger = internalLogger;
        }
    }

    public static int v(String tag, String message) {
        if (sInternalLogger != null) {
            return sInternalLogger.v(tag, message);
        }
        return -1;
    }

    public static int w(String tag, String message) {
        if (sInternalLogger != null) {
            return sInternalLogger.w(tag, message);
        }
        return -1;
    }

    public static int d(String tag, String message, Throwable tr) {
        if (sInternalLogger != null) {
            return sInternalLogger.d(tag, message, tr);
        }
        return -1;
    }

    public static int e(String tag, String message, Throwable tr) {
        if (sInternalLogger != null) {
            return sInternalLogger.e(tag, message, tr);
        }
        return -1;
    }

    public static int i(String tag, String message, Throwable tr) {
        if (sInternalLogger != null) {
            return sInternalLogger.i(tag, message, tr);
        }
        return -1;
    }

    public static int v(String tag, String message, Throwable tr) {
        if (sInternalLogger != null) {
            return sInternalLogger.v(tag, message, tr);
        }
        return -1;
    }

    public static int w(String tag, String message, Throwable tr) {
        if (sInternalLogger != null) {
            return sInternalLogger.w(tag, message, tr);
        }
        return -1;
    }

    /**
     * Logs a throwable without a message; the default implementation prints an empty message after
     * the tag.
     */
    public static int w(String tag, Throwable tr) {
        if (sInternalLogger != null) {
            return sInternalLogger.w(tag, tr);
        }
        return -1;
    }

    /**
     * Implementations return an int that the static methods pass straight back to callers; the
     * built-in one returns the priority code.
     */
    public interface ILogger {
        int d(String tag, String message);

        int e(String tag, String message);

        int i(String tag, String message);

        int v(String tag, String message);

        int w(String tag, String message);

        int d(String tag, String message, Throwable tr);

        int e(String tag, String message, Throwable tr);

        int i(String tag, String message, Throwable tr);

        int v(String tag, String message, Throwable tr);

        int w(String tag, String message, Throwable tr);

        int w(String tag, Throwable tr);
    }
}
