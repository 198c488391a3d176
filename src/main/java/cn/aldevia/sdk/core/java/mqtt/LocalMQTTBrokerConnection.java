/*
 * Acts as the broker end of an in-process MQTT link. The gateway passes each client packet to
 * sendMqttMessage, which reports it to the MqttMessageHandler callback and queues the protocol
 * reply. Every outgoing message goes into one queue that the thread started by connect drains into
 * the gateway dispatcher, so replies leave in the order they were queued. A Timer arms a
 * keep-alive task for 2.5 times the client's keep-alive and re-arms it on CONNECT, PUBLISH,
 * PINGREQ, SUBSCRIBE and the 2147483646 case; when it fires, a timeout control message is queued.
 * connect must run first because it creates the queue and timer, and shutdown ends the loop, after
 * which the listener and callback are told the client is gone.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import cn.aldevia.sdk.common.XLog;
import org.eclipse.paho.mqttsn.gateway.broker.ClientConnection;
import org.eclipse.paho.mqttsn.gateway.core.ControlData;
import org.eclipse.paho.mqttsn.gateway.core.DispatchMessage;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnack;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingResp;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubComp;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;

final class LocalMQTTBrokerConnection extends ClientConnection implements Runnable {
	private static final String TAG = "LocalMQTTBrokerConnection";
	/**
	 * Created by connect; until then dispatchMessage drops everything, because it checks for null.
	 */
	private BlockingQueue<DispatchMessage> queue;
	/**
	 * Volatile because shutdown writes it from other threads while the dispatch thread reads it in
	 * run.
	 */
	private volatile boolean running = false;
	private MqttMessageHandler callback;
	/**
	 * Nulled by disconnect; KeepAliveTimerTask and scheduleDelayDisconnect check for null to learn
	 * whether the connection is still up.
	 */
	private Timer timer;
	/**
	 * Holds the clientId and keep-alive from CONNECT, so later resets can re-arm the timeout with
	 * the same values.
	 */
	private KeepAliveTimerTask keepAliveTask;

	public LocalMQTTBrokerConnection(ClientAddress address, MqttMessageHandler callback) {
		super(address);
		this.callback = callback;
	}

	@Override
	public void connect() throws MqttsException {
		XLog.d(TAG, "client [" + getAddress() + "] start connect");
		// Each connect builds a fresh unbounded queue and timer, so put never blocks on capacity.
		queue = new LinkedBlockingQueue<>();
		timer = new Timer();
		if (getListener() != null) {
			getListener().onBrokerConnected(getBorkerIp(), getBorkerPort());
		}
		if (null != callback) {
			callback.bindClientAddress(LocalMQTTBrokerConnection.this, getAddress());
		}
		// Set before the thread starts so the loop's first check in run passes.
		running = true;
		new Thread(this, "LocalMQTTBroker").start();
	}


	/**
	 * 断开连接
	 */
	@Override
	public void disconnect() {
		XLog.d(TAG, "client [" + getAddress() + "] start disconnect");
		// Replies not yet taken by the loop are discarded rather than sent.
		if (queue != null) {
			queue.clear();
		}
		if (keepAliveTask != null) {
			keepAliveTask.cancel();
			keepAliveTask = null;
		}
		// Once the timer is null, a keep-alive task that is already running skips its timeout, and
		// scheduleDelayDisconnect takes its immediate path.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		shutdown();
	}

	@Override
	public void run() {
		// Each pass blocks in take until a message arrives, so the loop does not spin.
		while (running) {
			takeAndDispatch();
		}
		// Reached only after shutdown has cleared running and its stop message has woken the
		// blocked take.
		if (getListener() != null) {
			getListener().onBrokerDisconnected(getBorkerIp(), getBorkerPort());
		}
		if (null != callback) {
			callback.resetClient(getAddress());
		}
	}

	@Override
	public void sendMqttMessage(MqttMessage message) throws MqttsException {
		switch (message.getMsgType()) {
			case MqttMessage.CONNECT: {
				MqttConnect msg = (MqttConnect) message;
				XLog.d(TAG, null, "client CONNECT and send CONNACK: ",
				        msg.getClientId(),
						" keepAlive:",
						msg.getKeepAlive());
				// The keep-alive is armed before the CONNACK is queued. A keep-alive of 0, or a
				// loopback address, leaves no task armed.
				rescheduleKeepAlive(
						msg.getClientId(),
						msg.getKeepAlive());
				/* answer with connack */
				callback.handleConnect(LocalMQTTBrokerConnection.this, msg);
				handleConnect(msg);
				break;
			}
			case MqttMessage.PUBLISH: {
				MqttPublish m = (MqttPublish) message;
				// The PUBACK or PUBREC is queued before the callback sees the publish.
				handlePublish(m);
				callback.handlePublish(LocalMQTTBrokerConnection.this, m);
				break;
			}
			case MqttMessage.PINGREQ: {
				MqttPingReq m = (MqttPingReq) message;
				callback.handlePing(LocalMQTTBrokerConnection.this, m);
				/* ensures that the clientKeepAlive won't run out */
				sendPing();
				// The PINGRESP is queued after the callback and after the keep-alive reset.
				handlePingReq(m);
				break;
			}
			case MqttMessage.SUBSCRIBE: {
				MqttSubscribe m = (MqttSubscribe) message;
				callback.handleSubscribe(LocalMQTTBrokerConnection.this, m);
				/* ensures that the clientKeepAlive won't run out */
				sendPing();
				/* handle subscribe and send suback */
				handleSubscribe(m);
				break;
			}
			case MqttMessage.UNSUBSCRIBE: {
				MqttUnsubscribe m = (MqttUnsubscribe) message;
				callback.handleUnsubscribe(LocalMQTTBrokerConnection.this, m);
				/* handle unsubscribe and send unsuback */
				handleUnsubscribe(m);
				break;
			}
			// Carries an MqttSubscribe that is only reported to the callback, with the keep-alive
			// refreshed; no reply is queued.
			case 2147483646: {
				MqttSubscribe m = (MqttSubscribe) message;
				callback.handleTopicRegister(LocalMQTTBrokerConnection.this, m);
				/* ensures that the clientKeepAlive won't run out */
				sendPing();
				break;
			}
			// These packets are ignored: no callback and no reply.
			case MqttMessage.CONNACK:
			case MqttMessage.PUBCOMP:
			case MqttMessage.SUBACK:
			case MqttMessage.UNSUBACK:
			case MqttMessage.PINGRESP:
			case MqttMessage.DISCONNECT: {
				break;
			}
			case MqttMessage.PUBACK: {
				MqttPuback pubAck = (MqttPuback) message;
				callback.handlePubAck(LocalMQTTBrokerConnection.this, pubAck);
				break;
			}
			case MqttMessage.PUBREC: {
				MqttPubRec pubRec = (MqttPubRec) message;
				callback.handlePubRec(LocalMQTTBrokerConnection.this, pubRec);
				// QoS 2 sender side: after the callback, a PUBREL with the same message id is
				// queued.
				handlePubRel(pubRec);
				break;
			}
			case MqttMessage.PUBREL: {
				MqttPubRel pubRel = (MqttPubRel) message;
				callback.handlePubRel(LocalMQTTBrokerConnection.this, pubRel);
				// QoS 2 receiver side: the PUBCOMP echoes the PUBREL's message id.
				handlePubComp(pubRel);
				break;
			}
			default:
				XLog.d(TAG, "unknown msgType:" + message.getMsgType());
		}
	}

	@Override
	public void shutdown() {
		XLog.d(TAG, "client [" + getAddress() + "] shutdown");
		// running is cleared first, and then the stop message wakes the blocked take. After that
		// item is dispatched, the loop sees false and exits.
		running = false;
		sendMessage(new ShutDownMsg());
	}

	/**
	 * Nothing is sent to the client. The stored timeout is only re-armed, so it does nothing
	 * before CONNECT or when the keep-alive was 0.
	 */
	private void sendPing() {
		if (keepAliveTask != null) {
			XLog.d(TAG, "ping client: " + keepAliveTask.clientId + " keepAlive:" + keepAliveTask.keepAlive);
			rescheduleKeepAlive(
					keepAliveTask.clientId,
					keepAliveTask.keepAlive);
		}
	}

	private void sendKeepAliveTimeoutMsg() {
		XLog.d(TAG, "client " + getAddress() + " keepAlive timeout!");
		// Control data of type 1 inside a dispatch message of type 3. It travels through the same
		// queue as replies, so it is dispatched after any replies already queued.
		ControlData desc = new ControlData();
		desc.setType(1);
		DispatchMessage keepAliveTimeout = new DispatchMessage(getAddress());
		keepAliveTimeout.setType(3);
		keepAliveTimeout.setControlData(desc);

		dispatchMessage(keepAliveTimeout);
	}

	private void takeAndDispatch() {
		DispatchMessage message = null;
		try {
			// Runs on the dispatch thread. Delivery to the dispatcher happens only here, one
			// message at a time.
			message = queue.take();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			// take throws and clears the interrupt status, so an interrupt alone does not stop the
			// loop; only running does.
			return;
		}
		getDispatcher().dispatch(message);
	}

	private void dispatchMessage(DispatchMessage message) {
		// A null message, or a call made before connect, is dropped silently.
		if (message != null && queue != null) {
			try {
				queue.put(message);
			} catch (InterruptedException e) {
				XLog.d(TAG, "dispatchProcessedMsg error:" + e.getMessage());
			}
		}
	}


	/**
	 * Schedule the keepAliveTimeout timer
	 */
	private void rescheduleKeepAlive(String clientId, int clientKeepAlive) {
		// Loopback clients never get a keep-alive timeout, so the calls to sendPing and
		// handlePublish do nothing for them.
		if (getAddress().getInetAddress().isLoopbackAddress()) {
			return;
		}
		if (null != keepAliveTask) {
			/* cancel existing keepAliveTask */
			keepAliveTask.cancel();
			keepAliveTask = null;
		}
		// A keep-alive of 0 cancels any armed timeout and arms no new one.
		if (clientKeepAlive == 0) {
			return;
		}
		/* schedule keepAliveTimeout (clientKeepAlive * 2.5) */
		keepAliveTask = new KeepAliveTimerTask(clientId, clientKeepAlive);
		try {
			// For example, a keep-alive of 60 gives 60 * 1000 * 2.5 = 150000 ms. A cancelled Timer
			// throws IllegalStateException and a null timer throws NullPointerException; both are
			// caught and only logged.
			timer.schedule(keepAliveTask, (long) (clientKeepAlive * 1000 * 2.5f));
		} catch (Exception e) {
			XLog.e(TAG, "warning: rescheduleKeepAliveTimeout but timer has been closed, ignore this");
		}
	}

	/**
	 * Static accessor that lets the inner KeepAliveTimerTask read the current timer.
	 */
	public static Timer getTimer(LocalMQTTBrokerConnection c) {
		return c.timer;
	}

	/**
	 * Called on the Timer thread; it only enqueues, and the dispatch thread does the real
	 * delivery.
	 */
	public static void onKeepAliveTimerFired(LocalMQTTBrokerConnection c) {
		c.sendKeepAliveTimeoutMsg();
	}

