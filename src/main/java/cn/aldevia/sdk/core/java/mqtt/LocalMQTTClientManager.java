/*
 * Keeps one process-wide manager for the local MQTT client and its listeners. init builds the
 * client from a fixed local config, and start and stop connect and disconnect it. While the SDK
 * reports itself started, the inner ClientListener reconnects after every disconnect or error and
 * passes each received publish to the registered PublishListeners. Local data-point updates and
 * device events arrive through CoreLocalDataListener, are mapped from session id to device tag,
 * and are forwarded to the DataPointListeners. deinit clears both listener sets and releases the
 * client.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.local.CoreLocalDataListener;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocalMQTTClientManager implements CoreLocalDataListener {
	public static final int MSG_TYPE_LOCAL_DATA_POINT = 0x110;
	public static final int MSG_TYPE_LOCAL_DEVICE_EVENT = 0x119;
	private static final String TAG = "MQTTClientManager";
	private LocalMQTTClient mqttClient;
	/**
	 * Copy-on-write sets iterate over a snapshot, so a listener may add or remove listeners during
	 * a callback without breaking the loop.
	 */
	private final Set<DataPointListener> localEventListeners = new CopyOnWriteArraySet<>();
	private final Set<PublishListener> mqttMsgListeners = new CopyOnWriteArraySet<>();

	private LocalMQTTClientManager() {}

	/**
	 * The holder class loads on first use, so the singleton is created lazily and only once by the
	 * JVM's class initialization.
	 */
	public static LocalMQTTClientManager getInstance() {
		return Holder.get();
	}

	public void addLocalEventListener(DataPointListener listener) {
		if (listener != null && !localEventListeners.contains(listener)) {
			localEventListeners.add(listener);
		}
	}

	public void addMqttMsgListener(PublishListener listener) {
		if (listener != null && !mqttMsgListeners.contains(listener)) {
			mqttMsgListeners.add(listener);
		}
	}

	/**
	 * mqttClient is nulled last, so the reconnect checks in LocalClientListener stop retrying once
	 * teardown is done.
	 */
	public void deinit() {
		mqttMsgListeners.clear();
		localEventListeners.clear();
		if (mqttClient != null) {
			mqttClient.disconnect();
			mqttClient.deinit();
			mqttClient = null;
		}
	}

	public LocalMQTTClient getMQTTClient() {
		return mqttClient;
	}

	/**
	 * Must run before start or stop; both call mqttClient without a null check.
	 */
	public void init() {
		LocalMQTTClient.LocalClientConfig config = (LocalMQTTClient.LocalClientConfig) new LocalMQTTClient.LocalClientConfig("local_host")
				.setClientId("local_client")
				.setPassword("local_password")
				.setUserName("local_username")
				.setClientListener(new LocalClientListener())
				.build();
		mqttClient = new LocalMQTTClient(config);
	}

	@Override
	public void onHandleDataPointUpdate(String sessionId, List<XLinkDataPoint> list) {
		// Updates from a session with no known device tag are dropped, and no listener is called.
		String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(sessionId);
		if (deviceTag != null) {
			for (DataPointListener listener : localEventListeners) {
				listener.onDataPointUpdateLocal(sessionId, deviceTag, list);
			}
		}
	}

	@Override
	public void onHandleDeviceEvent(String sessionId, List<XLinkDeviceEvent> list) {
		String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(sessionId);
		if (deviceTag != null) {
			for (DataPointListener listener : localEventListeners) {
				listener.onDeviceEventNotify(sessionId, deviceTag, list);
			}
		}
	}

	public void removeLocalEventListener(DataPointListener listener) {
		if (listener != null && localEventListeners.contains(listener)) {
			localEventListeners.remove(listener);
		}
	}

	public void removeMqttMsgListener(PublishListener listener) {
		if (listener != null && mqttMsgListeners.contains(listener)) {
			mqttMsgListeners.remove(listener);
		}
	}

	public void start() {
		mqttClient.connect();
	}

	public void stop() {
		mqttClient.disconnect();
	}

	public static final class Holder {
		private static final LocalMQTTClientManager INSTANCE = new LocalMQTTClientManager();

		public static LocalMQTTClientManager get() {
			return INSTANCE;
		}

		private Holder() {
		}
	}

	public class LocalClientListener implements BaseMQTTClient.ClientListener {
		private LocalClientListener() {
		}

		@Override
		public void onConnected() {
			XLog.d(TAG, "LocalMQTTClientTask onConnected");
		}

		@Override
		public void onDisconnected(int code) {
			XLog.d(TAG, "LocalMQTTClientTask onDisconnected");
			// Reconnects only while the SDK is started and the client still exists, so after
			// deinit or an SDK stop the loop of retries ends.
			if (XLinkCoreSDK.getInstance().isStarted() && mqttClient != null) {
				XLog.d(TAG, "retry LocalMQTTClientTask connection");
				mqttClient.connect();
			}
		}

		@Override
		public void onError(Throwable t) {
			XLog.d(TAG, "LocalMQTTClientTask error:" + t);
			if (XLinkCoreSDK.getInstance().isStarted() && mqttClient != null) {
				XLog.d(TAG, "retry LocalMQTTClientTask connection");
				mqttClient.connect();
			}
		}

		@Override
		public void onPublish(int msgId, String topic, byte[] payload) {

			// The listeners are called on the client's callback thread, in the set's iteration
			// order.
			synchronized (mqttMsgListeners) {
				for (PublishListener listener : mqttMsgListeners) {
					listener.onRecvPublishMsg(msgId, topic, payload);
				}
			}
		}
	}
}
