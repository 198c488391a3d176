/*
 * Handles the result of writing one queued packet for WifiConnectBleConfigActivityV2 and drives
 * the next send. On failure it starts a ChunkRetryTimerV2 that resends the unchanged queue one
 * retry later. On success it removes the head and sends what is left with the retry count back at
 * zero. Every callback in the chain holds and mutates the same list.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.aldevia.vatti.utils.HexUtil;

import com.clj.fastble.exception.BleException;

import java.util.LinkedList;


import com.clj.fastble.callback.BleWriteCallback;

import com.clj.fastble.data.BleDevice;
import cn.belreren.base.util.LogUtil;

class QueuedWriteCallbackV2 extends BleWriteCallback {
    final WifiConnectBleConfigActivityV2 activity;
    final BleDevice bleDevice;
    /**
     * The head is the packet currently being written; it leaves the list only after a successful
     * write, so a retry resends it.
     */
    final LinkedList packets;
    final int maxRetries;
    final int retryCount;

    QueuedWriteCallbackV2(WifiConnectBleConfigActivityV2 activity, LinkedList packets, BleDevice bleDevice, int maxRetries, int retryCount) {
        this.activity = activity;
        this.packets = packets;
        this.bleDevice = bleDevice;
        this.maxRetries = maxRetries;
        this.retryCount = retryCount;
    }

    @Override
    public void onWriteFailure(BleException bleException) {
        LogUtil.d(WifiConnectBleConfigActivityV2.getLogTag(this.activity) + bleException.toString());
        if (WifiConnectBleConfigActivityV2.isBleConnected(this.activity)) {
            int i = this.retryCount;
            // With maxRetries 2, a failure at retryCount 0 or 1 schedules a retry, while one at 2
            // or after disconnection ends the chain.
            if (i < this.maxRetries) {
                new ChunkRetryTimerV2(this, 1000, 1000).start();
            }
        }
    }

    @Override
    public void onWriteSuccess(int i, int i2, byte[] bArr) {
        LogUtil.d(WifiConnectBleConfigActivityV2.getLogTag(this.activity) + "write success, current: " + i + " total: " + i2 + " justWrite: " + HexUtil.bytesToHexString(bArr));
        // drop the packet just written and send the next one with a fresh retry count
        if (this.packets.size() > 0) {
            this.packets.remove(0);
            if (this.packets.size() > 0) {
                WifiConnectBleConfigActivityV2.sendPackets(this.activity, this.bleDevice, this.packets, 0, this.maxRetries);
            }
        }
    }
}
