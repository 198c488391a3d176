/*
 * A task that marks a device's cloud session open or closed in XLinkCoreDeviceManager, keyed by
 * the device tag, and finishes at once with the device as result. Closing has no preconditions.
 * Opening first checks the cloud id and the cloud MQTT connection, and fails with a core error
 * code if either is missing.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;

/**
 * Opens or closes a device's cloud session: while it is open, requests to the device go through
 * the cloud connection. Opening needs the cloud connection and the device's cloud id. The result
 * is the device.
 */
public class XLinkCloudSessionTask extends XLinkTask<XLinkCoreDevice> {
    private static final String TAG = "XLinkCloudSessionTask";

    private final XLinkCoreDevice coreDevice;
    private final boolean open;

    private XLinkCloudSessionTask(Builder builder) {
        super(builder);
        coreDevice = builder.coreDevice;
        open = builder.open;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void execute() throws Exception {
        // A missing device fails before either branch is tried, with the code for a nonexistent
        // device.
        if (coreDevice == null) {
            setError(new XLinkCoreException("device is null", 400405));
            return;
        }
        String tag = coreDevice.getDeviceTag();
        // Closing skips the id and connection checks, so it succeeds even while the cloud is
        // disconnected.
        if (!open) {
            XLinkCoreDeviceManager.getInstance().setDeviceCloudSessionClosed(tag);
            setResult(coreDevice);
        } else if (coreDevice.getDeviceId() <= 0) {
            setError(new XLinkCoreException("invalid device id", 400406));
        } else if (!CloudMQTTClientManager.getInstance().isCMCloudConnected()) {
            setError(new XLinkCoreException("mqtt client not connected to broker", 400203));
        } else {
            XLinkCoreDeviceManager.getInstance().setDeviceCloudSessionOpened(tag, coreDevice.getDeviceId());
            setResult(coreDevice);
        }
    }

    public static class Builder extends Task.Builder<XLinkCloudSessionTask, Builder, XLinkCoreDevice> {
        private XLinkCoreDevice coreDevice;
        /**
         * Defaults to opening; setOpen(false) is needed to close.
         */
        private boolean open = true;

        private Builder() {
        }

        public Builder setCoreDevice(XLinkCoreDevice coreDevice) {
            this.coreDevice = coreDevice;
            return this;
        }

        public Builder setOpen(boolean open) {
            this.open = open;
            return this;
        }

        @Override
        public XLinkCloudSessionTask build() {
            return new XLinkCloudSessionTask(this);
        }
    }
}
