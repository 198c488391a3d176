// Stand-in for FastBle (com.clj.fastble), which no registry serves: scans, connects, subscribes
// and writes over Android's BluetoothAdapter and BluetoothGatt. Callbacks arrive on the main
// thread. A lost connection that was never established is retried setReConnectCount times.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * No connect timeout or operation timeout is kept here, so a connect, notify or write whose system
 * callback never comes never reports. The library fails these after its connect-over time or
 * operate timeout.
 */
@SuppressWarnings({"deprecation", "MissingPermission"})
public class BleManager {
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int DEFAULT_WRITE_DATA_SPLIT_COUNT = 20;

    private static BleManager sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private BleScanRule scanRule = new BleScanRule.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) ->
            handler.post(() -> onLeScan(device, rssi, scanRecord));
    private final Runnable scanTimeout = this::cancelScan;
    private final Map<String, Connection> connections = new HashMap<>();
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private int splitWriteNum = DEFAULT_WRITE_DATA_SPLIT_COUNT;

    public static synchronized BleManager getInstance() {
        if (sInstance == null) {
            sInstance = new BleManager();
        }
        return sInstance;
    }

    public void init(Application app) {
        context = app;
    }

    // Without init, this looks up the application through ActivityThread by reflection. The
    // library takes its context only from init.
    private Context context() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("BleManager.init(Application) was not called", e);
            }
        }
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isSupportBle() {
        return context().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(BleScanRule rule) {
        scanRule = rule == null ? new BleScanRule.Builder().build() : rule;
    }

    public BleScanState getScanState() {
        return scanState;
    }

    public void setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    // ---- scan ----

    public void scan(BleScanCallback callback) {
        // Only the rule's timeout is applied here. The library also filters results by the rule's
        // service UUIDs, names and MAC address.
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (scanState == BleScanState.STATE_SCANNING || adapter == null || !adapter.isEnabled()) {
            if (callback != null) {
                callback.onScanStarted(false);
            }
            return;
        }
        scanCallback = callback;
        scanResults.clear();
        boolean started;
        try {
            started = adapter.startLeScan(leScanCallback);
        } catch (SecurityException e) {
            started = false;
        }
        if (!started) {
            scanCallback = null;
            if (callback != null) {
                callback.onScanStarted(false);
            }
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        if (callback != null) {
            callback.onScanStarted(true);
        }
        if (scanRule.getScanTimeOut() > 0) {
            handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        }
    }

    private void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanState != BleScanState.STATE_SCANNING || scanCallback == null) {
            return;
        }
        BleDevice bleDevice = new BleDevice(device, rssi, scanRecord, SystemClock.elapsedRealtimeNanos());
        scanCallback.onLeScan(bleDevice);
        BleDevice known = scanResults.get(device.getAddress());
        if (known == null) {
            scanResults.put(device.getAddress(), bleDevice);
            scanCallback.onScanning(bleDevice);
        } else {
            known.setRssi(rssi);
            known.setScanRecord(scanRecord);
        }
    }

    public void cancelScan() {
        handler.removeCallbacks(scanTimeout);
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        scanState = BleScanState.STATE_IDLE;
        BluetoothAdapter adapter = getBluetoothAdapter();
        try {
            if (adapter != null) {
                adapter.stopLeScan(leScanCallback);
            }
        } catch (SecurityException ignored) {
            // the scan ends with the permission gone
        }
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults.values()));
        }
    }

    // ---- connection ----

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // Bluetooth being switched off is not checked here. The library fails the connect at once
        // when the adapter is disabled.
        if (bleDevice == null || bleDevice.getDevice() == null) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "not a device"));
            }
            return null;
        }
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        if (callback != null) {
            callback.onStartConnect();
        }
        return connection.open();
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (connection != null) {
            connection.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.disconnect();
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        return connection != null && connection.connected;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection connection : connections.values()) {
            if (connection.connected) {
                list.add(connection.device);
            }
        }
        return list;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        return connection != null && connection.connected ? connection.gatt : null;
    }

    public boolean requestConnectionPriority(BleDevice bleDevice, int connectionPriority) {
        BluetoothGatt gatt = getBluetoothGatt(bleDevice);
        try {
            return gatt != null && gatt.requestConnectionPriority(connectionPriority);
        } catch (SecurityException e) {
            return false;
        }
    }

    // ---- notify and write ----

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            if (callback != null) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            }
            return;
        }
        connection.notify(uuidService, uuidNotify, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        return connection != null && connection.stopNotify(uuidService, uuidNotify);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, callback);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      BleWriteCallback callback) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (data == null) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!"));
            }
            return;
        }
        if (connection == null || !connection.connected) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            }
            return;
        }
        LinkedList<byte[]> packets = new LinkedList<>();
        if (split && data.length > splitWriteNum) {
            for (int i = 0; i < data.length; i += splitWriteNum) {
                packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + splitWriteNum)));
            }
        } else {
            packets.add(data);
        }
        connection.write(uuidService, uuidWrite, packets, callback);
    }

    /** One device's GATT connection, its subscriptions and its write in progress. */
    private final class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int attempts;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        BleNotifyCallback pendingNotify;
        LinkedList<byte[]> writePackets;
        BluetoothGattCharacteristic writeCharacteristic;
        BleWriteCallback writeCallback;
        int writeTotal;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGatt open() {
            try {
                gatt = device.getDevice().connectGatt(context(), false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (SecurityException e) {
                gatt = null;
            }
            if (gatt == null) {
                fail(BluetoothGatt.GATT_FAILURE);
            }
            return gatt;
        }

        void close() {
            connected = false;
            if (gatt != null) {
                try {
                    gatt.close();
                } catch (SecurityException ignored) {
                    // nothing more to release
                }
            }
        }

        void disconnect() {
            activeDisconnect = true;
            if (gatt != null) {
                try {
                    gatt.disconnect();
                } catch (SecurityException ignored) {
                    // closed below all the same
                }
            }
            if (!connected) {
                connections.remove(device.getMac());
                close();
            }
        }

        private void fail(int status) {
            if (connections.get(device.getMac()) == this) {
                connections.remove(device.getMac());
            }
            close();
            if (callback != null) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    try {
                        if (!g.discoverServices()) {
                            g.disconnect();
                        }
                    } catch (SecurityException e) {
                        fail(status);
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        connections.remove(device.getMac());
                        close();
                        if (callback != null) {
                            callback.onDisConnected(activeDisconnect, device, g, status);
                        }
                    } else if (!activeDisconnect && attempts < reConnectCount) {
                        attempts++;
                        close();
                        handler.postDelayed(this::open, reConnectInterval);
                    } else {
                        fail(status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    gatt = g;
                    connected = true;
                    if (callback != null) {
                        callback.onConnectSuccess(device, g, status);
                    }
                } else {
                    fail(status);
                }
            });
        }

        private BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            if (gatt == null || uuidService == null || uuidCharacteristic == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        void notify(String uuidService, String uuidNotify, BleNotifyCallback notifyCallback) {
            BluetoothGattCharacteristic ch = characteristic(uuidService, uuidNotify);
            if (ch == null) {
                if (notifyCallback != null) {
                    notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
                }
                return;
            }
            notifyCallbacks.put(ch.getUuid().toString(), notifyCallback);
            boolean ok;
            try {
                ok = gatt.setCharacteristicNotification(ch, true);
                BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (ok && descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    pendingNotify = notifyCallback;
                    ok = gatt.writeDescriptor(descriptor);
                    if (!ok) {
                        pendingNotify = null;
                    }
                } else if (ok && notifyCallback != null) {
                    notifyCallback.onNotifySuccess();
                }
            } catch (SecurityException e) {
                ok = false;
            }
            if (!ok && notifyCallback != null) {
                notifyCallbacks.remove(ch.getUuid().toString());
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail"));
            }
        }

        boolean stopNotify(String uuidService, String uuidNotify) {
            BluetoothGattCharacteristic ch = characteristic(uuidService, uuidNotify);
            if (ch == null) {
                return false;
            }
            notifyCallbacks.remove(ch.getUuid().toString());
            try {
                return gatt.setCharacteristicNotification(ch, false);
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                BleNotifyCallback notifyCallback = pendingNotify;
                pendingNotify = null;
                if (notifyCallback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifyCallback.onNotifySuccess();
                } else {
                    notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            final byte[] value = characteristic.getValue();
            handler.post(() -> {
                BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid().toString());
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(value);
                }
            });
        }

        /**
         * Only one write is tracked per connection here, so a new write replaces any packets still
         * pending. The library keeps a write callback for each characteristic UUID.
         */
        void write(String uuidService, String uuidWrite, LinkedList<byte[]> packets, BleWriteCallback callback) {
            BluetoothGattCharacteristic ch = characteristic(uuidService, uuidWrite);
            if (ch == null) {
                if (callback != null) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
                }
                return;
            }
            writeCharacteristic = ch;
            writePackets = packets;
            writeCallback = callback;
            writeTotal = packets.size();
            writeNext();
        }

        private void writeNext() {
            byte[] packet = writePackets.peek();
            if (packet == null) {
                return;
            }
            boolean ok;
            try {
                writeCharacteristic.setValue(packet);
                ok = gatt.writeCharacteristic(writeCharacteristic);
            } catch (SecurityException e) {
                ok = false;
            }
            if (!ok) {
                writePackets = null;
                if (writeCallback != null) {
                    writeCallback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                if (writePackets == null || writePackets.isEmpty()) {
                    return;
                }
                byte[] written = writePackets.poll();
                BleWriteCallback callback = writeCallback;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writePackets = null;
                    if (callback != null) {
                        callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                    }
                    return;
                }
                if (callback != null) {
                    callback.onWriteSuccess(writeTotal - writePackets.size(), writeTotal, written);
                }
                writeNext();
            });
        }
    }
}
