/*
 * Reads a gateway's sub-device list through XLinkGatewayGetSubDeviceListTask and turns it into
 * XDevice objects, retrying until a total timeout of 30 * 1000. Each listed device is merged with
 * the copy XLinkDeviceManager already holds, if there is one, and then passed to the manager's
 * connectDevice. The result is the list of new XDevice objects. An error from the inner task
 * becomes this task's error.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayGetSubDeviceListTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewaySyncSubDeviceListTask extends XLinkRetryUntilTimeoutTask<List<XDevice>> {
    private static final String TAG = "XLinkGatewaySyncDeviceListTask";

    /**
     * Kept whole so that each run of execute reads the gateway and the connect-local flag from it.
     */
    Builder mBuilder;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void execute() throws Exception {
        XLinkGatewayGetSubDeviceListTask task = XLinkGatewayGetSubDeviceListTask.newBuilder()
                .setXDevice(mBuilder.mGatewayDevice)
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable e) {
                        XLog.d(XLinkGatewaySyncSubDeviceListTask.TAG, "getSubDevicesLocal onFail:" + e);
                        setError(e);
                    }

                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> deviceList) {
                        List<XDevice> subDev = new ArrayList<>();
                        if (deviceList.size() > 0) {
                            // The connect type is 3 when local connection is on and 2 otherwise,
                            // and the same value is used for every device in the list.
                            int connectType = mBuilder.mConnectLocal? 3 : 2;
                            for (XLinkCoreDevice dev : deviceList) {
                                XDevice xDevice = new XDevice(dev);

                                // Devices are matched by device tag. When one is already known,
                                // DeviceHelper.mergeSubscribedDeviceWithoutOnlineState combines
                                // the new object with the stored one before it is connected.
                                XDevice oldDev = XLinkDeviceManager.getInstance().getDevice(dev.getDeviceTag());
                                if (oldDev != null) {
                                    DeviceHelper.mergeSubscribedDeviceWithoutOnlineState(xDevice, oldDev);
                                }

                                subDev.add(xDevice);
                                XLinkDeviceManager.getInstance().connectDevice(xDevice, connectType);
                            }
                        }

                        // An empty list from the gateway still completes the task, with an empty
                        // result.
                        setResult(subDev);
                    }
                })
                .build();
        XLinkSDK.startTask(task);
    }

    private XLinkGatewaySyncSubDeviceListTask(Builder builder) {
        super(builder);
        mBuilder = builder;
    }

    public static final class Builder extends RetryUntilTimeoutTask.Builder<XLinkGatewaySyncSubDeviceListTask, Builder, List<XDevice>> {
        private XDevice mGatewayDevice;
        private boolean mConnectLocal;

        public Builder setConnectLocal(boolean connect) {
            mConnectLocal = connect;
            return this;
        }

        private Builder() {
            setTotalTimeout(30 * 1000);
            // Defaults to the config's local auto-connection setting, or to false when there is no
            // config; calling setConnectLocal after construction overrides it.
            mConnectLocal = XLinkSDK.getConfig() != null? XLinkSDK.getConfig().isEnableLocalNetworkAutoConnection() : false;
        }

        public Builder setXDevice(XDevice device) {
            mGatewayDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        @Override
        public XLinkGatewaySyncSubDeviceListTask build() {
            return new XLinkGatewaySyncSubDeviceListTask(this);
        }
    }
}