/* ********** HANDLE INCOMING MESSAGES ********** */

	/**
	 * Handle CONNECT msg received from a client.
	 *
	 * @param msg The CONNECT message
	 */
	private void handleConnect(MqttConnect msg) {

		/* answer with connack */
		MqttConnack response = new MqttConnack();
		response.setReturnCode(0); // OK

		sendMessage(response);
	}

	/**
	 * Reschedules the keep-alive timeout and answers the message when its
	 * QoS is at least 1.
	 *
	 * @param msg
	 */
	private void handlePublish(MqttPublish msg) {
		// reschedule keepAliveTimeout task
		if (keepAliveTask != null) {
			rescheduleKeepAlive(keepAliveTask.clientId, keepAliveTask.keepAlive);
		}
		// A reply is sent only when the QoS is at least 1; at 0 the message is just forwarded.
		if (msg.getQos() == 2) {
			MqttPubRec response = new MqttPubRec();
			response.setMsgId(msg.getMsgId());

			sendMessage(response);
		} else if (msg.getQos() >= 1) {
			MqttPuback response = new MqttPuback();
			response.setMsgId(msg.getMsgId());

			sendMessage(response);
		}
	}

	private void handlePubRec(MqttPuback msg) {
		MqttPubRec pubRec = new MqttPubRec();
		pubRec.setMsgId(msg.getMsgId());
		sendMessage(pubRec);
	}

	private void handlePubRel(MqttPubRec msg) {
		MqttPubRel response = new MqttPubRel();
		response.setMsgId(msg.getMsgId());
		sendMessage(response);
	}

	private void handlePubComp(MqttPubRel msg) {

		MqttPubComp pubComp = new MqttPubComp();
		pubComp.setMsgId(msg.getMsgId());

		sendMessage(pubComp);
	}

	/**
	 * Handle msg SUBSCRIBE received from clients.
	 *
	 * @param msg The SUBSCRIBE message
	 */
	private void handleSubscribe(MqttSubscribe msg) {

		MqttSuback response = new MqttSuback();
		response.setMsgId(msg.getMsgId());
		// The granted QoS is the requested QoS unchanged.
		response.setGrantedQoS(msg.getRequestedQoS());

		sendMessage(response);
	}

	/**
	 * Handle msg UNSUBSCRIBE receivced from the client.
	 *
	 * @param msg The UNSUBSCRIBE message
	 */
	private void handleUnsubscribe(MqttUnsubscribe msg) {

		MqttUnsuback response = new MqttUnsuback();
		response.setMsgId(msg.getMsgId());

		sendMessage(response);
	}

	private void handlePingReq(MqttPingReq msg) {
		MqttPingResp response = new MqttPingResp();

		sendMessage(response);
	}


	/**
	 * Stop marker with an empty body and a private constructor, so only shutdown creates it.
	 */
	public static class ShutDownMsg extends MqttMessage {
		private ShutDownMsg() {

		}

		@Override
		public byte[] toBytes() {
			return new byte[0];
		}
	}

	/**
	 * Wraps the message as dispatch type 2, addressed to this connection's client, and queues it
	 * for the dispatch thread.
	 */
	public void sendMessage(MqttMessage message) {
		DispatchMessage sendMqttMessage = new DispatchMessage(getAddress());
		sendMqttMessage.setType(2);
		sendMqttMessage.setMqttMessage(message);

		dispatchMessage(sendMqttMessage);
	}

	public class DelayDisconnectTask extends TimerTask {

		private DelayDisconnectTask() {
		}

		@Override
		public void run() {
			LocalMQTTBrokerConnection.onDelayDisconnectFired(LocalMQTTBrokerConnection.this);
		}

	}

	/**
	 * When the timer exists, the timeout is deferred by 50 ms on the Timer thread. Otherwise it
	 * runs at once on the calling thread.
	 */
	public void scheduleDelayDisconnect() {
		if (timer != null) {
			timer.schedule(new DelayDisconnectTask(), 50);
		} else {
			handleKeepAliveTimeout();
		}
	}

	/**
	 * Cancels any armed keep-alive so the timeout message is not queued a second time, then queues
	 * it.
	 */
	private void handleKeepAliveTimeout() {

		//销毁该链接任务
		if (keepAliveTask != null) {
			keepAliveTask.cancel();
			keepAliveTask = null;
		}

		sendKeepAliveTimeoutMsg();
	}

	public static void onDelayDisconnectFired(LocalMQTTBrokerConnection c) {
		c.handleKeepAliveTimeout();
	}

	public class KeepAliveTimerTask extends TimerTask {
		String clientId;
		int keepAlive;

		public KeepAliveTimerTask(String clientId, int clientKeepAlive) {
			this.clientId = clientId;
			keepAlive = clientKeepAlive;
		}

		@Override
		public void run() {
			// A null timer means disconnect already ran, so the timeout is skipped. Cancelling
			// first keeps a one-shot task from being treated as still pending.
			if (getTimer(LocalMQTTBrokerConnection.this) != null) {
				/* cancel this task */
				this.cancel();
				onKeepAliveTimerFired(LocalMQTTBrokerConnection.this);
			}
		}
	}

}
