/*
 * Waits one countdown and then asks WifiConnectBleConfigActivity to write the WriteRetryCallback's
 * string again, with the retry count raised by one. Ticks do nothing; only the finish acts.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.os.CountDownTimer;

class RetryTimer extends CountDownTimer {
    final WriteRetryCallback callback;

    RetryTimer(WriteRetryCallback writeRetryCallback, long fromSeconds, long step) {
        super(fromSeconds, step);
        this.callback = writeRetryCallback;
    }

    @Override
    public void onFinish() {
        WriteRetryCallback writeRetryCallback = this.callback;
        WifiConnectBleConfigActivity.sendBleStringOf(writeRetryCallback.activity, writeRetryCallback.bleDevice, writeRetryCallback.data, writeRetryCallback.retryCount + 1, writeRetryCallback.maxRetries);
    }

    @Override
    public void onTick(long j) {
    }
}
