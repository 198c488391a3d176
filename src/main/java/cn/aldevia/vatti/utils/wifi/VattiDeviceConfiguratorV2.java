/*
 * Provisions a device onto Wi-Fi through one shared Realtek helper, either by SoftAP (configure)
 * or by smart link (smartConfigure). The constructor registers this object as the helper's result
 * listener, so each outcome arrives in onConfigureResult. That method passes the outcome to the
 * superclass's listener unless configuration was canceled. A Wi-Fi multicast lock is taken only on
 * the SoftAP path. It is dropped by cancel, by isCanceled or by a result, whichever comes first.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VattiDeviceConfiguratorV2 extends XLinkDeviceConfiguratorV2 implements RealtekConfigureHelperV2.OnConfigureListener {
    private static final String TAG = "VattiDeviceConfigurator";
    private final RealtekConfigureHelperV2 mHelper;
    private Context mContext;

    /**
     * Only the first call builds the instance, so the context passed then is the one kept; later
     * calls return that instance and ignore their argument.
     */
    public static VattiDeviceConfiguratorV2 getInstance(@NonNull Context context) {
        if (initialized.compareAndSet(false, true)) {
            sInstance = new VattiDeviceConfiguratorV2(context);
        }
        return sInstance;
    }
    public WifiManager.MulticastLock multicastLock;
    private static VattiDeviceConfiguratorV2 sInstance;

    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The helper must be initialized with a context before getInstance is asked for it.
     */
    private VattiDeviceConfiguratorV2(@NonNull Context context) {
        RealtekConfigureHelperV2.initialize(context);
        mHelper = RealtekConfigureHelperV2.getInstance();
        mHelper.setOnConfigureListener(this);
        this.mContext=context;
    }

    @Override
    public void cancel() {
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
        mHelper.cancel();
    }

    @Override
    public void configure(@NonNull VcooWifiInfo wifi, String password) {
        XLog.d(TAG, "Start configure, ssid: [" + wifi.SSID + "]");
        WifiManager wifiManager=(WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        multicastLock  = wifiManager.createMulticastLock("multicast.test");
        // The lock stays held while the helper runs SoftAP; the third argument is true only when
        // the network's security mode is OPEN.
        multicastLock.acquire();
        mHelper.startSoftAP(wifi, password, wifi.securityMode == WifiConnector.SecurityMode.OPEN, true);
    }

    @Override
    public boolean isCanceled() {
        // Reading the cancel state also releases any held multicast lock, so calling this during a
        // SoftAP run drops the lock.
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
        return mHelper.isCanceled();
    }

    @Override
    public void onConfigureResult(boolean success,String message) {
        XLog.d(TAG, "Configure result: " + success + ", listener: " + getOnDeviceConfigureListener());
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
        // The isCanceled call here finds the lock already null; results of a canceled run, or with
        // no listener set, are not passed on.
        if (!isCanceled() && getOnDeviceConfigureListener() != null) {
            XLog.d(TAG, "Start call back configure result, listener: " + getOnDeviceConfigureListener());
            getOnDeviceConfigureListener().onConfigureResult(success,message);
        }
    }

    @Override
    public void setConfigureTimeout(int timeout, @NonNull TimeUnit timeUnit) {
        mHelper.setConfigureTimeout(timeout, timeUnit);
    }

    public void smartConfigure(@NonNull VcooWifiInfo wifi, String password) {
        XLog.d(TAG, "Start configure, ssid: [" + wifi.SSID + "]");
        // Unlike configure, this path takes no multicast lock.
        mHelper.startSmartLink(wifi, password, wifi.securityMode == WifiConnector.SecurityMode.OPEN);
    }
}
