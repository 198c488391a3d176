/*
 * Waits one countdown and then asks WifiConnectBleConfigActivityV2 to resend the packet queue held
 * by a QueuedWriteCallbackV2, with its retry count raised by one. Ticks do nothing; only the
 * finish acts.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.os.CountDownTimer;

class ChunkRetryTimerV2 extends CountDownTimer {
    final QueuedWriteCallbackV2 callback;

    ChunkRetryTimerV2(QueuedWriteCallbackV2 queuedWriteCallbackV2, long fromSeconds, long step) {
        super(fromSeconds, step);
        this.callback = queuedWriteCallbackV2;
    }

    @Override
    public void onFinish() {
        QueuedWriteCallbackV2 queuedWriteCallbackV2 = this.callback;
        WifiConnectBleConfigActivityV2.sendPackets(queuedWriteCallbackV2.activity, queuedWriteCallbackV2.bleDevice, queuedWriteCallbackV2.packets, queuedWriteCallbackV2.retryCount + 1, queuedWriteCallbackV2.maxRetries);
    }

    @Override
    public void onTick(long j) {
    }
}
