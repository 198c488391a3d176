/*
 * Waits out one countdown, then has WifiConnectBleConfigActivityV2 write the
 * WriteRetryCallbackV2's string again with its retry count increased by one. The tick handler is
 * empty, so only the finish matters.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.os.CountDownTimer;

class RetryTimerV2 extends CountDownTimer {
    final WriteRetryCallbackV2 callback;

    RetryTimerV2(WriteRetryCallbackV2 writeRetryCallback22, long fromSeconds, long step) {
        super(fromSeconds, step);
        this.callback = writeRetryCallback22;
    }

    @Override
    public void onFinish() {
        WriteRetryCallbackV2 writeRetryCallback2 = this.callback;
        WifiConnectBleConfigActivityV2.sendStringData(writeRetryCallback2.activity, writeRetryCallback2.bleDevice, writeRetryCallback2.data, writeRetryCallback2.retryCount + 1, writeRetryCallback2.maxRetries);
    }

    @Override
    public void onTick(long j) {
    }
}
