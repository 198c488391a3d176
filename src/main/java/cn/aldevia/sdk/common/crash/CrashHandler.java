package cn.aldevia.sdk.common.crash;

import cn.aldevia.sdk.common.XLog;

/**
 * Uncaught exception handler that logs the crash with the provider's information, then lets the
 * handler that was installed before it deal with the crash.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final CrashInfoProviderable mInfoProvider;
    private final Thread.UncaughtExceptionHandler mPrevious;

    public CrashHandler(CrashInfoProviderable infoProvider) {
        mInfoProvider = infoProvider;
        // Captured at construction, so the instance must be built before it is installed as the
        // default.
        mPrevious = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String info = mInfoProvider == null ? "" : mInfoProvider.getCrashInfo();
        XLog.e("CrashHandler", "crash in thread " + t.getName() + " " + info, e);
        // Closes the log file before the previous handler may end the process.
        XLog.stopLog();
        if (mPrevious != null) {
            mPrevious.uncaughtException(t, e);
        }
    }
}
