/*
 * Static logging front: messages go to one LogSink installed with setSink and are silently dropped
 * while none is set. The log method filters by level before routing a message to info, warn or
 * error.
 */
package xlink.gateway;

public abstract class Log2 {

    public static LogSink sink;
    public static int level = 2;

    public static void error(String s) {
        if (sink != null) {
            sink.error(s);
        }
    }

    public static void warn(String s) {
        if (sink != null) {
            sink.warn(s);
        }
    }

    public static void info(String s) {
        if (sink != null) {
            sink.info(s);
        }
    }

    // Levels: 1 = info, 2 = warning, 3 = error
    public static void log(int level, String s) {
        // A message passes when its level is at least the threshold, default 2, so info messages
        // are dropped by default. Levels other than 1 to 3 can pass the check but match no case.
        if (level >= Log2.level) {
            switch (level) {
                case 1:
                    info(s);
                    break;
                case 2:
                    warn(s);
                    break;
                case 3:
                    error(s);
                    break;
            }
        }
    }

    public static void setSink(LogSink sink) {
        Log2.sink = sink;
    }

    public static void setLevel(int level) {
        Log2.level = level;
    }

    public interface LogSink {
        void error(String s);

        void warn(String s);

        void info(String s);
    }
}
