package cn.aldevia.sdk.common.crash;

/**
 * Supplies the text written with a crash report, such as app and device information.
 */
public interface CrashInfoProviderable {
    /**
     * Called on the crashing thread; the text is appended to the crash log line.
     */
    String getCrashInfo();
}
