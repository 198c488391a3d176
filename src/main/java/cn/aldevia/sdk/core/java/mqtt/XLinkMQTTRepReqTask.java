/*
 * Runs one request/response exchange over a BaseMQTTClient inside the retry-until-timeout task
 * lifecycle; subclasses supply the host, request, response topic and response handling. The client
 * comes from injectClient, called when the task is queued or notified of a dependence. While no
 * client exists, provideDependenceTag returns a tag made from TAG_PREFIX_MQTT_CLIENT plus
 * provideHost. onStart attaches the client listener and onStop detaches it. execute subscribes to
 * the response topic when it changes and publishes the request once that subscription succeeds.
 * The listener sends matching payloads through interceptResponse and a type check to onResponse.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;

import java.util.Arrays;
import java.util.Random;

public abstract class XLinkMQTTRepReqTask<T> extends XLinkRetryUntilTimeoutTask<T> {
    public static final String TAG_PREFIX_MQTT_CLIENT = "TASK_TAG_PREFIX_MQTT_CLIENT_";
    private static final String TAG = "XLinkMQTTRepReqTask";
    /**
     * Random per task; markCurrentRTT and resetRTT both receive it, so they refer to the same
     * request.
     */
    private int requestId;
    private String clientDependenceTag;
    private BaseMQTTClient mqttClient;
    // 等待响应的主题
    private String pendingResponseTopic;
    // 等待响应的消息类型
    private short pendingResponseTopicType;

    /**
     * Any disconnect of the client fails this task; connect and error events are ignored.
     */
    private BaseMQTTClient.ClientListener clientListener = new BaseMQTTClient.ClientListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int reason) {
            setError(new XLinkCoreException("mqtt client disconnected", 400203));
        }

        @Override
        public void onError(Throwable cause) {
        }

        @Override
        public void onPublish(int messageId, String topic, byte[] payload) {
            // Only publishes on exactly the pending topic are considered. The RTT mark comes
            // before the type check, so any message on that topic marks it, even one dropped
            // below.
            if (pendingResponseTopic != null && pendingResponseTopic.equals(topic)) {
                mqttClient.markCurrentRTT(requestId);
            } else {
                return;
            }
            payload = interceptResponse(payload);
            // Payloads shorter than two bytes, or of another type, are dropped and the task keeps
            // waiting.
            if (!checkResponse(payload)) {
                return;
            }
            try {
                onResponse(payload);
                // Whether onResponse set a result only decides this log line; nothing else here
                // depends on it.
                if (resultHasSet()) {
                    XLog.d(TAG, null, getTaskName(), " already handled topic=", topic, ",payload after intercept:", ByteUtil.bytesToHex(payload));
                }
            } catch (Exception e) {
                XLog.e(TAG, "error in onResponse:", e);
            }
        }

    };

    public XLinkMQTTRepReqTask(Builder builder) {
        super(builder);
        requestId = new Random().nextInt();
    }

    public boolean checkIfClientConnected(BaseMQTTClient client) {
        return client != null && client.isConnected();
    }

    @Override
    public void execute() throws Exception {
        // Fails at once instead of waiting when the client is missing or not connected.
        if (mqttClient == null || !mqttClient.isConnected()) {
            setError(new XLinkCoreException("mqtt client not connected to broker", 400203));
            return;
        }

        final String topic = responseTopic();
        // 设置返回消息类型
        setPendingResponseTopicType(responseTopicType());
        // Subscribes only when the response topic differs from the one already pending, so a later
        // execute with the same topic publishes straight away. An empty topic also skips
        // subscribing.
        if (!StringUtil.isEmpty(topic) && !topic.equals(pendingResponseTopic)) {
            setPendingResponseTopic(topic);
            XLog.d(TAG, "subscribe topic:" + pendingResponseTopic);
            // The request is published only from onSuccess, so the response subscription exists
            // before the request goes out.
            mqttClient.subscribeTopic(new String[]{pendingResponseTopic}, MQTTQoS.AT_LEAST_ONCE, new MqttClientInterface.SubscribeCallback() {
                @Override
                public void onFailure(Throwable cause) {
                    setError(cause);
                }

                @Override
                public void onSuccess() {
                    // 发布 mqtt 消息
                    publishRequest();
                }
            });
        } else {
            publishRequest();
        }
    }

    public BaseMQTTClient getMQTTClientTask() {
        return mqttClient;
    }

    @Override
    public boolean handleDependenceTaskNotify(String dependenceTag, Result<?> result) {
        XLog.d(TAG, "checking dependence: tag=" + dependenceTag + " result=" + result);
        // Any notification first tries to inject a client; once one exists the task reports itself
        // ready whatever the result holds, and only without a client does the parent decide.
        if (mqttClient == null) {
            mqttClient = injectClient();
        }
        if (mqttClient != null) {
            XLog.d(TAG, "check dependence: tag=" + dependenceTag + " result=" + (result.data == null ? null : result.data.hashCode()) + " client=" + mqttClient.hashCode());
            return true;
        } else {
            XLog.d(TAG, "check dependence: null mMQTTClientTask");
        }
        return super.handleDependenceTaskNotify(dependenceTag, result);
    }

    @Override
    public void onAddedToQueue() {
        super.onAddedToQueue();
        if (mqttClient == null) {
            mqttClient = injectClient();
        }
        // This tag is what provideDependenceTag returns while no client has been injected.
        clientDependenceTag = TAG_PREFIX_MQTT_CLIENT + provideHost();
    }

    @Override
    public void onStart(Task<T> task) {
        super.onStart(task);
        // Without a client the task fails here, before any listener is attached.
        if (mqttClient == null) {
            XLog.d(TAG, "client task not injected");
            setError(new XLinkCoreException("client task is null", 400202));
            return;
        }
        mqttClient.addClientListener(clientListener);

    }

    @Override
    public void onStop(Task<T> task, Result<T> result) {
        super.onStop(task, result);
        if (mqttClient != null) {
            mqttClient.removeClientListener(clientListener);
        }
    }

    /**
     * Returns null when the client is connected. It returns the client tag only when no client was
     * injected at all. An injected but disconnected client also gives null, and execute then fails
     * with its not-connected error.
     */
    @Override
    public String provideDependenceTag() {
        if (checkIfClientConnected(mqttClient)) {
            return null;
        }
        String dependenceTag = null;
        if (mqttClient == null) {
            dependenceTag = clientDependenceTag;
        }
        if (StringUtil.isNotEmpty(dependenceTag)) {
            XLog.e(TAG, "client not connected and waiting provideDependenceTag tag=" + dependenceTag);
        }
        return dependenceTag;
    }

    public void onPublishResult(boolean isSuccess, Throwable error) {

    }

    public abstract void onResponse(byte[] payload);

    @Override
    public void setError(Throwable error) {
        // Every error, including subscribe and publish failures, is wrapped by
        // XLinkErrorCodeHelper before it reaches the parent.
        error = XLinkErrorCodeHelper.wrapXLinkCoreException(error);
        super.setError(error);
    }

    public void setPendingResponseTopic(String pendingResponseTopic) {
        this.pendingResponseTopic = pendingResponseTopic;
    }

    public void setPendingResponseTopicType(short pendingResponseTopicType) {
        this.pendingResponseTopicType = pendingResponseTopicType;
    }

    public void setSimpleError(int reason, short errorCodePrefix, String errorMsg) {
        // The code is built from reason, this task's responseTopicType and errorCodePrefix.
        int errorCode = XLinkErrorCodeHelper.generateErrorCode(reason, responseTopicType(), errorCodePrefix);
        setError(new XLinkCoreException(errorMsg, errorCode));
    }


    public abstract String provideHost();

    public abstract Request provideRequest();

    public abstract String responseTopic();


    private boolean checkResponse(byte[] payload) {
        // Requires at least two bytes. A pending type of zero or less turns the type check off, so
        // with the default -1 any payload of two or more bytes passes; otherwise the short read by
        // ByteUtil.byteToShort must equal the pending type.
        if (payload != null && payload.length >= 2) {
            if (pendingResponseTopicType <= 0) {
                return true;
            }
            byte[] typeBytes = payload;
            short type = ByteUtil.byteToShort(typeBytes);
            return pendingResponseTopicType == type;
        }
        return false;
    }

    public short responseTopicType() {
        return -1;
    }

    public Request interceptRequest(Request request) {
        return request;
    }

    public byte[] interceptResponse(byte[] payload) {
        return payload;
    }

    public BaseMQTTClient injectClient() {
        return null;
    }


    private void publishRequest() {
        // A null request fails the task only when no result has been set yet; an existing result
        // is left as it is.
        Request request = interceptRequest(provideRequest());
        if (request == null) {
            if (!resultHasSet()) {
                XLog.d(TAG, "request is null and stop mqtt request");
                setError(new XLinkCoreException("request is null", 400315));
            }
            return;
        }
        mqttClient.publish(request.topic, request.payload, request.qos, request.retain, new MqttClientInterface.PublishCallback() {
            @Override
            public void onFailure(Throwable cause) {
                XLog.d(TAG, "publish fail: " + cause);
                onPublishResult(false, cause);
                // publish mqtt error
                setError(cause);
            }

            @Override
            public void onSuccess() {
                XLog.d(TAG, "publish success");
                // Success only resets the RTT for this request and reports it; the task's result
                // still waits for a matching response.
                mqttClient.resetRTT(requestId);
                onPublishResult(true, null);
            }
        });
    }

    public static abstract class Builder<T extends XLinkMQTTRepReqTask<V>, B extends Builder, V> extends RetryUntilTimeoutTask.Builder<T, B, V> {
    }

    /**
     * Built by provideRequest and possibly replaced by interceptRequest; its fields are passed
     * unchanged to the client's publish.
     */
    public static class Request {
        public String topic;
        public byte[] payload;
        public MQTTQoS qos;
        public boolean retain;

        @Override
        public String toString() {
            return "Request{" +
                    "topic='" + topic + '\'' +
                    ", eventPayload=" + Arrays.toString(payload) +
                    ", qos=" + qos +
                    ", retain=" + retain +
                    '}';
        }
    }
}
