/*
 * Keeps a registry of managed devices keyed by device tag and tracks a local and a cloud session
 * state for each one. Connect and disconnect calls go through an interceptor when it claims a
 * device, or else through default flows that start asynchronous core-SDK operations and then
 * report results back through changInnerDevState. State changes, online-state refreshes, pairing
 * uploads and subscription cancels are posted as handler messages so that bursts of them collapse
 * into one. init must run before any method that needs the interceptor or the handler, and deinit
 * removes every device and releases both. Only one instance exists, reached through getInstance.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.SimpleEventBus;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.Filterable;
import cn.aldevia.sdk.common.data.OnDataChangedListener;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.core.DeviceConnectionChangedListener;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.DataPointListener;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkEnvironmentChangedListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.http.XLinkGetDeviceListTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages devices and their local and cloud connections.
 */
public class XLinkDeviceManager {

    private final static String TAG = "XLinkDeviceManager";

    // Handler message
    static final int MSG_DEVICE_STATE_CHANGED = 101;
    static final int MSG_TICKET_RETRY = 102;
    /**
     * Posted by refreshAllDeviceOnlineState, which first removes any pending copy, by
     * queueSubscription, which posts only when none is pending, and by the refresh error path.
     */
    static final int MSG_REFRESH_ONLINE_STATE = 103;
    /**
     * uploadDevicesPairingInfo posts this only when none is queued, so tags added to
     * pairingDeviceTags in the meantime share one message.
     */
    static final int MSG_UPLOAD_PAIRING = 105;
    /**
     * Carries a DeviceStateInfo whose deviceTag sendSubscriptionCancel fills in before posting it
     * with no delay.
     */
    static final int MSG_CANCEL_SUBSCRIPTION = 106;  // for cancel subscribe device request and local remove

    static final int MSG_RECONNECT_LOCAL = 203;
    static final int MSG_RECONNECT_CLOUD = 204;
    /**
     * Carries a device tag and is posted by scheduleLocalConnect after a delay chosen by the
     * caller.
     */
    static final int MSG_LOCAL_CONNECT = 300;

    // Delay time for MSG_REFRESH_ONLINE_STATE msg
    static final int REFRESH_DELAY_MS = 500;  // default: 500ms
    static final int PING_INTERVAL_MS = 5000; // default: 5s
    /**
     * Used as the delay before a queued subscription refresh and before retrying a failed
     * device-list refresh.
     */
    static final int RETRY_DELAY_MS = 3000; // for retry refresh operation with fail
    /**
     * State changes to any devices that arrive within this window are delivered by a single
     * MSG_DEVICE_STATE_CHANGED, because scheduleStateNotify posts only when none is pending.
     */
    static final int STATE_NOTIFY_DELAY_MS = 38;   // delay for batching state change notifications

    /**
     * Values can be any XDevice, but getInnerDevice returns only XLinkInnerDevice values, so most
     * operations skip entries of other types.
     */
    final InnerDeviceRegistry deviceRegistry = new InnerDeviceRegistry();

    /**
     * A copy-on-write set lets notifyStateListeners iterate while listeners are added or removed,
     * and adding the same listener twice has no effect.
     */
    final Set<XLinkDeviceStateListener> deviceStateListeners = new CopyOnWriteArraySet<>();
    /**
     * Keyed by tag, so repeated changes to one device before the batched message fires leave one
     * entry. Access is guarded by synchronizing on the map itself.
     */
    final HashMap<String, XLinkInnerDevice> notifyingDevices = new HashMap<>();
    /**
     * A plain HashSet, always accessed inside synchronized (pairingDeviceTags), and repeated tags
     * collapse into one.
     */
    final Set<String> pairingDeviceTags = new HashSet<>();
    /**
     * In this class entries are only removed, on local disconnect and on full removal, or cleared
     * in deinit.
     */
    private final Map<String, XLinkDeviceStateListener> stateListenersByTag = new ConcurrentHashMap<>();
    /**
     * Keyed by device id and guarded by synchronizing on the map. queueSubscription merges
     * entries, handleRefreshResult takes out the ids that appear in a response, and
     * processCanceledSubscriptions handles and clears the rest.
     */
    private final Map<Integer, DeviceStateInfo> pendingSubscriptions = new HashMap<>(32);

    /**
     * The listener fields are created in init and kept so that deinit can unregister the same
     * instances before nulling them.
     */
    private OnDataChangedListener<String, XDevice> dataChangedListener;
    private XLinkCloudListener cloudListener;
    private DeviceConnectionChangedListener coreSdkListener;
    private DataPointListener localMqttListener;
    private LocalDiscoveryHandler udpDataListener;
    private XLinkEnvironmentChangedListener environmentListener;

    /**
     * Null before init and after deinit. The state getters then report DISCONNECTED and local
     * connections take the default flow.
     */
    DeviceManageInterceptor interceptor;
    /**
     * Null before init and after deinit, and the methods that post messages then return without
     * posting.
     */
    XHandlerable handler;

    /**
     * Bit mask of FLAG_LOCAL and FLAG_CLOUD, which refreshDeviceStates sets and clears together.
     * Only FLAG_CLOUD is tested, as an in-progress marker.
     */
    private int refreshFlags = 0;
    private static final int FLAG_LOCAL = 1;
    private static final int FLAG_CLOUD = 2;

    /**
     * add connection flags to a device
     *
     * @param tag  device tag
     * @param type connection flags, 0x01/0x04: local, 0x02/0x08: cloud
     */
    public boolean addDeviceConnectionFlags(final String tag, int type) {
        // Returns false when the tag is empty, unknown or maps to a device that is not an
        // XLinkInnerDevice. The two methods below behave the same way.
        XLinkInnerDevice device = getInnerDevice(tag);
        if(device != null){
            device.addConnectionFlags(type);
            return true;
        }
        return false;
    }

