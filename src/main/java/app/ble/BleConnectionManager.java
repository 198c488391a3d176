/*
 * Manages one shared Bluetooth LE session: scanning through ScanTask, connecting through
 * BleManager, and turning connect events into callbacks. init must run first, since it creates the
 * main-looper handler and registers this object as BleManager's connect event listener. Scan
 * results reach the stored ScanCallback through the inner ScanListener, while connect,
 * connectByAddress and scan store their callback and reset the atomic flags. onConnectEvent
 * records the GATT connection and posts work to the main thread: on success enableCharacteristics
 * configures write, notify and read properties and reports success, otherwise onStateChanged
 * either reconnects to the stored address or reports failure. destroy clears pending posts, stops
 * scanning, disconnects and releases BleManager.
 */
package app.ble;

import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.clink.ble.convert.DataConverter;
import com.calsalio.clink.ble.convert.DefaultDataConverter;
import com.calsalio.clink.ble.util.Logc;
import com.calsalio.clink.ble.util.State;
import com.calsalio.vise.baseble.common.PropertyType;
import com.calsalio.vise.baseble.model.BluetoothLeDevice;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import callback.ConnectCallback;
import callback.ConnectEventListener;
import callback.ScanCallback;
import client.BleClient;
import connection.GattConnection;
import error.BleError;
import event.ConnectEvent;
import log.BleLog;
import printer.LogPrinter;
import scan.ScanListener;
import scan.ScanTask;

public class BleConnectionManager implements ConnectEventListener {
    /**
     * Lazily created by getInstance and then shared by every caller.
     */
    public static BleConnectionManager instance;
    public final String tag = getClass().getSimpleName();
    /**
     * Static counter, reset to 0 by destroy.
     */
    public static int reconnectCount = 0;
    /**
     * Set from a successful ConnectEvent and cleared at the start of every onConnectEvent, so it
     * is non-null only after a success.
     */
    public GattConnection gattConnection;
    public Context context;
    public ConnectCallback connectCallback;
    /**
     * Address that onStateChanged reconnects to after a TERMINATED event; replaced by connect, and
     * by connectByAddress when that is given a non-null address.
     */
    public String deviceAddress;
    public DataConverter dataConverter;
    /**
     * Main-looper handler created in init; connect outcomes are posted through it so callbacks run
     * on the main thread.
     */
    public Handler handler;
    public ScanCallback scanCallback;

    public State state;
    /**
     * Static characteristic UUIDs; each one that is null is skipped when enableCharacteristics
     * sets up properties.
     */
    public static UUID writeUuid, readUuid, notifyUuid;
    /**
     * Compared, ignoring case, as a substring of service UUID text to choose which service
     * enableCharacteristics configures.
     */
    public String serviceUuidFilter = "";

    public AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * While true, scan timeout and failure are not forwarded to scanCallback; connect,
     * connectByAddress and scan reset it to false.
     */
    public AtomicBoolean scanStopped = new AtomicBoolean(false);

    public AtomicBoolean terminating = new AtomicBoolean(false);

    /**
     * Set true by destroy and back to false by init, connect, connectByAddress and scan.
     */
    public AtomicBoolean released = new AtomicBoolean(false);
    public BleConnectionManager() {
        state = State.DISCONNECT;
    }

