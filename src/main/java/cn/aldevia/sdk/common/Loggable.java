package cn.aldevia.sdk.common;

/**
 * Receives the SDK's log lines; level is an android.util.Log priority (2 verbose to 6 error).
 */
public interface Loggable {
    /**
     * XLog ignores the returned value; module is the log tag.
     */
    int log(int loglevel, String module, String content, Throwable e);
}