    /**
     * remove connection flags from a device
     *
     * @param tag  device tag
     * @param type connection flags, 0x01/0x04: local, 0x02/0x08: cloud
     */
    public boolean removeDeviceConnectionFlags(final String tag, int type) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if(device != null){
            device.removeConnectionFlags(type);
            return true;
        }
        return false;
    }

    /**
     * set connection flags of a device
     *
     * @param tag   device tag
     * @param flags connection flags, 0x01/0x04: local, 0x02/0x08: cloud
     */
    public boolean setDeviceConnectionFlags(final String tag, int flags) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if(device != null){
            device.setConnectionFlags(flags);
            return true;
        }
        return false;
    }

    /**
     * 获取设备的连接标志，设备不存在时返回0
     *
     * @param tag device tag
     */
    public int getDeviceConnectionFlag(String tag){
        XLinkInnerDevice device = getInnerDevice(tag);
        if(device != null){
            return device.getConnectionFlags();
        }
        return 0;
    }

    /**
     * connect device cloud and local according to the flags
     * <br/>this method will handle async connection state notify
     */
    public synchronized boolean connectDevice(XDevice dev, int type){
        // A null device is rejected. For any other device the method returns true, whether or not
        // a connection is actually started.
        if (dev == null) {
            return false;
        }
        // Local is requested by bit 0x1 or 0x4 and cloud by bit 0x2 or 0x8. For example, type 3
        // requests both, type 4 requests only local, and type 0 requests neither.
        boolean connectLocal = (type & 1) > 0 || (type
                & 4) > 0;
        boolean connectCloud = (type & 2) > 0 || (type & 8) > 0;

        // add device if not exist
        XLinkInnerDevice innerDevice = getInnerDevice(dev.getDeviceTag());
        // An unknown device is inserted as a new XLinkInnerDevice wrapper. An existing one takes
        // in the passed data only when cloud is requested.
        if(innerDevice == null){
            innerDevice = new XLinkInnerDevice(dev);
            deviceRegistry.put(dev.getDeviceTag(), innerDevice); // notify device manage key changed
        } else if(connectCloud){
            innerDevice.innerMergeXDevice(dev);
        }
        // The local state is seeded from whether a core session is valid for the tag, before the
        // local flow below checks isLocalConnected and CONNECTING.
        innerDevice.setLocalState(CoreDeviceHelper.isSessionValid(dev.getDeviceTag())?XDevice.State.CONNECTED: XDevice.State.DISCONNECTED);
        // The flags are stored before the connect calls below so that those calls run against the
        // requested connection types.
        innerDevice.setConnectionFlags(type);
        boolean notifyReceived = false;
        // connect local
        if (connectLocal) {
            connectDeviceLocal(innerDevice.getDeviceTag());
            notifyReceived = true;
        }
        if (connectCloud) {
            connectDeviceCloud(innerDevice.getDeviceTag());
            notifyReceived = true;
        }
        // When neither kind of connection is requested, for example with type 0, no connect path
        // runs, so a notification is queued to report the device's current state.
        if (!notifyReceived) {
            notifyDeviceStateChangedBySendMsg(innerDevice);
        }

        return true;
    }

    /**
     * connect device cloud and local according to the flags
     *
     * @see #connectDeviceLocal
     * @see #connectDeviceCloud
     */
    public synchronized boolean connectDevice(@NotNull String deviceTag, int type) {
        // Only works for a device that is already registered and returns false otherwise. Unlike
        // the XDevice overload, it never adds a device.
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if(device != null){
            device.setConnectionFlags(type);
            return connectDevice(device, type);
        }
        return false;
    }

    /**
     * open cloud session for device
     * <br/>this method will handle async connection state notify
     *
     * @param tag device tag
     */
    public synchronized void connectDeviceCloud(@NotNull final String tag) {
        // With connect=true, a session is opened if none is open and the cloud connection manager
        // is connected, and nothing is started otherwise. If a session is already open and the
        // device is cloud connected, the cloud state is set to CONNECTED.
        handleCloudConnect(tag, true);
    }

    /**
     * open local session for device
     * <br/>this method will handle async connection state notify
     *
     * @param tag device tag
     */
    public synchronized void connectDeviceLocal(@NotNull final String tag) {
        // Goes to the interceptor's handler when the interceptor claims the tag, and to
        // handleDefaultLocalStateChanged otherwise. Unknown tags are ignored.
        handleLocalConnect(tag, true);
    }

    /**
     * close cloud session for a device,the <code>devTag</code> identify it
     * <br/>this method will handle async connection state notify
     *
     * @param tag
     * @return <code>true</code>: the devTag exist;<br/>
     * <code>false</code>: the devTag not exist.
     */
    public synchronized boolean disconnectDeviceCloud(@NotNull final String tag) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if (device != null) {
            // Bit 2 is cleared before handleCloudConnect runs with connect=false, and that call
            // closes the session only when the device no longer requests cloud and a session is
            // open.
            device.removeConnectionFlags(2);
            XLog.d(TAG, "disconnectDeviceCloud: " + tag);
            handleCloudConnect(tag, false);
            return true;
        }
        return false;
    }

    /**
     * close local connection for a device,the <code>devTag</code> identify it
     * <br/>this method will handle async connection state notify
     *
     * @param tag
     * @return <code>true</code>: the devTag exist;<br/>
     * <code>false</code>: the devTag not exist.
     */
    public synchronized boolean disconnectDeviceLocal(@NotNull final String tag) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if (device != null) {
            device.removeConnectionFlags(1);
            XLog.d(TAG, "disconnectDeviceLocal: " + tag);
            // The per-tag listener is dropped, and disconnectLocalSession is called directly
            // rather than through handleLocalConnect, so the teardown runs even when the
            // interceptor claims the device.
            stateListenersByTag.remove(tag);
            disconnectLocalSession(device);
            return true;
        }
        return false;
    }

    /**
     * call this method for init data
     */
    public synchronized void init(XLooperable looper) {
        // The interceptor comes from the SDK configuration, so XLinkSDK must already be configured
        // when init is called.
        interceptor = XLinkSDK.getConfig().getInterpcetorProvider().createDeviceManageInterceptor();
        // init mHandler
        handler = XLinkHandlerHelper.getInstance().getHandlerable(looper);
        // Installs the action that receives the messages this manager posts, and then prepares the
        // handler's looper.
        handler.setXHandleMsgAction(new DeviceMgrMessageHandler());
        XLinkHandlerHelper.getInstance().prepareLooperable(handler, handler.getXLooper());

        // init listener
        dataChangedListener = new DeviceDataChangedListener(this);
        cloudListener = new DeviceCloudListener();
        coreSdkListener = new LocalConnectStateListener();
        localMqttListener = new LocalEventListenerImpl();
        // The network listener is given the handler, so the handler has to exist before this line.
        environmentListener = new NetworkChangeListener(handler);
        udpDataListener = new LocalDiscoveryHandler();

        // add listener for data changed
        deviceRegistry.registerDataChangedListener(dataChangedListener);
        // add listener for UDP device ip data change
        XLinkUdpServerManager.getInstance().addUdpDataListener(udpDataListener);
        // add listener for CM callback results
        XLinkCloudConnectionManager.getInstance().addCloudListener(cloudListener);
        // add listener for callback XLinkCoreSDK results
        XLinkCoreSDK.getInstance().addCoreSDKListener(coreSdkListener);
        // add listener for callback local MQTT results
        LocalMQTTClientManager.getInstance().addLocalEventListener(localMqttListener);
        // add listener for callback network is change
        XLinkEnvironmentNotifyHelper.getInstance().addEnvironmentChangedListener(environmentListener);
    }

    /**
     * call this method for clean data
     */
    public synchronized void deinit() {

        XLog.d(TAG, "cleaning XLinkDeviceManager...");

        // remove listener
        XLinkEnvironmentNotifyHelper.getInstance().removeEnvironmentChangedListener(environmentListener);
        // Listeners are detached first. Devices are then torn down while the interceptor and
        // handler still exist, because disconnectedDevice and the state-notify path use them.
        deviceRegistry.unregisterDataChangedListener(dataChangedListener);
        XLinkCloudConnectionManager.getInstance().removeCloudListener(cloudListener);
        LocalMQTTClientManager.getInstance().removeLocalEventListener(localMqttListener);
        XLinkUdpServerManager.getInstance().removeUdpDataListener(udpDataListener);

        // release
        dataChangedListener = null;
        cloudListener = null;
        coreSdkListener = null;
        localMqttListener = null;
        environmentListener = null;
        udpDataListener = null;

        // release device cloud & local sessions
        removeAllDevices();

        // release device data
        deviceRegistry.clear();
        deviceRegistry.clear();
        stateListenersByTag.clear();
        deviceStateListeners.clear();
        pendingSubscriptions.clear();
        notifyingDevices.clear();
        // Released only after every device is torn down, since disconnectLocalSession calls
        // interceptor.disconnectedDevice for each one.
        if (interceptor != null) {
            interceptor.release();
            interceptor = null;
        }

        // remove all handler related
        handler.releaseXHandler();
        handler = null;

    }

    /**
     * register data observer for data change, use
     * {@link #unregisterDataObserver(OnDataChangedListener)} to unregister
     */
    public void registerDataObserver(OnDataChangedListener<String, XDevice> l) {
        // The listener is added to the device registry, the same one init uses for the manager's
        // own dataChangedListener.
        deviceRegistry.registerDataChangedListener(l);
    }

    /**
     * unregister data observer for data change
     *
     * @see #registerDataObserver(OnDataChangedListener)
     */
    public void unregisterDataObserver(OnDataChangedListener<String, XDevice> l) {
        deviceRegistry.unregisterDataChangedListener(l);
    }

    /**
     * contains device
     */
    public boolean containsKey(@Nullable String tag) {
        // Unlike getInnerDevice, this counts registry entries of any XDevice type.
        return deviceRegistry.containsKey(tag);
    }

    /**
     * 使用已管理的sdk设备信息更新本地设备信息
     *
     * @param device
     * @return
     */
    public boolean updateLocalCoreDeviceInfo(@NotNull XLinkCoreDevice device){
        // If the given object is the managed instance, nothing is merged. If another managed
        // device has the same tag, the two are merged without touching online state. Otherwise the
        // core device manager decides.
        XDevice xDevice = getInstance().getDevice(device.getDeviceTag());
        if(xDevice == device){
            return true;
        } else if(xDevice != null) {
            DeviceHelper.mergeSubscribedDeviceWithoutOnlineState(device, xDevice);
            device.mergeWithCoreDevice(xDevice);
            return true;
        } else {
            return XLinkCoreDeviceManager.getInstance().updateLocalCoreDeviceInfo(device);
        }
    }

    /**
     * get exist device
     *
     * @return null if device not exist
     * <br/> or return {@link XDevice}<pre>subclass may be exist</pre>
     * @see #getInnerDevice(String)
     * @see #removeDeviceByDevTag(String)
     */
    @Nullable
    public XDevice getDevice(@Nullable final String tag) {
        // Returns entries of any XDevice type, and null for an unknown or null tag.
        return deviceRegistry.get(tag);
    }

    /**
     * 移除设备，并释放该设备的信息
     *
     * @param d device
     * @return @nullable if device not exist
     */
    @Nullable
    public String removeDevice(XDevice d) {
        // Returns the device's tag for any non-null argument, whether or not that tag was managed.
        String tag = null;
        if (d != null) {
            tag = d.getDeviceTag();
            removeDeviceByDevTag(tag);
        }
        return tag;
    }

    /**
     * 移除设备，并释放该设备的信息
     *
     * @return @nullable if device not exist
     */
    @Nullable
    public XDevice removeDeviceByDevTag(String tag) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if (device != null) {
            // Sessions are torn down while the device is still registered, and only then is the
            // entry removed from the registry.
            removeDeviceFully(device);
            deviceRegistry.removeByKey(tag);
            XLog.d(TAG, "already remove device " + tag);
        }

        return device;
    }

    /**
     * A null collection is ignored. Each tag is removed on its own, and unknown tags are skipped.
     */
    public void removeDevices(Collection<String> tags) {
        if (tags != null) {
            for (String tag: tags) {
                removeDeviceByDevTag(tag);
            }
        }
    }

    /**
     * 获取设备的本地连接状态，由拦截器决定
     */
    @NotNull
    public XDevice.State getDeviceLocalState(String tag){
        // Returns DISCONNECTED before init, otherwise the interceptor decides. The device passed
        // to it can be null for unknown tags.
        if(interceptor == null){
            return XDevice.State.DISCONNECTED;
        }
        XLinkInnerDevice device = getInnerDevice(tag);
        return interceptor.interceptDeviceLocalState(device);
    }

    /**
     * 获取设备的云端连接状态，由拦截器决定
     *
     * @param tag device tag
     * @see #refreshAllDeviceOnlineState
     * @see #refreshDeviceOnlineState
     * @see #handleRefreshResult(List)
     */
    @NotNull
    public XDevice.State getDeviceCloudState(String tag){
        if(interceptor == null){
            return XDevice.State.DISCONNECTED;
        }
        XLinkInnerDevice device = getInnerDevice(tag);
        return interceptor.interceptDeviceCloudState(device);

    }

    /**
     * final connection state of the device
     * <pre>
     * {@link XLinkDeviceStateListener} 监听设备本地和云端状态
     * </pre>
     */
    @NotNull
    public XDevice.State getDeviceConnectedState(String tag) {
        // Unlike the local and cloud getters, this does not consult the interceptor but reads the
        // device's own combined final state.
        XLinkInnerDevice device = getInnerDevice(tag);
        return device != null ? device.getFinalState() : XDevice.State.DISCONNECTED;
    }

    /**
     * 设备是否已连接
     *
     * @param tag device tag
     * @return
     */
    public boolean isDeviceConnected(String tag){
        return XDevice.State.CONNECTED == getDeviceConnectedState(tag);
    }

    /**
     * 设备是否在云端连接上
     *
     * @param tag device tag
     */
    public boolean isDeviceCloudConnected(String tag) {
        // Goes through the interceptor, so it returns false before init or after deinit.
        return XDevice.State.CONNECTED == getDeviceCloudState(tag);
    }

    /**
     * 设备是否在本地连接上
     *
     * @param tag device tag
     * @return
     */
    public boolean isDeviceLocalConnected(String tag) {
        return XDevice.State.CONNECTED == getDeviceLocalState(tag);
    }

    /**
     * 通过mac地址获取设备 <br/>
     */
    @Nullable
    public XDevice getDeviceFromMacAddress(String mac) {

        // Scans the registry and returns the first device whose MAC address matches exactly, with
        // case sensitivity. A null MAC returns null without scanning.
        return mac != null ? deviceRegistry.filterFirstValueByValue(new Filterable<XDevice>() {
            @Override
            public boolean isMatch(XDevice device) {
                return device != null && mac.equals(device.getMacAddress());
            }
        }) : null;
    }

    @Nullable
    public XDevice getDeviceFromDeviceId(int deviceId) {
        // Returns null when the first registry entry with this id is not an XLinkInnerDevice.
        return getDeviceById(deviceId);
    }

    /**
     * add device state change listener
     *
     * @param l
     */
    public void addDeviceStateListener(XLinkDeviceStateListener l) {
        // Null is ignored, and the set drops duplicates.
        if (l != null) {
            deviceStateListeners.add(l);
        }
    }

    /**
     * remove device state change listener
     *
     * @param l
     */
    public void removeDeviceStateListener(XLinkDeviceStateListener l) {
        if (l != null) {
            deviceStateListeners.remove(l);
        }
    }

    /**
     * 刷新设备在线状态，传null或空列表会刷新整组数据
     *
     * @param devices 局部刷新设备的订阅关系
     */
    public void refreshAllDeviceOnlineState(List<DeviceApi.SubscribeDevicesResponse.Device> devices) {
        // Does nothing before init.
        if (handler == null) {
            return;
        }
        XMessageable msg;
        // Both branches remove any pending refresh before posting, so calls within 500 ms collapse
        // into the last one. For example, a partial list at t=0 followed by null at t=200 ms
        // leaves one full refresh at t=700 ms.
        if (devices != null && devices.size() > 0) {
            msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_REFRESH_ONLINE_STATE, devices);
            handler.removeXMessages(MSG_REFRESH_ONLINE_STATE);
            handler.sendXMessageDelayed(msg, REFRESH_DELAY_MS);
        } else {
            msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_REFRESH_ONLINE_STATE);
            handler.removeXMessages(MSG_REFRESH_ONLINE_STATE);
            handler.sendXMessageDelayed(msg, REFRESH_DELAY_MS);
        }
    }

    /**
     * upload device pairing key to service;<br/>
     * call for add device success
     *
     * @param tag
     */
    public void uploadDevicesPairingInfo(@NotNull final String tag) {
        // The tag is recorded under the set's lock before the message check, so a message already
        // queued still picks it up.
        synchronized (pairingDeviceTags) {
            pairingDeviceTags.add(tag);
        }
        if (handler != null && !handler.hasXMessage(MSG_UPLOAD_PAIRING)) {
            handler.sendEmptyXMessage(MSG_UPLOAD_PAIRING);
        }
    }

    // ==================================================================
    //       sdk internal method
    // ==================================================================

    /**
     * get device and cast to XLinkInnerDevice
     *
     * @param tag device tag
     * @return null if the device not exist or is not a XLinkInnerDevice
     */
    @Nullable
    protected XLinkInnerDevice getInnerDevice(@Nullable String tag) {
        // An empty or null tag returns null without a lookup, and an entry of the wrong type is
        // logged and also gives null.
        if (!StringUtil.isEmpty(tag)) {
            XDevice device = deviceRegistry.get(tag);
            if (device != null) {
                if (device instanceof XLinkInnerDevice) {
                    return (XLinkInnerDevice) device;
                } else {
                    XLog.e(TAG, "try get device:" + tag + ",but get a wrong type device:" + device.getClass());
                }
            }
        }
        return null;
    }

    /**
     * queue the device and notify state changed by handler message
     */
    protected void notifyDeviceStateChangedBySendMsg(@NotNull XLinkInnerDevice device) {
        // A later change to the same tag overwrites the earlier entry, so listeners see each
        // device once per batch.
        synchronized (notifyingDevices) {
            notifyingDevices.put(device.getDeviceTag(), device);
        }
        XLog.d(TAG, null, "notify device state changed:", device.getDeviceTag());
        scheduleStateNotify();
    }

    /**
     * update the device session state of the source and notify if it changed
     */
    protected void changInnerDevState(@NotNull XLinkInnerDevice device, XDevice.State state, StateSource source){
        // A null state or source is ignored completely, and the interceptor is not told either.
        if(state == null || source == null){
            return;
        }

        boolean changed = false;
        // Change detection compares the getter before and after the setter. For example, cloud
        // CONNECTING to CONNECTED queues a notification, while CONNECTED to CONNECTED does not.
        if(source == StateSource.CLOUD){
            XDevice.State last = device.getCloudState();
            device.setCloudSessionState(state);
            if(last != device.getCloudState()){
                changed = true;
            }
        }
        else if(source == StateSource.LOCAL){
            XDevice.State last = device.getLocalState();
            device.setLocalState(state);
            if(last != device.getLocalState()){
                changed = true;
            }
        }

        if(changed){
            XLog.d(TAG, null, device.getDeviceTag(), source, " state is notified to be changed to ", state);
            notifyDeviceStateChangedBySendMsg(device);
        }

        // The interceptor is told about every local CONNECTED that is applied, even when the state
        // did not change.
        if(interceptor != null && source == StateSource.LOCAL &&  state == XDevice.State.CONNECTED){
            interceptor.connectedDevice(device.getDeviceTag());
        }

    }

    /**
     * True only when the tag is managed as an inner device and the core manager reports no client
     * connection for it.
     */
    boolean needsLocalReconnect(String tag){
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(tag);
        boolean hasClientConnected = XLinkCoreDeviceManager.getInstance().isDeviceClientConnected(tag);
        return device != null && !hasClientConnected;
    }

    /**
     * handle delay send
     */
    void scheduleLocalConnect(@NotNull String tag, int delayMillis){
        // Each call posts its own delayed message with no deduplication. Before init the request
        // is dropped.
        if (handler != null) {
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_LOCAL_CONNECT, tag);
            handler.sendXMessageDelayed(msg, delayMillis);
        }
    }

    void disconnectLocalSession(@NotNull XLinkInnerDevice dev) {
        XLog.d(TAG, "disconnectDeviceLocal: " + dev.getDeviceTag());
        // Reports local DISCONNECTED only when the device is not already in that state, and then
        // always tears down the core connection.
        if (dev.getLocalState() != XDevice.State.DISCONNECTED) {
            changInnerDevState(dev, XDevice.State.DISCONNECTED, StateSource.LOCAL);
        }
        XLinkCoreDeviceManager.getInstance().disconnectDeviceByDevTag((byte) 0, dev.getDeviceTag());
        // Depending on whether local connection is still requested, this either scans to reconnect
        // or cancels the pending new-device connection for the MAC address and product id.
        if (dev.isRequestLocalConnection()) {
            // local connection still requested, scan to connect again
            XLinkCoreDeviceManager.getInstance().scanWithConnectNewDevice(dev.getMacAddress(), dev.getProductId());
        } else {
            XLinkCoreDeviceManager.getInstance().cancelNewDeviceConnected(dev.getMacAddress(), dev.getProductId());
        }
        if(interceptor != null) {
            interceptor.disconnectedDevice(dev.getDeviceTag());
        }
    }

    boolean handleLocalConnect(@NotNull String tag, boolean connect){
        XLinkInnerDevice dev = getInnerDevice(tag);
        if(dev != null){
            // The interceptor's result is returned as is. Unknown tags return false.
            if (interceptor != null && interceptor.interceptLocalConnection(tag)) {
                return interceptor.handleDeviceLocalStateChanged(dev, connect);
            } else {
                return handleDefaultLocalStateChanged(dev, connect);
            }
        }
        return false;
    }

    boolean handleCloudConnect(@NotNull String tag, boolean connect) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if (device != null) {
            // This branch is taken only for a disconnect of a device that no longer requests
            // cloud. The else branch runs for connect=true and also for connect=false while cloud
            // is still requested, so such a call can still open a session.
            if (!connect && !device.isRequestCloudConnection()) {
                // disconnect cloud but device session state is opened
                if(device.isCloudSessionOpened()) {
                    closeCloudSession(device);
                    return true;
                }
            } else {
                // Returns true only when an open or close request was started. If the cloud
                // manager is disconnected, the method returns false and nothing is queued here.
                if(!device.isCloudSessionOpened()){
                    if(XLinkCloudConnectionManager.getInstance().isCloudConnected()){
                        XLog.d(TAG, tag + " try open cloud session");
                        openCloudSession(device);
                        return true;
                    } else {
                        XLog.d(TAG, tag + " need open cloud session but CM not connected, waiting for CM connected and retry");
                    }
                } else if(device.isCloudConnected()){
                    changInnerDevState(device, XDevice.State.CONNECTED, StateSource.CLOUD);
                }
            }
        }
        return false;
    }

    void queueSubscription(DeviceStateInfo sub){
        // Ignored when there is no subscription, no device id, or no handler yet.
        if(sub == null || !sub.hasDeviceId() || handler == null){
            return;
        }

        synchronized (pendingSubscriptions) {
            // queue the subscription by device id and merge with the previous one
            DeviceStateInfo old = pendingSubscriptions.put(sub.deviceId, sub);
            if(old != null) {
                sub.updateFrom(old);
            }
        }

        // If a refresh is already pending, for example the 500 ms one, it is reused. Otherwise a
        // new one is posted 3000 ms later.
        if (!handler.hasXMessage(MSG_REFRESH_ONLINE_STATE)) {
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_REFRESH_ONLINE_STATE);
            handler.sendXMessageDelayed(msg, RETRY_DELAY_MS);
        }
    }

    /**
     * refresh
     *
     * @param tag device tag
     */
    void refreshDeviceOnlineState(String tag) {
        XLinkInnerDevice device = getInnerDevice(tag);
        if (device != null) {
            // Subscriptions are keyed by device id, so a device with id 0 triggers a full refresh
            // instead.
            if(device.getDeviceId() != 0) {
                DeviceStateInfo sub = DeviceStateInfo.create(device, 1);
                XLog.d(TAG, "device online state refreshing " + tag);
                queueSubscription(sub);
            } else {
                refreshAllDeviceOnlineState(null);
            }
        }
    }

    /**
     * notify all device state change
     */
    void notifyStateListeners(@NotNull XLinkInnerDevice device){
        // Returns early when there are no listeners, which avoids building the log text. Each
        // listener gets the device and its combined connection state.
        if (deviceStateListeners.size() == 0) {
            return;
        }

        XLog.d(TAG, "device state changed: device = " + device.getDeviceTag() + device.getStateDesc());
        for (XLinkDeviceStateListener listener: deviceStateListeners) {
            listener.onDeviceStateChanged(device, device.getConnectionState());
        }
    }

    /**
     * call when ping device succeeds and update device cloud session state to CONNECTED
     */
    synchronized void onCloudPingSuccess(@NotNull XLinkInnerDevice device){
        // Synchronized on the manager, like the public connect and disconnect methods.
        XLog.d(TAG, "onPingDeviceSuccess: " + device.getDeviceTag() + ",update device cloud session state: CONNECTED");
        changInnerDevState(device, XDevice.State.CONNECTED, StateSource.CLOUD);
    }

    /**
     * call when ping device fails and update device cloud session state to DISCONNECTED
     */
    synchronized void onCloudPingFail(@NotNull XLinkInnerDevice device){
        XLog.d(TAG, "onPingDeviceFail: " + device.getDeviceTag() + ",update device cloud session state: DISCONNECTED");
        changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.CLOUD);
    }

    /**
     * A closed cloud session ends the cloud requests still running for the device.
     */
    void notifyCloudSessionChanged(@NotNull String tag, boolean opened) {
        XLinkInnerDevice device = getInnerDevice(tag);
        // Only closing has an effect here. It marks the core session as closed and posts the
        // device holder on the event bus under cloud_session_closed.
        if (!opened && device != null) {
            XLinkCoreDeviceManager.getInstance().setDeviceCloudSessionClosed(tag);
            SimpleEventBus.getInstance().postEvent("cloud_session_closed", device.getDeviceHolder());
        }
    }

    void removePairingDevice(@NotNull String tag){
        synchronized (pairingDeviceTags){
            pairingDeviceTags.remove(tag);
        }
    }

    // ==================================================================
    //       private method
    // ==================================================================

    void handleRefreshResult(List<DeviceApi.SubscribeDevicesResponse.Device> list) {
        // Does nothing when there is no list. Each response entry's tag is rebuilt from its MAC
        // address and product id, so devices outside the registry are only logged.
        if(list == null){
            return;
        }
        XLog.d(TAG, "MSG_REFRESH_DEVICE_ONLINE_STATE refresh complete, device size =  " + list.size());
        for (DeviceApi.SubscribeDevicesResponse.Device dev : list) {
            String tag = CoreDeviceHelper.generateDeviceTag(dev.mac, dev.productId);
            XLinkInnerDevice innerDevice = getInnerDevice(tag);
            if (innerDevice != null) {
                DeviceStateInfo pending;
                synchronized (pendingSubscriptions) {
                    // The matched pending entry is taken out here, so the cancel pass at the end
                    // sees only ids that were missing from the response.
                    pending = pendingSubscriptions.remove(innerDevice.getDeviceId());
                }
                boolean preState = innerDevice.isCloudConnected();

                // update device info
                DeviceHelper.mergeSubscribedDevice(innerDevice, dev);
                // When no cloud session is open, handleCloudConnect with connect=false opens one
                // if the device requests cloud. Otherwise listeners are notified only when the
                // cloud-connected value changed during the merge.
                if (!innerDevice.isCloudSessionOpened()) {
                    XLog.d(TAG, tag +  " device cloud session not opened and try open, device online state:" + innerDevice.getCloudSessionState());
                    getInstance().handleCloudConnect(tag, false);
                } else {
                    // notify state changed
                    if (innerDevice.isCloudConnected() != preState) {
                        getInstance().notifyDeviceStateChangedBySendMsg(innerDevice);
                    }
                }

                // Only type 2 entries matter here. If one still reports subscribed, it is
                // forwarded through sendSubscriptionCancel, and an unsubscribed one for a device
                // that is still listed is only logged.
                if (pending != null && pending.type == 2) {
                    if(pending.isSubscribed()){
                        XLog.d(TAG, null, tag, " notify subscription state to be SUBSCRIBED");
                        sendSubscriptionCancel(innerDevice, pending);
                    } else {
                        XLog.d(TAG, null, tag, " request subscription state to be UNSUBSCRIBED but this device still exist and ignore this");
                    }
                }
            } else {
                XLog.w(TAG, null, "MSG_REFRESH_DEVICE_ONLINE_STATE refreshing unknwon device: ", tag);
            }
        }

        // Entries left in pendingSubscriptions belong to ids that were missing from the response.
        processCanceledSubscriptions();
    }

    /**
     * 从云端刷新所有设备的在线状态
     * <pre>
     *  1. 刷新进行中时忽略新的请求
     *  2. access token 为空时不刷新
     *  3. 刷新失败后延迟重试
     * </pre>
     */
    void refreshDeviceStates() {
        // FLAG_CLOUD works as a lock: while a device list request is running, new refresh requests
        // are ignored instead of queued. Both flags are cleared in onError and in onComplete, or
        // at once when the SDK is not started.
        if ((refreshFlags & FLAG_CLOUD) > 0) {
            XLog.d(TAG, "refresh device state is doing and ignore this request");
            return;
        }

        // Returns before the flags are set, so an empty token leaves nothing to unlock.
        String token = XLinkUserManager.getInstance().getAccessToken();

        if (StringUtil.isEmpty(token)) {
            XLog.w(TAG, "refresh device state but access token is unavailable,cancel refresh operation");
            return;
        }

        refreshFlags |= FLAG_LOCAL;
        refreshFlags |= FLAG_CLOUD;

        // The flags are already set while the task is built, so any refresh requested in the
        // meantime is ignored.
        XLinkGetDeviceListTask task = XLinkGetDeviceListTask.newBuilder()
                .setFilter(DeviceHelper.DEVICE_LIST_FILTER)
                .setListener(new TaskListenerAdapter<DeviceApi.SubscribeDevicesResponse>() {
                    @Override
                    public void onError(Task<DeviceApi.SubscribeDevicesResponse> task, Throwable error) {
                        XLog.d(TAG, "MSG_REFRESH_DEVICE_ONLINE_STATE refresh fail: " + error);
                        // unlock
                        refreshFlags &= ~FLAG_CLOUD;
                        refreshFlags &= ~FLAG_LOCAL;
                        // try sync again
                        if (handler != null) {
                            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_REFRESH_ONLINE_STATE);
                            handler.sendXMessageDelayed(msg, RETRY_DELAY_MS);
                        }
                    }

                    @Override
                    public void onComplete(Task<DeviceApi.SubscribeDevicesResponse> task, DeviceApi.SubscribeDevicesResponse res) {
                        // The result is handled before the flags are cleared, so refresh requests
                        // made during handling are ignored.
                        handleRefreshResult(res.list);
                        // unlock
                        refreshFlags &= ~FLAG_CLOUD;
                        refreshFlags &= ~FLAG_LOCAL;
                    }
                })
                .build();

        // The lock flags are already set at this point; if the SDK is not started, no task runs to
        // clear them, so they are cleared here.
        if (XLinkSDK.isStarted()) {
            XLinkSDK.startTask(task);
        } else {
            refreshFlags &= ~FLAG_CLOUD;
            refreshFlags &= ~FLAG_LOCAL;
        }
    }

    /**
     * called when wifi becomes available; handles the cloud connection of every device
     */
    void reconnectLocalDevices() {

        // Each registered tag goes through handleCloudConnect with connect=false, so devices that
        // still request cloud get a session opened if one is missing, and the others get an open
        // one closed.
        XLog.d(TAG, "network wifi available and changed 2 WIFI,reconnect local devices:" + deviceRegistry.size());
        deviceRegistry.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                getInstance().handleCloudConnect(key, false);
                return false;
            }
        });
    }

    /**
     * Network is not avaiable, disconnect all local connections
     */
    void disconnectAllLocal() {
        XLog.d(TAG, "network wifi unavailable and changed NO WIFI");
        // clear all local connection primitive
        deviceRegistry.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                // Entries that are not XLinkInnerDevice are skipped. disconnectLocalSession may
                // start a new scan for devices that still request local connection.
                if (XLinkInnerDevice.class.isInstance(value)) {
                    disconnectLocalSession((XLinkInnerDevice) value);
                }
                return false;
            }
        });
    }

    /**
     * open cloud session for the device if it requests cloud connection and the session is not opened
     */
    void openCloudSession(@NotNull XLinkInnerDevice device) {

        // Nothing happens unless cloud is requested and no session is open. A device id of 0 is
        // logged and the method returns without changing the state.
        if (device.isRequestCloudConnection()) {
            if (!device.isCloudSessionOpened()) {
                String devTag = device.getDeviceTag();
                if(device.getDeviceId() == 0){
                    XLog.e(TAG, "device request connect cloud but id is invalid:" + devTag);
                    return;
                }

                // begin open cloud session
                if(device.getCloudSessionState() != XDevice.State.CONNECTING){
                    getInstance().changInnerDevState(device,XDevice.State.CONNECTING, StateSource.CLOUD);
                }
                // The callback is created before the request is built, because the request is
                // given the device's current open-session callback.
                device.initCloudOpenSessionCallback();

                XLog.d(TAG, "start open cloud session for device:" + devTag);
                OperationRequest pairRequest = OperationRequest.obtain()
                        .setXLinkCoreDevice(device.getDeviceHolder())
                        .setTaskListener(device.getCloudOpenSessionCallback());
                XLinkCoreSDK.getInstance().getOperationHandler()
                        .handleOperationRequest(13, pairRequest).recycle();

            }
        }
    }

    /**
     * mark cloud state as disconnected and close the cloud session of the device
     */
    void closeCloudSession(@NotNull XLinkInnerDevice device) {
        // The cloud state is set to DISCONNECTED immediately, without waiting for the close
        // result, and the close request is sent whether or not a session was open.
        String tag = device.getDeviceTag();

        XLog.d(TAG, "close cloud session DIRECTLY and changed to DISCONNECTED:" + tag);
        getInstance().onCloudPingFail(device);
        device.initCloudCloseSessionCallback();

        XLog.d(TAG, "start close cloud session for device:" + tag);
        OperationRequest pairRequest = OperationRequest
                .obtain()
                .setXLinkCoreDevice(device.getDeviceHolder())
                .setTaskListener(device.getCloudCloseSessionCallback());
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(14, pairRequest);
    }

    /**
     * open local session for the device
     *
     * @param device
     */
    protected void localOpenSession(@NotNull XLinkInnerDevice device) {
        String tag = device.getDeviceTag();
        // The callback must be created before the request reads it. Callers set local CONNECTING
        // before calling this.
        device.initLocalOpenSessionCallback();
        XLog.d(TAG, "start open local session for device:" + tag);
        OperationRequest request = OperationRequest.obtain().setXLinkCoreDevice(device.getDeviceHolder()).setTaskListener(device.getLocalOpenSessionCallback());
        XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(7, request);

    }

    /**
     * close local session for the device
     *
     * @param device
     */
    protected void localCloseSession(@NotNull XLinkInnerDevice device) {
        String tag = device.getDeviceTag();
        device.initLocalCloseSessionCallback();
        XLog.d(TAG, "start close local session for device:" + tag);
        OperationRequest request = OperationRequest.obtain().setXLinkCoreDevice(device.getDeviceHolder()).setTaskListener(device.getLocalCloseSessionCallback());
        XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(8, request);
    }

    /**
     * 从云端获取设备的ticket
     *
     * @param device
     */
    void requestCloudTicket(@NotNull XLinkInnerDevice device) {
        String tag = device.getDeviceTag();
        // Used by the default local flow when there is no pairing session but the device is cloud
        // connected.
        device.initGetTicketCloudCallback();
        XLog.d(TAG, "start cloud get ticket for device:" + tag);
        OperationRequest request = OperationRequest.obtain().setXLinkCoreDevice(device.getDeviceHolder()).setTaskListener(device.getTicketCloudCallback());
        XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(15, request);
    }

    /**
     * start pairing the device with its ticket
     *
     * @param device
     */
    void startPairing(@NotNull XLinkInnerDevice device) {
        String tag = device.getDeviceTag();
        // The ticket is read from mTicketForPairing when the request is built, so it must already
        // be stored on the device.
        device.initPairDeviceCallback();
        XLog.d(TAG, "start pairing for device:" + tag);
        OperationRequest pairRequest = OperationRequest
                .obtain()
                .setXLinkCoreDevice(device.getDeviceHolder())
                .putParam("KEY_TICKET", device.mTicketForPairing)
                .setTaskListener(device.getPairDeviceCallback());
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(2, pairRequest);
    }

    // ==================================================================
    //       singleton
    // ==================================================================

    private XLinkDeviceManager() {
    }

    /**
     * The instance is created when getInstance first loads LazyHolder, and the JVM's class
     * initialization creates it only once.
     */
    private static class LazyHolder {
        private static final XLinkDeviceManager INSTANCE = new XLinkDeviceManager();
    }

    public static XLinkDeviceManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    @Nullable
    private XLinkInnerDevice getDeviceById(final int deviceId) {
        // Returns the first registry value with the id. A device id of 0 matches any device that
        // has no id.
        XDevice device = deviceRegistry.filterFirstValueByValue(new Filterable<XDevice>() {
            @Override
            public boolean isMatch(XDevice o) {
                return o != null && o.getDeviceId() == deviceId;
            }
        });

        return XLinkInnerDevice.class.isInstance(device) ? (XLinkInnerDevice) device : null;
    }

    /**
     * default handling of a local connection request
     * <pre>
     *      1. 没有本地客户端连接时断开本地连接
     *      2. 不需要本地连接时关闭本地session
     *      3. 存在配对信息时直接打开本地session
     *      4. 否则云端已连接时从云端获取ticket
     * </pre>
     *
     * @param device inner device
     * @return the <code>device</code> was handled
     */
    private boolean handleDefaultLocalStateChanged(@NotNull XLinkInnerDevice device, boolean connect) {
        XLog.d(TAG, "handle default local state changed event");

        String devTag = device.getDeviceTag();
        boolean hasClientConnected = XLinkCoreDeviceManager.getInstance().isDeviceClientConnected(device.getDeviceTag());
        // When there is no client connection, the local session is torn down whether connect is
        // true or false, and the method returns false.
        if (!hasClientConnected) {
            XLog.d(TAG, "device has not client connected and try scan device to connect handle:" + devTag);
            disconnectLocalSession(device);
            return false;
        } else if (!connect && !device.isRequestLocalConnection()) {
            // close local connection
            changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
            XLinkCoreDeviceManager.getInstance().cancelNewDeviceConnected(device.getMacAddress(), device.getProductId());
            if (CoreDeviceHelper.isSessionValid(device.getDeviceTag())) {
                localCloseSession(device);
            }
            // Starts only when the device is neither connected nor CONNECTING, so repeated connect
            // requests during an attempt fall through to the log below.
            return true;
        } else if (!device.isLocalConnected() && device.getLocalState() != XDevice.State.CONNECTING ) {
            // if device local state is connecting, it is ignored
            XLog.d(TAG, "device begin local connection:" + devTag);
            String mac = device.getDeviceHolder().getMacAddress();
            // The pairing session is looked up by MAC address. When one exists, the session is
            // opened directly without a ticket.
            boolean hasPairingSession = CoreDeviceHelper.isPairingSessionValid(mac);

            if (hasPairingSession) {
                XLog.d(TAG, "device using exist pairing info for opening session");
                changInnerDevState(device, XDevice.State.CONNECTING, StateSource.LOCAL);
                localOpenSession(device);

                return true;
            } else {
                // Without a ticket and without a cloud connection, nothing is started and the
                // state is unchanged, but the method still returns true.
                if (!device.isCloudConnected()) {
                    if (XLinkCloudConnectionManager.getInstance().isCloudConnected()) {
                        XLog.d(TAG, "device without ticket and waiting cloud connected");
                    } else {
                        XLog.w(TAG, "device without ticket and CM disconnect,don't repeat delay try local connect");
                    }
                } else {
                    XLog.d(TAG, "device was subscribed and try get ticket from cloud");
                    changInnerDevState(device, XDevice.State.CONNECTING, StateSource.LOCAL);
                    requestCloudTicket(device);
                }
                return true;
            }
        } else {
            // Reached when the device is already connected or connecting, and the method returns
            // false.
            XLog.d(TAG, null, "unhandle device=", device.getDeviceTag(), " local connection with localState=", device.getLocalState());
        }

        return false;
    }

    private void scheduleStateNotify() {

        // At most one state message is pending. Every device queued before it fires is delivered
        // with it.
        if (handler != null && !handler.hasXMessage(MSG_DEVICE_STATE_CHANGED)) {
            XLog.d(TAG, "refresh device state msg not exit and send state changed msg");
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_DEVICE_STATE_CHANGED);
            handler.sendXMessageDelayed(msg, STATE_NOTIFY_DELAY_MS);
        }
    }

    /**
     * Disconnect and remove all common state from device manager
     */
    private void removeDeviceFully(@NotNull XLinkInnerDevice device) {

        XLog.d(TAG, "disconnect device and remove all device status:" + device.getDeviceTag());
        // The flags are zeroed before the teardown calls below so that they run against a device
        // with no connection types set.
        stateListenersByTag.remove(device.getDeviceTag());
        removePairingDevice(device.getDeviceTag());
        device.setConnectionFlags(0);
        disconnectLocalSession(device);
        closeCloudSession(device);

        // The pairing session is keyed by MAC address and the session by tag, so both are deleted.
        XLinkCoreDeviceManager.getInstance().deletePairingSession(device.getMacAddress());
        XLinkCoreDeviceManager.getInstance().deleteSession(device.getDeviceTag());
    }

    /**
     * disconnect all devices and release their state
     */
    private void removeAllDevices(){
        // The registry entries themselves stay, and deinit clears the registry afterwards.
        deviceRegistry.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                if (XLinkInnerDevice.class.isInstance(value)) {
                    removeDeviceFully((XLinkInnerDevice) value);
                }
                return false;
            }
        });
    }

    /**
     * 处理取消订阅：移除已不再订阅的设备并通知，然后清空待处理的订阅
     */
    private void processCanceledSubscriptions() {
        // The size is read outside the lock only as a quick skip. The iteration and clear happen
        // under the lock.
        if (pendingSubscriptions.size() > 0) {
            synchronized (pendingSubscriptions) {
                for (Map.Entry<Integer, DeviceStateInfo> entry : pendingSubscriptions.entrySet()) {
                    DeviceStateInfo sub = entry.getValue();
                    // Only type 2 entries that are no longer subscribed cause removal, and only
                    // when a managed device still has that id.
                    if (sub.type == 2 && !sub.isSubscribed()) {
                        XLinkInnerDevice device = getDeviceById(sub.deviceId);
                        if (device != null) {
                            // Removing the device does not touch pendingSubscriptions, so the
                            // iteration continues. The device object stays readable for the log
                            // and the cancel message.
                            removeDeviceByDevTag(device.getDeviceTag());
                            XLog.d(TAG, null, "device was canceled subscription relationship and remove it from deviceManager:", device.getDeviceTag(), " with id:", device.getDeviceId());
                            sendSubscriptionCancel(device, sub);
                        }
                    }
                }
                // Every entry is dropped, including those that did not lead to a removal.
                pendingSubscriptions.clear();
            }
        }
    }

    private void sendSubscriptionCancel(@NotNull XDevice device, @NotNull DeviceStateInfo sub) {

        if (handler != null) {
            // The tag is copied into the message payload, so the receiver has it even after the
            // device is gone from the registry.
            sub.deviceTag = device.getDeviceTag();
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_CANCEL_SUBSCRIPTION, sub);
            handler.sendXMessage(msg);
        }
    }

}
