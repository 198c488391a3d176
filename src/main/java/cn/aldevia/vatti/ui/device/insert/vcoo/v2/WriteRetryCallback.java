/*
 * Handles the outcome of one BLE write of a string. On failure, while the device is still
 * connected and retryCount is below maxRetries, it starts a RetryTimer that resends the same
 * string a second later with the count raised by one. A success only logs.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.aldevia.vatti.utils.HexUtil;

import com.clj.fastble.exception.BleException;


import com.clj.fastble.callback.BleWriteCallback;

import com.clj.fastble.data.BleDevice;
import cn.belreren.base.util.LogUtil;

class WriteRetryCallback extends BleWriteCallback {
    final WifiConnectBleConfigActivity activity;
    final BleDevice bleDevice;
    final String data;
    final int maxRetries;
    final int retryCount;

    /**
     * Argument order is retry count, then maximum, the reverse of QueuedWriteCallback's
     * constructor; swapping them silently changes how many retries run.
     */
    WriteRetryCallback(WifiConnectBleConfigActivity activity, int i, int i2, BleDevice bleDevice, String str) {
        this.activity = activity;
        this.retryCount = i;
        this.maxRetries = i2;
        this.bleDevice = bleDevice;
        this.data = str;
    }

    @Override
    public void onWriteFailure(BleException bleException) {
        LogUtil.d(WifiConnectBleConfigActivity.getLogTag(this.activity) + bleException.toString());
        if (WifiConnectBleConfigActivity.isBleConnected(this.activity)) {
            int i = this.retryCount;
            if (i < this.maxRetries) {
                new RetryTimer(this, 1000, 1000).start();
            }
        }
    }

    @Override
    public void onWriteSuccess(int i, int i2, byte[] bArr) {
        LogUtil.d(WifiConnectBleConfigActivity.getLogTag(this.activity) + "write success, current: " + i + " total: " + i2 + " justWrite: " + HexUtil.bytesToHexString(bArr));
    }
}
