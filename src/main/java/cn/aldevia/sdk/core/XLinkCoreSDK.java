/*
 * A process-wide singleton that holds the SDK configuration and drives the local side through a
 * fixed lifecycle: init, start, stop, deinit. init registers the provider's data interceptors with
 * XLinkCoreDataDispatcher. start creates a background handler, then starts device management, UDP,
 * the local MQTT client, the MQTT manager and broadcasting; stop tears these down in roughly
 * reverse order, and deinit stops and then forgets the config. When the MQTT manager reports its
 * service started, the in-process broker and the SDK's client start. Messages that client receives
 * go to the dispatcher, and broker client gains and losses become notices to the registered
 * connection listeners.
 */
package cn.aldevia.sdk.core;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.ClientNotifyListener;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.PublishListener;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.java.mqtt.XLinkMqttManager;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.InterceptorProvider;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The core of the SDK: on start it runs the local side (UDP discovery, the MQTT-SN gateway with its
 * in-process broker and the SDK's own broker client) and routes what devices send to the data
 * interceptors; cloud connections are opened by the cloud managers on demand.
 */
public class XLinkCoreSDK {
    private static final String TAG = "XLinkCoreSDK";

    /**
     * Null before init and after deinit; start refuses to run while it is null.
     */
    private XLinkCoreConfig mConfig;
    private final CoreUserAuthorize mUserAuthorize = new CoreUserAuthorize();
    private XLinkOperationHandlerAdapter mOperationHandler;
    private XHandlerable mDaemonHandler;
    /**
     * Volatile because isStarted reads it without taking the lock that start and stop hold.
     */
    private volatile boolean mStarted;

    /**
     * A copy-on-write set lets listeners be added or removed while notifyConnectionChanged
     * iterates, and ignores a listener added twice.
     */
    private final Set<DeviceConnectionChangedListener> mCoreListeners = new CopyOnWriteArraySet<>();
    /**
     * Keeps exactly what init registered with the dispatcher, so unregisterInterceptors can remove
     * those and no others.
     */
    private final Set<CloudDataInterceptor> mCloudInterceptors = new CopyOnWriteArraySet<>();
    private final Set<LocalDataInterceptor> mLocalInterceptors = new CopyOnWriteArraySet<>();

    /**
     * Devices obtained or lost by the local broker become local connection changes.
     */
    private final ClientNotifyListener mClientListener = new ClientNotifyListener() {
        @Override
        public void onClientNotifyObtained(String containerId, XLinkCoreDevice client) {
            notifyConnectionChanged(XLinkCoreLocalConnectionState.CONNECTED, client);
        }

        @Override
        public void onClientNotifyLost(String containerId, XLinkCoreDevice client) {
            // A lost notice without a device is dropped, while obtained notices are passed on as
            // they arrive.
            if (client != null) {
                notifyConnectionChanged(XLinkCoreLocalConnectionState.DISCONNECTED, client);
            }
        }
    };

    /**
     * What the SDK's broker client receives is device data.
     */
    private final PublishListener mLocalDataListener = new PublishListener() {
        @Override
        public void onRecvPublishMsg(int qos, String topic, byte[] msgData) {
            XLinkCoreDataDispatcher.getInstance().handleDataFromLocalDevice(topic, msgData);
        }
    };

    /**
     * Once the local gateway is up its broker serves the devices that connect.
     */
    private final XLinkMqttManager.MQTTServiceListener mServiceListener = new XLinkMqttManager.MQTTServiceListener() {
        @Override
        public void onLocalMQTTServiceStarted() {
            // The broker is given the gateway only once the service is up, and the SDK's own
            // client is started after the broker.
            XLinkLocalMqttBroker.getInstance().start(XLinkMqttManager.getInstance().getLocalGateway());
            LocalMQTTClientManager.getInstance().start();
        }

        @Override
        public void onLocalMQTTServiceStopped() {
            // Only the broker stops here; the SDK's client is deinitialized by stop().
            XLinkLocalMqttBroker.getInstance().stop();
        }

        @Override
        public void onGatewayStarted() {
        }

        @Override
        public void onGatewayStopped() {
        }
    };

    public static XLinkCoreSDK getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Takes the config and hooks in the data interceptors and operation handler of its provider.
     */
    public synchronized void init(XLinkCoreConfig config) {
        // Clearing the previous registrations first means a second init replaces the old
        // interceptors instead of adding to them.
        unregisterInterceptors();
        mConfig = config;
        InterceptorProvider provider = config.getInterceptorProvider();
        // The adapter tolerates a null handler and answers every request with error 400105.
        mOperationHandler = new XLinkOperationHandlerAdapter(provider.getOperationHandler());
        for (CloudDataInterceptor interceptor : provider.createCloudDataInterceptor()) {
            mCloudInterceptors.add(interceptor);
            XLinkCoreDataDispatcher.getInstance().registerCloudDataInterceptor(interceptor);
        }
        for (LocalDataInterceptor interceptor : provider.createLocalDataInterceptor()) {
            mLocalInterceptors.add(interceptor);
            XLinkCoreDataDispatcher.getInstance().registerLocalDataInterceptor(interceptor);
        }
    }

    public synchronized void deinit() {
        // stop() returns early when not started, so deinit also works on an SDK that was only
        // initialized.
        stop();
        unregisterInterceptors();
        mCoreListeners.clear();
        mOperationHandler = null;
        mConfig = null;
    }

    /**
     * Starts the local side; init must have run.
     */
    public synchronized void start() {
        // A second start while running does nothing; the config check only matters for the first.
        if (mStarted) {
            return;
        }
        if (mConfig == null) {
            throw new IllegalStateException("XLinkCoreSDK has not been initialized");
        }
        // Each start gets a fresh independent looper; stop quits and releases it.
        mDaemonHandler = XLinkHandlerHelper.getInstance().getHandlerable(XLinkHandlerHelper.getInstance().newIndependentLooperable());
        XLinkHandlerHelper.getInstance().prepareLooperable(mDaemonHandler, mDaemonHandler.getXLooper());
        // Set as soon as the handler exists, so if a later step throws, stop() still runs its
        // teardown.
        mStarted = true;

        InterceptorProvider provider = mConfig.getInterceptorProvider();
        XLinkCoreDeviceManager.getInstance().init(provider.createDeviceClientInterceptor(), provider.createLocalSessionInterpcetor());
        XLinkCoreDeviceManager.getInstance().addClientDeviceListener(mClientListener);

        XLinkUdpServerManager.getInstance().start();
        LocalMQTTClientManager.getInstance().init();
        LocalMQTTClientManager.getInstance().addMqttMsgListener(mLocalDataListener);
        XLinkMqttManager.getInstance().initLogger();
        // The listener is added before start(), so a service-started notice raised during start()
        // is not missed.
        XLinkMqttManager.getInstance().addListener(mServiceListener);
        XLinkMqttManager.getInstance().start();
        XLinkAdvertiser.getInstance().startBroadcast();
        XLog.d(TAG, "core sdk started");
    }

    public synchronized void stop() {
        if (!mStarted) {
            return;
        }
        // Cleared first, so a concurrent start waits on the lock and then finds a fully stopped
        // SDK.
        mStarted = false;
        XLinkAdvertiser.getInstance().stopBroadcast();
        XLinkCoreDeviceManager.getInstance().removeClientDeviceListener(mClientListener);
        XLinkCoreDeviceManager.getInstance().deinit();
        LocalMQTTClientManager.getInstance().deinit();
        // The manager is stopped before its listener is removed, so onLocalMQTTServiceStopped can
        // still stop the broker.
        XLinkMqttManager.getInstance().stop();
        XLinkMqttManager.getInstance().removeListener(mServiceListener);
        XLinkUdpServerManager.getInstance().stop();
        if (mDaemonHandler != null) {
            // After the looper quits and the handler is released, the field is nulled so the
            // daemon-message methods become no-ops.
            mDaemonHandler.getXLooper().quitXLooper();
            mDaemonHandler.releaseXHandler();
            mDaemonHandler = null;
        }
        XLog.d(TAG, "core sdk stopped");
    }

    public boolean isStarted() {
        return mStarted;
    }

    public XLinkCoreConfig getXLinkCoreConfig() {
        return mConfig;
    }

    public CoreUserAuthorize getXLinkCoreUserAuthorize() {
        return mUserAuthorize;
    }

    public XLinkOperationHandlerAdapter getOperationHandler() {
        return mOperationHandler;
    }

    /**
     * The tag of the managed device with the cloud id; null when there is none.
     */
    public String getDeviceTagByDeviceId(int deviceId) {
        // Looks up the cloud id among the devices XLinkDeviceManager holds, not in the local
        // broker's clients.
        XDevice device = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(deviceId);
        return device == null ? null : device.getDeviceTag();
    }

    public void addCoreSDKListener(DeviceConnectionChangedListener listener) {
        // Null listeners are ignored rather than stored.
        if (listener != null) {
            mCoreListeners.add(listener);
        }
    }

    public void removeCoreSDKListener(DeviceConnectionChangedListener listener) {
        if (listener != null) {
            mCoreListeners.remove(listener);
        }
    }

    /**
     * Runs the message (its runnable) on the SDK's background thread after the delay; dropped
     * while the SDK is stopped.
     */
    public void postDaemonMessage(XMessageable message, long delayMillis) {
        // Reads the field once into a local, because stop() may null it concurrently and this
        // method takes no lock.
        XHandlerable handler = mDaemonHandler;
        if (handler != null) {
            handler.sendXMessageDelayed(message, delayMillis);
        }
    }

    /**
     * Does nothing while stopped.
     */
    public void removeDaemonMessage(int messageId) {
        XHandlerable handler = mDaemonHandler;
        if (handler != null) {
            handler.removeXMessages(messageId);
        }
    }

    /**
     * Always false while stopped, since there is no handler to ask.
     */
    public boolean containsDaemonMessage(int messageId) {
        XHandlerable handler = mDaemonHandler;
        return handler != null && handler.hasXMessage(messageId);
    }

    /**
     * Unregisters from the dispatcher before clearing the local sets, which would otherwise lose
     * track of what to remove.
     */
    private void unregisterInterceptors() {
        for (CloudDataInterceptor interceptor : mCloudInterceptors) {
            XLinkCoreDataDispatcher.getInstance().unregisterCloudDataInterceptor(interceptor);
        }
        for (LocalDataInterceptor interceptor : mLocalInterceptors) {
            XLinkCoreDataDispatcher.getInstance().unregisterLocalDataInterceptor(interceptor);
        }
        mCloudInterceptors.clear();
        mLocalInterceptors.clear();
    }

    private void notifyConnectionChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice device) {
        // Listeners run on whatever thread delivered the broker notice, one after another.
        for (DeviceConnectionChangedListener listener : mCoreListeners) {
            listener.onDeviceConnectionStateChanged(state, device);
        }
    }

    private XLinkCoreSDK() {
    }

    /**
     * The holder is initialized on the first getInstance call, and the JVM guarantees a single
     * instance.
     */
    private static final class Holder {
        private static final XLinkCoreSDK INSTANCE = new XLinkCoreSDK();
    }
}
