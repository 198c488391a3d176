/*
 * Static logging facade: each static level method forwards a tag and message, optionally with a
 * Throwable, to the single ILogger held in sInternalLogger and returns that logger's result, or -1
 * when no logger is set. The default logger prints every level the same way to standard output and
 * returns 0. setLoggerImpl swaps the target for all later calls, so output can be routed
 * elsewhere.
 */
package cn.aldevia.sdk.task;

public class TaskLogger {
    /**
     * Level constants run from VERBOSE (2) up to ERROR (6), with NONE as the largest int; no
     * method in this class reads them.
     */
    public static final int ERROR = 6;
    public static final int WARN = 5;
    public static final int INFO = 4;
    public static final int DEBUG = 3;
    public static final int VERBOSE = 2;
    public static final int NONE = 0x7fffffff;
    public static int DEBUG_LEVEL = Integer.MAX_VALUE;
    public static int BUFFER_LEVEL = Integer.MAX_VALUE;
    private static final String TAG = "Logger";

    /**
     * Every static level method follows this pattern: delegate to the current logger, or return -1
     * when setLoggerImpl has installed null.
     */
    public static int v(String tag, String msg) {
        if (null != sInternalLogger) {
            return sInternalLogger.v(tag, msg);
        }
        return -1;
    }

    public static int i(String tag, String msg) {
        if (null != sInternalLogger) {
            return sInternalLogger.i(tag, msg);
        }
        return -1;
    }

    public static int w(String tag, String msg) {
        if (null != sInternalLogger) {
            return sInternalLogger.w(tag, msg);
        }
        return -1;
    }

    public static int d(String tag, String msg) {
        if (null != sInternalLogger) {
            return sInternalLogger.d(tag, msg);
        }
        return -1;
    }

    public static int e(String tag, String msg) {
        if (null != sInternalLogger) {
            return sInternalLogger.e(tag, msg);
        }
        return -1;
    }

    /**
     * @param logger logger implementation
     */
    public static void setLoggerImpl(ILogger logger) {
        // Replaces the default console logger for every later call; passing null makes all static
        // methods return -1 and print nothing.
        sInternalLogger = logger;
    }

    /**
     * Contract for a logging back end: five levels with and without a Throwable, plus w with only
     * a Throwable; the int each returns is handed straight back to callers of the static methods.
     */
    public interface ILogger {
        int v(String tag, String msg);

        int i(String tag, String msg);

        int w(String tag, String msg);

        int d(String tag, String msg);

        int e(String tag, String msg);

        int v(String tag, String msg, Throwable tr);

        int i(String tag, String msg, Throwable tr);

        int w(String tag, String msg, Throwable tr);

        int d(String tag, String msg, Throwable tr);

        int e(String tag, String msg, Throwable tr);

        int w(String tag, Throwable tr);
    }

    /**
     * Default back end: every level, with or without a Throwable, funnels into printLog, so the
     * printed line carries no level marker.
     */
    private static ILogger sInternalLogger = new ILogger() {
        @Override
        public int v(String tag, String msg) {
            return printLog(tag, msg, null);
        }

        @Override
        public int i(String tag, String msg) {
            return printLog(tag, msg, null);
        }

        @Override
        public int w(String tag, String msg) {
            return printLog(tag, msg, null);
        }

        @Override
        public int d(String tag, String msg) {
            return printLog(tag, msg, null);
        }

        @Override
        public int e(String tag, String msg) {
            return printLog(tag, msg, null);
        }

        @Override
        public int v(String tag, String msg, Throwable tr) {
            return printLog(tag, msg, tr);
        }

        @Override
        public int i(String tag, String msg, Throwable tr) {
            return printLog(tag, msg, tr);
        }

        @Override
        public int w(String tag, String msg, Throwable tr) {
            return printLog(tag, msg, tr);
        }

        @Override
        public int d(String tag, String msg, Throwable tr) {
            return printLog(tag, msg, tr);
        }

        @Override
        public int e(String tag, String msg, Throwable tr) {
            return printLog(tag, msg, tr);
        }

        @Override
        public int w(String tag, Throwable tr) {
            // There is no message here, so StringBuffer.append(null) writes the text "null",
            // giving for example "[Net] null <- timeout".
            return printLog(tag, null, tr);
        }

        // Builds "[tag] msg" and appends " <- " plus the Throwable's message when one is given;
        // tag "Net", msg "ok" and no Throwable print "[Net] ok". Only getMessage is used, so no
        // stack trace is printed, and the result is always 0.
        private int printLog(String tag, String msg, Throwable tr) {
            StringBuffer message = new StringBuffer();
            message.append("[");
            message.append(tag);
            message.append("] ");
            message.append(msg);
            if (null != tr) {
                message.append(" <- ");
                message.append(tr.getMessage());
            }
            System.out.println(message.toString());
            return 0;
        }
    };

    /**
     * The Throwable overloads mirror the two-argument ones and share the same -1 fallback.
     */
    public static int v(String tag, String msg, Throwable tr) {
        if (null != sInternalLogger) {
            return sInternalLogger.v(tag, msg, tr);
        }
        return -1;
    }

    public static int i(String tag, String msg, Throwable tr) {
        if (null != sInternalLogger) {
            return sInternalLogger.i(tag, msg, tr);
        }
        return -1;
    }

    public static int w(String tag, String msg, Throwable tr) {
        if (null != sInternalLogger) {
            return sInternalLogger.w(tag, msg, tr);
        }
        return -1;
    }

    public static int d(String tag, String msg, Throwable tr) {
        if (null != sInternalLogger) {
            return sInternalLogger.d(tag, msg, tr);
        }
        return -1;
    }

    public static int e(String tag, String msg, Throwable tr) {
        if (null != sInternalLogger) {
            return sInternalLogger.e(tag, msg, tr);
        }
        return -1;
    }

    public static int w(String tag, Throwable tr) {
        if (null != sInternalLogger) {
            return sInternalLogger.w(tag, tr);
        }
        return -1;
    }
}
