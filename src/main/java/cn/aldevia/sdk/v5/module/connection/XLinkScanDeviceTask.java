/*
 * Runs a device scan for a list of product ids and reports each matching device to an
 * XLinkScanDeviceListener. onStart checks the pid list and registers listeners. For protocol
 * version 6 and above it also pauses automatic discovery, adds a UDP listener
 * (DeviceDiscoveryHandler) and registers the pids with XLinkAdvertiser. UDP notifications become
 * CONNECTED events that feed into CoreListenerHandler, the same handler the core SDK calls. That
 * handler filters by pid and passes matches to handleScannedDevice, which drops repeated MACs.
 * execute only refreshes already known devices, and onStop undoes the onStart registrations in
 * reverse order.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.DeviceConnectionChangedListener;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpDataListener;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Scan device in a given products
 *
 */
public class XLinkScanDeviceTask extends XLinkTask<Void>
{

    private static final String TAG = "XLinkScanDeviceTask";

    /**
     * The list object held by the builder, not a copy; it is never null, because both builder
     * setters turn null into an empty list.
     */
    private List<String> productIds;
    /**
     * Retry interval in milliseconds, at least 1000 and 3000 by default; the same value is passed
     * when adding and when removing the scan pids.
     */
    private int retryInterval;
    private boolean filterDevices; //启动重复设备过滤(根据mac地址)
    /**
     * MACs already passed to the listener; it is only ever added to, so it lasts for the whole
     * life of the task.
     */
    private HashSet<String> foundMacAddresses;
    /**
     * A single instance created in the constructor, so the listener removed in onStop is the same
     * one added in onStart.
     */
    private DeviceConnectionChangedListener connectionListener;
    /**
     * Assigned only in onStart when the protocol version is 6 or above; onStop removes it under
     * the same condition.
     */
    private XLinkUdpDataListener discoveryHandler;

    /**
     * Device discover response handler
     */
    public class DeviceDiscoveryHandler extends cn.aldevia.sdk.core.advertiser.DeviceNotifyHandler
    {


        public DeviceDiscoveryHandler()
        {
            super(null, null);
        }

