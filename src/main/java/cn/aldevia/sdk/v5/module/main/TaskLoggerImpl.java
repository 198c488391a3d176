/*
 * Adapts the task queue's logger interface to XLog. Every level, with or without a throwable
 * argument, forwards to the XLog method of the same name with the tag unchanged. The int result is
 * always 0 rather than anything XLog reports, so nothing in the task queue can react to the
 * outcome of a log call.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.sdk.common.XLog;

/**
 * Writes the task queue's log lines to the SDK's log.
 */
class TaskLoggerImpl implements cn.aldevia.sdk.task.TaskLogger.ILogger {

    @Override
    public int v(String tag, String msg) {
        XLog.v(tag, msg);
        return 0;
    }

    @Override
    public int i(String tag, String msg) {
        XLog.i(tag, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg) {
        XLog.w(tag, msg);
        return 0;
    }

    @Override
    public int d(String tag, String msg) {
        XLog.d(tag, msg);
        return 0;
    }

    @Override
    public int e(String tag, String msg) {
        XLog.e(tag, msg);
        return 0;
    }

    @Override
    public int v(String tag, String msg, Throwable tr) {
        XLog.v(tag, msg);
        return 0;
    }

    @Override
    public int i(String tag, String msg, Throwable tr) {
        XLog.i(tag, tr, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg, Throwable tr) {
        XLog.w(tag, msg, tr);
        return 0;
    }

    @Override
    public int d(String tag, String msg, Throwable tr) {
        XLog.d(tag, msg, tr);
        return 0;
    }

    @Override
    public int e(String tag, String msg, Throwable tr) {
        XLog.e(tag, msg, tr);
        return 0;
    }

    /**
     * A warning with a throwable and no message, handed to XLog.w as it is.
     */
    @Override
    public int w(String tag, Throwable tr) {
        XLog.w(tag, tr);
        return 0;
    }
}
