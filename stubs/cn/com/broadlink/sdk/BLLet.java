package cn.com.broadlink.sdk;

import android.content.Context;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;

/**
 * Stand-in for the BroadLink device SDK. There is no BroadLink appliance here: Wi-Fi
 * configuration waits out its timeout (or a cancel) and reports failure, AP configuration reports
 * that no device answered, and the LAN probe finds nothing.
 */
public final class BLLet {
    /** Configuration timed out without a device answering. */
    public static final int ERROR_TIMEOUT = -4000;
    /** Configuration was cancelled. */
    public static final int ERROR_CANCELLED = -4001;
    /** The SDK was not initialised. */
    public static final int ERROR_NOT_INIT = -4002;
    /** No device answered on its access point. */
    public static final int ERROR_NO_DEVICE = -4003;

    private static volatile boolean initialized;

    private BLLet() {
    }

    public static void init(Context context, BLConfigParam param) {
        initialized = true;
    }

    public static final class Controller {
        private static final Object LOCK = new Object();
        private static boolean cancelled;
        private static volatile BLDeviceScanListener scanListener;

        private Controller() {
        }

        /**
         * Starts probing the LAN for devices; no BroadLink device answers here, so the scan
         * listener is never called.
         */
        public static void startProbe(int interval) {
        }

        public static void setOnDeviceScanListener(BLDeviceScanListener listener) {
            scanListener = listener;
        }

        /**
         * Sends the router settings by smart-config and waits up to timeout seconds for a device.
         * Blocks the calling thread.
         */
        public static BLDeviceConfigResult deviceConfig(BLDeviceConfigParam param, int timeout) {
            BLDeviceConfigResult result = new BLDeviceConfigResult();
            if (!initialized) {
                result.setError(ERROR_NOT_INIT);
                result.setMsg("sdk not init");
                return result;
            }
            long end = System.currentTimeMillis() + timeout * 1000L;
            synchronized (LOCK) {
                cancelled = false;
                try {
                    long left;
                    while (!cancelled && (left = end - System.currentTimeMillis()) > 0) {
                        LOCK.wait(left);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    cancelled = true;
                }
                result.setError(cancelled ? ERROR_CANCELLED : ERROR_TIMEOUT);
                result.setMsg(cancelled ? "config cancelled" : "config timeout");
                cancelled = false;
            }
            return result;
        }

        public static void deviceConfigCancel() {
            synchronized (LOCK) {
                cancelled = true;
                LOCK.notifyAll();
            }
        }

        /**
         * Sends the router settings to a device through its own access point.
         */
        public static BLAPConfigResult deviceAPConfig(String ssid, String password, int type, BLConfigParam param) {
            BLAPConfigResult result = new BLAPConfigResult();
            result.setError(initialized ? ERROR_NO_DEVICE : ERROR_NOT_INIT);
            result.setMsg(initialized ? "no device answered" : "sdk not init");
            return result;
        }
    }
}
