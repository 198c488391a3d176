/*
 * Base for cloud MQTT request/response tasks tied to one core device. The builder carries the
 * device, sets retries to zero and takes its timeout from the core config. The task sends through
 * the shared cloud MQTT client against the configured CM register host. While running, tasks that
 * use device topics listen for the "cloud_session_closed" event and cancel themselves when it
 * names their device. The listener is registered in onStart and removed in onStop, so it is active
 * only during the task's run.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.SimpleEventBus;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.mqtt.BaseMQTTClient;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;

public abstract class XLinkCloudMQTTTask<T> extends XLinkMQTTRepReqTask<T> {

    private static final String TAG = "XLinkCloudMQTTTask";

    /**
     * Copied from the builder at construction and null if setCoreDevice was never called. In that
     * case the session-closed listener never cancels the task.
     */
    private XLinkCoreDevice coreDevice;

    public XLinkCloudMQTTTask(Builder builder) {
        super(builder);
        coreDevice = Builder.extractCoreDevice(builder);
    }

    public static XLinkCoreDevice extractCoreDevice(XLinkCloudMQTTTask task) {
        return task.coreDevice;
    }

    /**
     * Get core device
     */
    public XLinkCoreDevice getCoreDevice() {
        return coreDevice;
    }

    @Override
    public BaseMQTTClient injectClient() {
        // Every cloud task uses the client held by CloudMQTTClientManager rather than one of its
        // own.
        return CloudMQTTClientManager.getInstance().getCloudClientTask();
    }

    @Override
    public void onAddedToQueue() {
        super.onAddedToQueue();
    }

    @Override
    public void onStart(Task<T> task) {
        super.onStart(task);
        if (isUsingDeviceTopics()) {
            SimpleEventBus.getInstance().subscribeEvent("cloud_session_closed", sessionClosedListener);
        }
    }

    @Override
    public void onStop(Task<T> task, Task.Result<T> result) {
        super.onStop(task, result);
        if (isUsingDeviceTopics()) {
            SimpleEventBus.getInstance().unsubscribeEvent("cloud_session_closed", sessionClosedListener);
        }
    }

    // cancels the running task when the cloud session of its device is closed
    private SimpleEventBus.EventListener sessionClosedListener = new SimpleEventBus.EventListener() {
        @Override
        public void onEvent(String eventId, Object data) {
            XLog.d(TAG, "recv event:" + eventId);
            // Cancels only when the event data equals this task's device, the event id matches and
            // the task is still RUNNING. Closes for other devices, and closes arriving after the
            // task has finished, are ignored.
            if (extractCoreDevice(XLinkCloudMQTTTask.this) != null &&
                    extractCoreDevice(XLinkCloudMQTTTask.this).equals(data)
                    && eventId.equals("cloud_session_closed")
                    && XLinkCloudMQTTTask.this.getState() == Task.State.RUNNING) {
                XLinkCloudMQTTTask.this.cancel();
            }
        }
    };

    @Override
    public String provideHost() {
        return XLinkCoreSDK.getInstance().getXLinkCoreConfig().getCMRegisterHost();
    }

    /**
     * Whether need subscribe device topic.
     */
    public boolean isUsingDeviceTopics() {
        // Returns true here, so every subclass that does not override it gets the session-closed
        // cancellation.
        return true;
    }


    /**
     * Builder
     * @param <T> Task
     * @param <B> Builder
     * @param <V> Task解析返回值类型
     */
    public static abstract class Builder<T extends XLinkCloudMQTTTask<V>, B extends Builder, V> extends XLinkMQTTRepReqTask.Builder<T, B, V> {

        private XLinkCoreDevice coreDevice;

        public Builder() {
            // Set in the constructor, so a subclass builder or caller can still call
            // setMaxRetryCount or setTimeout afterwards to change them.
            setMaxRetryCount(0); // 云端无重发
            setTimeout(XLinkCoreSDK.getInstance().getXLinkCoreConfig().getCloudTaskTimeout());
        }

        public B setCoreDevice(XLinkCoreDevice coreDevice) {
            this.coreDevice = coreDevice;
            // The unchecked cast to B keeps chained setters typed as the concrete builder.
            return (B) this;
        }

        public static XLinkCoreDevice extractCoreDevice(Builder builder) {
            return builder.coreDevice;
        }
    }
}