    /**
     * Forwards scan results to the stored scanCallback, skipping each call when none is set.
     */
    public ScanTask scanner = new ScanTask(new ScanListener() {

        @Override
        public void onScanTimeout() {
            Logc.c(tag, "scanTimeout: ");
            if (null != scanCallback && !scanStopped.get()) {
                scanCallback.scanTimeout();
            }
        }

        @Override
        public void onScanFail(BleError failReason) {
            Logc.c(tag, "onScanFail: " + failReason.getDescription());
            // The fixed text "finish" is passed on, not the failure description logged above.
            if (null != scanCallback && !scanStopped.get()) {
                scanCallback.onScanFail("finish");
            }
        }

        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
            bluetoothLeDevice.f();
            bluetoothLeDevice.b();

            Logc.b(tag, "onDeviceFound: " + bluetoothLeDevice.b() + ", " + bluetoothLeDevice.f());
            // Found devices are forwarded even when scanStopped is true, unlike timeout and
            // failure.
            if (null != scanCallback) {
                scanCallback.onDeviceFound(bluetoothLeDevice);
            }
        }
    });

    public static BleConnectionManager getInstance() {
        if (null == instance) {
            instance = new BleConnectionManager();
        }

        return instance;
    }

    @Override
    public void onConnectEvent(ConnectEvent event) {
        // Cleared first so any event that is not a success leaves no stale connection behind.
        gattConnection = null;
        if (null == event) {
            state = State.CONNECT_FAILURE;
            // Posted so the failure callback runs on the main thread; the handler exists only
            // after init.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onStateChanged(state);
                }
            });
            Logc.h("ble====: ConnectEvent is null!");
            return;
        }

        if (event.isSuccess()) {
            state = State.CONNECT_SUCCESS;
            gattConnection = event.getConnection();
            Logc.i("ble====: Connect Success!");


            // With no usable GATT the method returns here, so connectCallback hears neither
            // success nor failure.
            if (null == gattConnection || null == gattConnection.getBluetoothGatt()) {
                return;
            }

            // Captured in a final local so the posted task configures this event's connection even
            // if a later event resets the field.
            final GattConnection connection = gattConnection;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    enableCharacteristics(connection);
                }
            });
        } else {

            // A disconnect becomes TERMINATED for status 62, which onStateChanged turns into a
            // reconnect, or DISCONNECT otherwise; any other failure becomes CONNECT_FAILURE.
            if (event.isDisconnected()) {

                // status 62: link terminated, reconnect
                if (event.getStatus() == 62) {
                    state = State.TERMINATED;
                    Logc.c(tag, "ble====: reconnect...");
                } else {
                    state = State.DISCONNECT;
                    Logc.h("ble====: Disconnect!");
                }
            } else {
                state = State.CONNECT_FAILURE;
                Logc.h("ble====: Connect Failure!");
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    onStateChanged(state);
                }
            });
        }

    }

    /**
     * Passes straight through to BleManager.setupProperty, the same call enableCharacteristics
     * makes for each characteristic.
     */
    public void requestProperty(BluetoothLeDevice bluetoothLeDevice, PropertyType propertyType, UUID service, UUID characteristic, UUID descriptor) {
        BleManager.getInstance().setupProperty(bluetoothLeDevice, propertyType,
                service, characteristic, descriptor);
    }


    public void init(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        dataConverter = new DefaultDataConverter();
        released.set(false);
        initLibraries();
    }

    public final void initLibraries() {
        BleManager.getInstance().init(context);
        BleLog.getConfig().setEnabled(true);
        BleLog.addPrinter(new LogPrinter());
        // Registered last, so events that arrive after init find handler and dataConverter already
        // set.
        BleManager.getInstance().setConnectEventListener(this);
    }

    /**
     * 检测设备是否连接
     */

    public boolean checkDevice(BluetoothLeDevice device) {
        return BleManager.getInstance().isConnected(device);
    }

    /**
     * Example: after a status-62 disconnect, TERMINATED calls connectByAddress with the saved
     * deviceAddress and connectCallback; DISCONNECT or CONNECT_FAILURE is delivered to
     * onConnectFailed instead.
     */
    public final void onStateChanged(State state) {
        if (state == State.TERMINATED) {
            connectByAddress(deviceAddress, connectCallback);
        } else {
            if (null != connectCallback) {
                connectCallback.onConnectFailed(state);
            }
        }
    }

    public void connect(BluetoothLeDevice device, ConnectCallback connectCallback) {
        if (null != device) {
            this.deviceAddress = device.b();
            Logc.i("ble====: start connect : " + device.b());
            // A null callback keeps the one stored by an earlier call.
            if (null != connectCallback) {
                this.connectCallback = connectCallback;
            }

            // Resets the lifecycle flags so a new attempt is not treated as stopped or released.
            scanStopped.set(false);
            released.set(false);
            terminating.set(false);
            cancelled.set(false);

            state = State.CONNECT_PROCESS;

            BleManager.getInstance().connect(device);
        } else {
            Logc.c(tag, "connect: device is null");
        }

    }


    /**
     * Called both by users and by the reconnect path in onStateChanged; the stored address is
     * replaced only when non-null, but BleManager receives the argument as given.
     */
    public void connectByAddress(String address, ConnectCallback connectCallback) {
        Logc.i("ble====: start connect : " + address);
        if (null != address) {
            this.deviceAddress = address;
        }
        if (null != connectCallback) {
            this.connectCallback = connectCallback;
        }
        scanStopped.set(false);
        released.set(false);
        terminating.set(false);
        cancelled.set(false);
        state = State.CONNECT_PROCESS;
        BleManager.getInstance().connectByAddress(address);
    }

    public void close() {
        BleManager.getInstance().disconnect();
    }

    public GattConnection getGatt() {
        return gattConnection;
    }

    /**
     * Runs on the main thread after a successful connect; walks the services in order, configures
     * the first whose UUID text contains serviceUuidFilter ignoring case, then reports success
     * even if no service matched.
     */
    public final void enableCharacteristics(GattConnection gatt) {

        for (BluetoothGattService service : gatt.getBluetoothGatt().getServices()) {
            if (service.getUuid().toString().toLowerCase().contains(serviceUuidFilter.toLowerCase())) {
                if (null != writeUuid) {
                    BleManager.getInstance().setupProperty(gatt.getDevice(),
                            PropertyType.PROPERTY_WRITE, service.getUuid(), writeUuid, null);
                }

                if (null != notifyUuid) {
                    BleManager.getInstance().setupProperty(gatt.getDevice(), PropertyType.PROPERTY_NOTIFY,
                            service.getUuid(), notifyUuid, null);
                    BleManager.getInstance().setNotifyEnabled(gatt.getDevice(), false);
                }

                if (null != readUuid) {
                    BleManager.getInstance().setupProperty(gatt.getDevice(),
                            PropertyType.PROPERTY_READ, service.getUuid(), readUuid, null);
                }
                // Stops after the first matching service, so later matches are never configured.
                break;
            }
        }

        if (null != connectCallback) {
            connectCallback.onConnectSuccess();
        }
    }

    /**
     * Removes all pending posts first so a queued reconnect or callback cannot run after release.
     */
    public void destroy() {

        Logc.i("ble====: onDestroy: release");
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        released.set(true);
        reconnectCount = 0;
        terminating.set(false);
        // context is set only by init, so stopping the scan and disconnecting are skipped when
        // init never ran.
        if (null != context) {
            stopScan();
            close();
        }

        cancelled.set(false);

        BleManager.getInstance().release();
    }

    public void setNotifyEnabled(BluetoothLeDevice device, boolean isEnabled) {
        BleManager.getInstance().setNotifyEnabled(device, isEnabled);
    }

    /**
     * A timeout of -1 selects the default, so startScan(-1) configures 10000; any other value,
     * including 0, reaches the scan config unchanged.
     */
    public final void startScan(int timeout) {
        if (timeout == -1) {
            timeout = 10000;
        }

        BleClient.config().setScanTimeout(timeout);
        BleClient.getInstance().startScan(scanner);
    }

    public void scan(int timeout, ScanCallback scanCallback) {
        Logc.i("ble====: start scan...");
        if (null != scanCallback) {
            this.scanCallback = scanCallback;
        }
        state = State.DISCONNECT;
        scanStopped.set(false);
        released.set(false);
        terminating.set(false);
        startScan(timeout);
    }

    public void setDataConverter(DataConverter dataConverter) {
        this.dataConverter = dataConverter;
    }

    /**
     * Stops the same scanner instance that startScan started.
     */
    public void stopScan() {
        BleClient.getInstance().stopScan(scanner);
    }


    /**
     * Bytes go to BleManager as given; dataConverter is not applied here.
     */
    public void write(BluetoothLeDevice device, byte[] val) {
        BleManager.getInstance().write(device, val);
    }


}
