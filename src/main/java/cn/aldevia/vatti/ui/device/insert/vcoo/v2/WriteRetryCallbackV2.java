/*
 * Receives the result of a single string write for WifiConnectBleConfigActivityV2. A failure, if
 * the device is still connected and retries remain, starts a RetryTimerV2 that writes the same
 * string again after one second, one retry later. A success is only logged.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.aldevia.vatti.utils.HexUtil;

import com.clj.fastble.exception.BleException;


import com.clj.fastble.callback.BleWriteCallback;

import com.clj.fastble.data.BleDevice;
import cn.belreren.base.util.LogUtil;

class WriteRetryCallbackV2 extends BleWriteCallback {
    final WifiConnectBleConfigActivityV2 activity;
    final BleDevice bleDevice;
    final String data;
    final int maxRetries;
    final int retryCount;

    /**
     * The retry count comes before the maximum here, the opposite of QueuedWriteCallbackV2, so
     * passing them swapped changes the retry budget.
     */
    WriteRetryCallbackV2(WifiConnectBleConfigActivityV2 wifiConnectBleConfigActivityV2, int i, int i2, BleDevice bleDevice2, String str) {
        this.activity = wifiConnectBleConfigActivityV2;
        this.retryCount = i;
        this.maxRetries = i2;
        this.bleDevice = bleDevice2;
        this.data = str;
    }

    @Override
    public void onWriteFailure(BleException bleException) {
        LogUtil.d(WifiConnectBleConfigActivityV2.getLogTag(this.activity) + bleException.toString());
        if (WifiConnectBleConfigActivityV2.isBleConnected(this.activity)) {
            int i = this.retryCount;
            // With maxRetries 2, failures at counts 0 and 1 retry, while one at 2 ends the
            // attempts.
            if (i < this.maxRetries) {
                new RetryTimerV2(this, 1000, 1000).start();
            }
        }
    }

    @Override
    public void onWriteSuccess(int i, int i2, byte[] bArr) {
        LogUtil.d(WifiConnectBleConfigActivityV2.getLogTag(this.activity) + "write success, current: " + i + " total: " + i2 + " justWrite: " + HexUtil.bytesToHexString(bArr));
    }
}
