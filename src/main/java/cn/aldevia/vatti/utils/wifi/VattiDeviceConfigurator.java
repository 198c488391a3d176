/*
 * Adapts RealtekConfigureHelper to the XLinkDeviceConfigurator contract. Timeout, start and cancel
 * calls pass straight to the helper, and the helper's results come back through onConfigureResult
 * to whatever listener the base class holds. One shared instance is created on the first
 * getInstance call, which also initializes the helper with that call's context.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.Context;
import androidx.annotation.NonNull;

import cn.aldevia.sdk.common.XLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VattiDeviceConfigurator extends XLinkDeviceConfigurator
        implements RealtekConfigureHelper.OnConfigureListener {

    private static final String TAG = "VattiDeviceConfigurator";

    private final RealtekConfigureHelper mHelper;
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static VattiDeviceConfigurator sInstance;

    /**
     * Only the first call builds the instance. Later calls ignore their context and return that
     * same instance.
     */
    public static VattiDeviceConfigurator getInstance(@NonNull final Context context) {
        if (initialized.compareAndSet(false, true)) {
            sInstance = new VattiDeviceConfigurator(context);
        }

        return sInstance;
    }

    private VattiDeviceConfigurator(@NonNull final Context context) {
        RealtekConfigureHelper.initialize(context);

        mHelper = RealtekConfigureHelper.getInstance();
        mHelper.setOnConfigureListener(this);
    }

    @Override
    public void setConfigureTimeout(int timeout, @NonNull TimeUnit timeUnit) {
        mHelper.setConfigureTimeout(timeout, timeUnit);
    }

    @Override
    public void configure(@NonNull Wifi wifi, String password) {
        XLog.d(TAG, "Start configure, ssid: [" + wifi.ssid + "]");

        // The Wifi's security mode tells the helper whether the network is open, and the password
        // is passed on unchanged.
        mHelper.startSoftAP(wifi.scanResult, password, wifi.securityMode == WifiConnector.SecurityMode.OPEN, true);
    }

    @Override
    public void cancel() {
        mHelper.cancel();
    }

    @Override
    public boolean isCanceled() {
        return mHelper.isCanceled();
    }

    @Override
    public void onConfigureResult(boolean success, String message) {
        XLog.d(TAG, "Configure result: " + success +
                ", listener: " + getOnDeviceConfigureListener());

        // Results that arrive after cancel, or while no listener is set, are logged and then
        // dropped.
        if (!isCanceled() && getOnDeviceConfigureListener() != null) {
            XLog.d(TAG, "Start call back configure result" +
                    ", listener: " + getOnDeviceConfigureListener());
            getOnDeviceConfigureListener().onConfigureResult(success, message);
        }
    }
}
