/*
 * Defines the contract for device configurators. Subclasses implement timeout, start, cancel and
 * the cancel state, while this class stores the single listener that receives results.
 */
package cn.aldevia.vatti.utils.wifi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public abstract class XLinkDeviceConfigurator {

    public interface OnDeviceConfigureListener {
        void onConfigureResult(boolean success, String message);
    }

    public abstract void setConfigureTimeout(int timeout, @NonNull TimeUnit timeUnit);

    public abstract void configure(@NonNull Wifi wifi, String password);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public final void setOnConfigureListener(OnDeviceConfigureListener listener) {
        mConfigureListener = listener;
    }

    /**
     * This is null until setOnConfigureListener is called, or after it is called with null, so
     * callers must check it.
     */
    @Nullable
    protected final OnDeviceConfigureListener getOnDeviceConfigureListener() {
        return mConfigureListener;
    }

    private OnDeviceConfigureListener mConfigureListener;
}