        /**
         * Builds a minimal device from the notify payload (MAC, pid and protocol version) and
         * sends it to connectionListener as CONNECTED. UDP discoveries therefore pass through the
         * same pid check and MAC filter as core SDK events. The macAddress, pid, deviceId and port
         * parameters are not read; all fields come from deviceNotify.
         */
        @Override
        public boolean onDeviceNotify(String macAddress, String pid, String deviceId, int port, TlvDeviceNotify deviceNotify)
        {
            XLinkCoreDevice dev = new XLinkCoreDevice();
            dev.setMac(deviceNotify.deviceNotify.mac);
            dev.setProductId(StringUtil.getStringEmptyDefault(deviceNotify.deviceNotify.pid));
            dev.setProtocolVersion(deviceNotify.protocolVersion);
            connectionListener.onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState.CONNECTED, dev);
            return true;
        }
    }

    /**
     * For listening device connection state from protocol sdk
     */
    public class CoreListenerHandler implements DeviceConnectionChangedListener
    {

        /**
         * Private, so only the task's constructor creates it.
         */
        private CoreListenerHandler()
        {
        }

        @Override
        public void onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice device)
        {
            XLog.d(TAG, "onDeviceConnectionStateChanged() called with: state = [" + state + "], device = [" + device.getMacAddress() + "], pid = [" + device.getProductId() + "]");
            // Only CONNECTED events whose pid is in the list are reported. For example, with pids
            // ["a","b"], a device with pid "c", or any non-CONNECTED state, is only logged.
            if (state == XLinkCoreLocalConnectionState.CONNECTED && productIds.contains(device.getProductId()))
            {
                handleScannedDevice(device);
            } else
            {
                XLog.d(TAG, "onDeviceConnectionStateChanged: device [" + device.getMacAddress() + "] not match. "
                        + "request pids = " + Arrays.toString(productIds.toArray()));
            }
        }
    }

    @Override
    public void execute() throws Exception
    {
        // refresh connected devices
        refreshConnectedDevices();
    }

    @Override
    public void onStart(Task<Void> task)
    {
        super.onStart(task);
        // A null or empty pid list sets the error and returns before any listener or pid
        // registration.
        if (CommonUtil.isEmpty(productIds))
        {
            setError(new XLinkCoreException("pid list is empty", 400602));
            return;
        }
        XLog.d(TAG, "start scanning product: " + Arrays.toString(productIds.toArray()));
        // Below protocol version 6 none of the discovery steps run, and devices arrive only
        // through the core SDK listener.
        if (ProtocolManager.getInstance().getProtocolVersion() >= 6)
        {
            // pause auto discover
            XLinkAdvertiser.getInstance().pauseDiscoverDevices(getTimeout());

            // A new handler on each start; onStop removes this same instance.
            discoveryHandler = new DeviceDiscoveryHandler();
            XLinkUdpServerManager.getInstance().addUdpDataListener(discoveryHandler);

            // add pid list to discover
            XLinkAdvertiser.getInstance().addScanDevicePids(retryInterval, productIds);
        }
        // 添加连接状态改变监听
        XLinkCoreSDK.getInstance().addCoreSDKListener(connectionListener);
    }

    @Override
    public void onStop(Task<Void> task, Result<Void> result)
    {
        super.onStop(task, result);
        // Repeats onStart's version check, so the removals match the registrations only if the
        // protocol version has not changed in between.
        if (ProtocolManager.getInstance().getProtocolVersion() >= 6)
        {
            // Teardown runs in reverse order: the UDP listener goes first, then the pids, and
            // discovery resumes last.
            XLinkUdpServerManager.getInstance().removeUdpDataListener(discoveryHandler);
            // remove pid list from discover
            XLinkAdvertiser.getInstance().removeScanDevicePids(retryInterval, productIds);
            //continue auto discover
            XLinkAdvertiser.getInstance().continueDiscoverDevices();
        }
        // 移除连接状态改变监听
        XLinkCoreSDK.getInstance().removeCoreSDKListener(connectionListener);
    }

    // region Builder

    private XLinkScanDeviceTask(Builder builder)
    {
        super(builder);
        this.productIds = Builder.getProductIds(builder);
        this.retryInterval = Builder.getRetryInterval(builder);
        this.filterDevices = Builder.isFilterDevices(builder);

        this.foundMacAddresses = new HashSet<>();
        this.connectionListener = new CoreListenerHandler();
        setTaskName(TAG);
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder
            extends Task.Builder<XLinkScanDeviceTask, Builder, Void>
    {

        private List<String> productIds = new ArrayList<>();
        private int retryInterval = 3000;
        private boolean filterDevices;

        private Builder()
        {
            // Filtering by MAC is on unless the caller turns it off.
            this.setFilterDevices(true);
            // Default 45-second total timeout, also used as the discovery pause duration.
            super.setTimeout(45 * 1000);
        }

        @Override
        public XLinkScanDeviceTask build()
        {
            return new XLinkScanDeviceTask(this);
        }

        public static List getProductIds(Builder builder)
        {
            return builder.productIds;
        }

        public static int getRetryInterval(Builder builder)
        {
            return builder.retryInterval;
        }

        public static boolean isFilterDevices(Builder builder) {return builder.filterDevices; }

        public Builder setFilterDevices(boolean filterDevices)
        {this.filterDevices = filterDevices; return this;
        }

        /**
         * Set the list of product id to scan
         * @param productIds The list of product id
         * @return The builder
         */
        public Builder setProductIds(List<String> productIds)
        {
            // Null clears the current list instead of storing null, which keeps the contains()
            // calls in the task from failing.
            if (productIds == null)
            {
                this.productIds.clear();
            } else
            {
                this.productIds = productIds;
            }
            return this;
        }

        /**
         * Set the list of product id to scan
         * @param productIds The list of product id of which to scan for
         * @return The builder
         */
        public Builder setProductIds(String... productIds)
        {
            if (productIds == null)
            {
                this.productIds.clear();
            } else
            {
                // Arrays.asList returns a fixed-size view backed by the given array.
                this.productIds = Arrays.asList(productIds);
            }
            return this;
        }

        /**
         * Set the scan retry interval
         *
         * @param intervalMillis >= 1000ms, or will be ignored
         * @return The builder
         */
        public Builder setRetryInterval(int intervalMillis)
        {
            // Values below 1000 are ignored and the previous value is kept; for example,
            // setRetryInterval(500) leaves the default of 3000.
            if (intervalMillis >= 1000)
            {
                this.retryInterval = intervalMillis;
            }
            return this;
        }

        public Builder setScanDeviceListener(XLinkScanDeviceListener listener)
        {
            // Stored as the generic task listener; handleScannedDevice forwards results only when
            // it is an XLinkScanDeviceListener.
            return super.setListener(listener);
        }

        public Builder setTotalTimeout(int timeout)
        {
            return super.setTimeout(timeout);
        }
    }

    // endregion

    // region Methods

    public static void dispatchScannedDevice(XLinkScanDeviceTask task, XLinkCoreDevice coreDevice)
    {
        // Feeds a device straight into the MAC filter and listener dispatch, skipping the pid
        // check done in CoreListenerHandler.
        task.handleScannedDevice(coreDevice);
    }

    private void refreshConnectedDevices()
    {
        XLinkCoreDeviceManager.getInstance().traverseAllValues((key, device) -> {
            // Only devices whose pid is requested are considered; devices at version 6 or above
            // are not touched here.
            if (productIds.contains(device.getProductId()))
            {
                // devices below protocol version 6 get their device info queried again
                if (device.getProtocolVersion() < 6)
                {
                    XLog.d(TAG, "device protocol version is lower than version-6, load connected device and try get device info again to make sure device already connected " + key);
                    XLinkCoreDeviceManager.getInstance().refreshDeviceInfo(key);
                }
            }
            return false;
        });
    }

    private void handleScannedDevice(XLinkCoreDevice device)
    {
        String mac = device.getMacAddress();
        // With filtering on, a second report for a MAC is dropped. For example, a device seen
        // first over UDP and then through the core SDK reaches the listener once. With filtering
        // off, every report is forwarded.
        if (filterDevices && foundMacAddresses.contains(mac))
        {
            return;
        }

        foundMacAddresses.add(mac);

        XDevice dev = new XDevice(device);
        XLog.d(TAG, "got device scan by pid: " + dev);
        if (getTaskListener() != null && getTaskListener() instanceof XLinkScanDeviceListener)
        {
            ((XLinkScanDeviceListener) getTaskListener()).handleScanResult(dev);
        }
    }
    // endregion
}
