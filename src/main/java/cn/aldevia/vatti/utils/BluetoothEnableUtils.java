package cn.aldevia.vatti.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import cn.aldevia.vatti.base.utils.BleTools;

/**
 * Asks the user to turn Bluetooth on (the system request screen) when it is off, and tells the
 * caller once the request has been made, so the caller can close its loading dialog.
 */
public class BluetoothEnableUtils {

    public interface LocationServiceCallback {
        void onFinish();
    }

    public static void requestEnable(Activity activity, LocationServiceCallback callback) {
        if (!BleTools.INSTANCE.isEnable()) {
            // This is started without a result, so the user's answer is not reported back.
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
        if (callback != null) {
            // Called straight after the request, whether or not Bluetooth was already on and
            // before the user answers.
            callback.onFinish();
        }
    }
}
