/*
 * Waits one countdown and then asks WifiConnectBleConfigActivity to resend the packet queue held
 * by a QueuedWriteCallback, one retry further along. Ticks are ignored, so only the end of the
 * countdown acts.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.os.CountDownTimer;

class ChunkRetryTimer extends CountDownTimer {
    final QueuedWriteCallback callback;

    ChunkRetryTimer(QueuedWriteCallback queuedWriteCallback, long fromSeconds, long step) {
        super(fromSeconds, step);
        this.callback = queuedWriteCallback;
    }

    @Override
    public void onFinish() {
        QueuedWriteCallback queuedWriteCallback = this.callback;
        WifiConnectBleConfigActivity.sendBlePacketsOf(queuedWriteCallback.activity, queuedWriteCallback.bleDevice, queuedWriteCallback.packets, queuedWriteCallback.retryCount + 1, queuedWriteCallback.maxRetries);
    }

    @Override
    public void onTick(long j) {
    }
}
