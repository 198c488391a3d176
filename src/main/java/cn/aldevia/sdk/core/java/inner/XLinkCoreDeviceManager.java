/*
 * Links the local MQTT broker's clients to device records and keeps the session tables around
 * them. init stores the two interceptors, starts ClientInfoHelper, requests info for clients
 * already connected and then registers the broker listener; from then on, non-loopback connections
 * trigger an info request and disconnections call notifyClientInfoLost. notifyClientInfoObtained
 * and notifyClientInfoLost keep DeviceMapClientManager (device tag to client address) and
 * XLinkInnerLocalDeviceManager (device tag to device) in step and tell registered listeners.
 * Pairing sessions live in PairingSessionManager, while plain session calls go to the injected
 * SessionActionInterceptor. Both interceptor fields stay null until init, so the forwarding
 * methods and any client address lookup need init to have run first.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.Filterable;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.mqtt.ClientConnectionListener;
import cn.aldevia.sdk.core.java.mqtt.MqttClientSession;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class XLinkCoreDeviceManager implements PairingSessionActionInterceptor, SessionActionInterceptor {
    private static final String TAG = "XLinkCoreDeviceManager";
    /**
     * Device tag to the id of its opened cloud session. Only positive ids are stored, so a missing
     * tag reads as 0, meaning closed; writes lock on the map.
     */
    private final HashMap<String, Integer> cloudSessionDeviceIds = new HashMap<>(32);
    /**
     * Session id to device tag; put and remove lock on the map.
     */
    private final Map<String, String> sessionDeviceTags = new HashMap<>(32);
    /**
     * A copy-on-write set keeps one copy of a listener added twice, and loops run over a snapshot.
     * Add, remove and notify also lock on it, so membership does not change during a notification
     * round.
     */
    private final Set<ClientNotifyListener> clientDeviceListeners = new CopyOnWriteArraySet<>();
    /**
     * A single instance, so deinit removes exactly the listener that init registered.
     */
    private final ClientConnectionListener brokerClientListener = new BrokerClientListenerHandler();
    /**
     * Set by init; the forwarding methods dereference it without a null check.
     */
    private SessionActionInterceptor sessionInterceptor = null;
    /**
     * Set by init. It maps a device tag to the tag whose client address is looked up, and it
     * decides whether a client gets disconnected.
     */
    private DeviceClientInterceptor deviceClientInterceptor = null;

    /**
     * Replays onClientConnected for each client the broker already holds, so clients that
     * connected before init also get their info requested.
     */
    private void notifyExistingClientsConnected() {
        for (MqttClientSession mqttClientSession : cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().getConnectedClients()) {
            brokerClientListener.onClientConnected(mqttClientSession);
        }
    }

    public static XLinkCoreDeviceManager getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * Null listeners are ignored.
     */
    public void addClientDeviceListener(ClientNotifyListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (clientDeviceListeners) {
            clientDeviceListeners.add(listener);
        }
    }

    /**
     * An empty pid returns without cancelling, but an empty mac is passed through to the
     * advertiser.
     */
    public void cancelNewDeviceConnected(String mac, String pid) {
        if (StringUtil.isEmpty(pid)) {
            return;
        }
        XLinkAdvertiser.getInstance().cancelDiscoverDevice(mac, pid, 4);
    }

    /**
     * The broker listener is removed before disconnectAllClient runs, so this manager's listener
     * is no longer registered for those disconnections. The listeners, clients and tag maps are
     * then cleared; cloud session ids and pairing sessions are not cleared here.
     */
    public void deinit() {
        cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().removeClientListener(brokerClientListener);
        clientDeviceListeners.clear();
        cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().disconnectAllClient(false);
        ClientInfoHelper.getInstance().stop();
        XLinkInnerLocalDeviceManager.getInstance().clear();
        sessionDeviceTags.clear();
        DeviceMapClientManager.getInstance().clear();
    }

    @Override
    public void deletePairingSession(String sessionKey) {
        PairingSessionManager.getInstance().removeByKey(sessionKey);
    }

    @Override
    public boolean deleteSession(String sessionKey) {
        return sessionInterceptor.deleteSession(sessionKey);
    }

    /**
     * Works back from the client id: the device tag comes from the reverse lookup in
     * DeviceMapClientManager and the address comes from the broker. Topics are unsubscribed only
     * when a tag is found, but the disconnect step still runs, with a null tag, whenever the
     * broker knows the address.
     */
    public void disconnectDeviceByClientId(byte disconnectCode, String clientId) {
        String s = getDeviceTagByClientId(clientId);
        String clientAddress = cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().getClientAddrByClientId(clientId);
        String deviceTag = s;
        if (deviceTag != null) {
            unsubscribeDeviceTopics(deviceTag);
        }
        disconnectClientIfNeeded(disconnectCode, deviceTag, clientAddress);
    }

    /**
     * The address comes through the interceptor, so a tag that the interceptor maps to another tag
     * reaches that tag's client, subject to isClientShouldDisconnect.
     */
    public void disconnectDeviceByDevTag(byte disconnectCode, String deviceTag) {
        unsubscribeDeviceTopics(deviceTag);
        disconnectClientIfNeeded(disconnectCode, deviceTag, getDeviceClientAddrInfo(deviceTag));
    }

    public Collection<XLinkCoreDevice> filterValues(Filterable<XLinkCoreDevice> filter) {
        return XLinkInnerLocalDeviceManager.getInstance().filterValues(filter);
    }

    /**
     * Returns whether a client is connected for the tag built from mac and pid, and cancels
     * discovery for that pair either way. An empty mac or pid returns false without cancelling.
     */
    public boolean finishedNewDeviceConnected(String mac, String pid) {

        if (StringUtil.isEmpty(mac)) return false;
        if (StringUtil.isEmpty(pid)) return false;
        String devTag = CoreDeviceHelper.generateDeviceTag(mac, pid);
        boolean suc = getInstance().isDeviceClientConnected(devTag);
        XLinkAdvertiser.getInstance().cancelDiscoverDevice(mac, pid);
        return suc;
    }

    /**
     * Produces an object of the form {"PAIRING_INFO": {sessionKey: {...}, ...}}, with one nested
     * object per stored pairing session filled by PairingInfo.getPairingInfoJson.
     */
    public String generatePairInfoJson() {
        final JSONObject pairInfo = new JSONObject();
        final JSONObject root = new JSONObject();
        getInstance().getPairInfoJson(pairInfo);
        root.put("PAIRING_INFO", pairInfo);
        return root.toString();
    }

    @Override
    public PairingReadable generatePairingSessionForCloud(String sessionKey, short pairingId, byte[] pairingSignature) {
        PairingInfo session = PairingSessionManager.getInstance().get(sessionKey);
        if (session == null) {
            session = PairingInfo.createFromPairing(ByteUtil.intSubLastShort(pairingId), pairingSignature);
        } else {
            session.setPairingId(ByteUtil.intSubLastShort(pairingId));
            session.setPairingSignature(pairingSignature);
        }
        PairingSessionManager.getInstance().put(sessionKey, session);
        return session;
    }

    @Override
    public PairingReadable generatePairingSessionForLocal(String deviceTag, String pairingSessionId) {
        PairingInfo pairingInfo = PairingSessionManager.getInstance().get(pairingSessionId);
        // An entry is reused only if it already has a handshake session; a missing entry, or one
        // without a handshake session, is replaced by a fresh one created for deviceTag.
        if ((pairingInfo == null) || (pairingInfo.getHandshakeSession() == null)) {
            try {
                pairingInfo = PairingInfo.createForDevice(deviceTag);
                PairingSessionManager.getInstance().put(pairingSessionId, pairingInfo);
            } catch (Exception e) {
                XLog.e(TAG, e, "generate local pairing session for ", deviceTag);
                pairingInfo = null;
            }
        }
        return pairingInfo;
    }

    @Override
    public SessionReadable generateSession(String sessionKey) {
        return sessionInterceptor.generateSession(sessionKey);
    }

    /**
     * Returns 0 for an empty tag or for a tag with no opened cloud session; otherwise it returns
     * the stored positive id.
     */
    public int getCloudSessionOpenedDeviceId(String deviceTag) {
        int deviceId = 0;
        if (!StringUtil.isEmpty(deviceTag)) {
            Integer id = cloudSessionDeviceIds.get(deviceTag);
            if (id != null) {
                deviceId = id.intValue();
            } else {
                deviceId = 0;
            }
        } else {
            deviceId = 0;
        }
        return deviceId;
    }

    public XLinkCoreDevice getCoreDeviceByDeviceTag(String deviceTag) {
        return XLinkInnerLocalDeviceManager.getInstance().get(deviceTag);
    }

    /**
     * The interceptor maps the tag first. With XLinkGatewayDeviceClientInterceptor, a tag of type
     * 2 becomes the tag returned by getGatewayDevTagBySubDevTag, so it shares that tag's client
     * address.
     */
    public String getDeviceClientAddrInfo(String deviceTag) {
        String interceptDeviceTag = deviceClientInterceptor.interceptDeviceTag(deviceTag);
        DeviceMapClientManager deviceMapClientManager = DeviceMapClientManager.getInstance();
        return deviceMapClientManager.get(interceptDeviceTag);
    }

    /**
     * Goes from tag to address through getDeviceClientAddrInfo, then from address to the broker's
     * client id.
     */
    public String getDeviceClientId(String deviceTag) {
        String deviceClientAddrInfo = getDeviceClientAddrInfo(deviceTag);
        return cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().getClientId(deviceClientAddrInfo);
    }

    /**
     * Reverse lookup: the broker turns the client id into an address, then the first device tag
     * whose mapped address equals it is returned. Several tags can map to one address, and then
     * the result depends on the order of the returned collection. An empty client id or no match
     * gives null.
     */
    public String getDeviceTagByClientId(String clientId) {
        if (StringUtil.isEmpty(clientId)) {
            return null;
        }
        String addr = cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().getClientAddrByClientId(clientId);
        Collection<String> c = DeviceMapClientManager.getInstance().filterKeysByValue(new Filterable<String>() {
            @Override
            public boolean isMatch(String s) {
                return s.equals(addr);
            }
        });
        Iterator<String> iterator = c.iterator();
        String next = null;

        if (c.size() > 0) {
            next = iterator.next();
        }
        return next;
    }

    public String getDeviceTagBySessionId(String sessionId) {
        if (StringUtil.isEmpty(sessionId)) {
            return null;
        }
        return sessionDeviceTags.get(sessionId);
    }

    /**
     * With a non-empty collection, only pairing entries whose session key is in it are written,
     * keyed as in getPairInfoJson; a null or empty collection writes all entries. The passed
     * object is filled and returned.
     */
    public JSONObject getFilterPairInfoJson(final JSONObject pairInfo, final Collection<String> deviceTags) {
        if ((deviceTags != null) && (deviceTags.size() > 0)) {
            PairingSessionManager.getInstance().traverseAllMap(new TraversalAction<String, PairingInfo>() {
                @Override
                public boolean doAction(String s, PairingInfo pairingInfo) {
                    if (deviceTags.contains(s)) {
                        JSONObject object = new JSONObject();
                        pairingInfo.getPairingInfoJson(object, "first", "second");
                        pairInfo.put(s, object);
                    }
                    return false;
                }
            });
        } else {
            getPairInfoJson(pairInfo);
        }
        return pairInfo;
    }

    @Override
    public void getPairInfoJson(final JSONObject jsonObject) {
        PairingSessionManager.getInstance().traverseAllMap(new TraversalAction<String, PairingInfo>() {
            @Override
            public boolean doAction(String s, PairingInfo pairingInfo) {
                JSONObject object = new JSONObject();
                pairingInfo.getPairingInfoJson(object, "first", "second");
                jsonObject.put(s, object);
                return false;
            }
        });
    }

    @Override
    public PairingReadable getReadablePairingSession(String sessionKey) {
        return PairingSessionManager.getInstance().get(sessionKey);
    }

    @Override
    public SessionReadable getReadableSession(String sessionKey) {
        return sessionInterceptor.getReadableSession(sessionKey);
    }

    /**
     * Order matters. The interceptors are stored before anything can call back, ClientInfoHelper
     * is started before the replay makes requests through it, and existing clients are replayed
     * before the listener is added for later ones.
     */
    public void init(DeviceClientInterceptor deviceClientInterceptor, SessionActionInterceptor sessionInterceptor) {
        this.deviceClientInterceptor = deviceClientInterceptor;
        this.sessionInterceptor = sessionInterceptor;
        ClientInfoHelper.getInstance().start();
        notifyExistingClientsConnected();
        cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().addClientListener(brokerClientListener);
    }

    /**
     * True only for a stored positive id; see setDeviceCloudSessionOpened.
     */
    public boolean isCloudSessionOpened(String deviceTag) {
        return getCloudSessionOpenedDeviceId(deviceTag) > 0;
    }

    /**
     * Checks only for a stored device record, not the broker connection; compare
     * isDeviceClientConnected.
     */
    public boolean isCoreDeviceConnected(String deviceTag) {
        return XLinkInnerLocalDeviceManager.getInstance().get(deviceTag) != null;
    }

    /**
     * Asks the broker about the address mapped for the tag; an empty tag gives false without any
     * lookup.
     */
    public boolean isDeviceClientConnected(String deviceTag) {
        boolean connected = false;
        if (!StringUtil.isEmpty(deviceTag)) {
            String clientAddress = getDeviceClientAddrInfo(deviceTag);
            connected = cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance().isClientConnected(clientAddress);
        }
        return connected;
    }

    /**
     * Removes every tag mapped to the lost address. For each one it deletes the session through
     * sessionInterceptor, keyed by device tag, drops the device record and sends one lost
     * notification. For example, an address mapped by three tags yields three deletions and three
     * onClientNotifyLost calls with the same address.
     */
    public void notifyClientInfoLost(String clientAddress) {
        Collection<Map.Entry<String, String>> c = DeviceMapClientManager.getInstance().removeAllByValue(clientAddress);
        if (c.size() > 0) {
            for (Map.Entry<String, String> next : c) {
                deleteSession((String) (next.getKey()));

                StringBuilder sb = new StringBuilder();
                sb.append("delete device session:");
                sb.append((String) (next.getKey()));
                XLog.d(TAG, sb.toString());
                XLinkCoreDevice removeByKey = XLinkInnerLocalDeviceManager.getInstance().removeByKey((String) (next.getKey()));
                notifyClientListeners(clientAddress, removeByKey, false);
            }
        }
    }

    /**
     * coreDevice must not be null. Its tag is mapped to the address and the record is stored
     * before listeners are told, so a listener can already look up both.
     */
    public void notifyClientInfoObtained(String clientAddress, XLinkCoreDevice coreDevice) {
        String deviceTag = coreDevice.getDeviceTag();
        DeviceMapClientManager.getInstance().put(deviceTag, clientAddress);
        XLinkInnerLocalDeviceManager.getInstance().put(deviceTag, coreDevice);
        notifyClientListeners(clientAddress, coreDevice, true);
    }

    /**
     * Replaces any tag already stored for the session id; unlike removeSessionMapDevice, no empty
     * check is made.
     */
    public void putSessionMapDevice(String sessionId, String deviceTag) {
        synchronized (sessionDeviceTags) {
            sessionDeviceTags.put(sessionId, deviceTag);
        }
    }

    /**
     * Only devices with a stored record are refreshed, using the address stored under the raw tag
     * rather than the interceptor-mapped one; otherwise false is returned without a request.
     */
    public boolean refreshDeviceInfo(String deviceTag) {
        boolean requested = false;
        if (XLinkInnerLocalDeviceManager.getInstance().containsKey(deviceTag)) {
            requested = ClientInfoHelper.getInstance().requestClientInfo(DeviceMapClientManager.getInstance().get(deviceTag));

        }
        return requested;
    }

    public void removeClientDeviceListener(ClientNotifyListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (clientDeviceListeners) {
            this.clientDeviceListeners.remove(listener);
        }
    }

    /**
     * Returns true for any non-empty id, whether or not it was stored.
     */
    public boolean removeSessionMapDevice(String sessionId) {
        if (StringUtil.isEmpty(sessionId)) {
            return false;
        }
        synchronized (sessionDeviceTags) {
            sessionDeviceTags.remove(sessionId);
        }
        return true;
    }

    /**
     * Starts discovery only when no client is connected for the tag built from mac and pid, and
     * returns true exactly when discovery was started.
     */
    public boolean scanWithConnectNewDevice(String mac, String pid) {
        StringBuilder sb;
        boolean result = false;
        if (StringUtil.isEmpty(mac)) return false;
        if (StringUtil.isEmpty(pid)) return false;
        String devTag = CoreDeviceHelper.generateDeviceTag(mac, pid);
        if (!isDeviceClientConnected(devTag)) {
            sb = new StringBuilder();
            sb.append("try scan device mac=");
            sb.append(mac);
            sb.append(",pid=");
            sb.append(pid);
            XLog.d(TAG, sb.toString());
            XLinkAdvertiser.getInstance().discoverDevice(mac, pid, 4);
            result = true;
        } else {
            sb = new StringBuilder();
            sb.append("device already connected and not scan again mac=");
            sb.append(mac);
            sb.append(",pid=");
            sb.append(pid);
            XLog.d(TAG, sb.toString());
            result = false;
        }
        return result;
    }

    /**
     * Removes the tag's cloud session and returns the id it had, or 0 when the tag is empty or had
     * none.
     */
    public int setDeviceCloudSessionClosed(String deviceTag) {
        int id = 0;
        if (!StringUtil.isEmpty(deviceTag)) {
            synchronized (cloudSessionDeviceIds) {
                Integer removed = cloudSessionDeviceIds.remove(deviceTag);
                id = removed != null ? removed : 0;
            }
        }
        return id;
    }

    /**
     * Ids of 0 or below are ignored, which keeps 0 meaning closed in
     * getCloudSessionOpenedDeviceId; an existing id for the tag is replaced.
     */
    public void setDeviceCloudSessionOpened(String deviceTag, int deviceId) {
        if (!StringUtil.isEmpty(deviceTag)) {
            if (deviceId > 0) {
                synchronized (cloudSessionDeviceIds) {
                    cloudSessionDeviceIds.put(deviceTag, deviceId);
                }
            }
        }
    }

    public void traverseAllValues(TraversalAction<String, XLinkCoreDevice> action) {
        XLinkInnerLocalDeviceManager.getInstance().traverseAllMap(action);
    }

    @Override
    public boolean updateHandshakeSession(String handshakeSessionId, String sessionKey, String timestamp, byte[] handshakeSignature) {
        PairingInfo pairingInfo = PairingSessionManager.getInstance().get(sessionKey);
        if (pairingInfo != null) {
            return pairingInfo.updateHandshakeSession(handshakeSessionId, timestamp, handshakeSignature);
        }
        return false;
    }

    /**
     * Merges the stored record for the same tag into newDevice; the store itself is not updated
     * with newDevice. Returns true only when a different stored object exists; null input, no
     * stored record, or newDevice being the stored object itself all give false.
     */
    public boolean updateLocalCoreDeviceInfo(XLinkCoreDevice newDevice) {
        if (newDevice != null) {
            XLinkCoreDevice oldCoreDevice = XLinkInnerLocalDeviceManager.getInstance().get(newDevice.getDeviceTag());
            if (newDevice != oldCoreDevice && oldCoreDevice != null) {
                newDevice.mergeWithCoreDevice(oldCoreDevice);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean updatePairingSession(String sessionKey, short pairingId, byte[] pairingSignature) {
        PairingInfo pairingSession = PairingSessionManager.getInstance().get(sessionKey);
        if (pairingSession != null && pairingSignature != null) {
            pairingSession.setPairingId(ByteUtil.intSubLastShort(pairingId));
            pairingSession.setPairingSignature(pairingSignature);
            return true;
        }
        return false;
    }

    @Override
    public boolean updateSession(String sessionKey, String timestamp, byte[] sessionId) {
        return sessionInterceptor.updateSession(sessionKey, timestamp, sessionId);
    }

    private XLinkCoreDeviceManager() {
    }

    /**
     * 取消订阅设备会话相关的主题
     */
    private void unsubscribeDeviceTopics(String deviceTag) {
        if (deviceTag == null) {
            return;
        } else {
            // The address is read before the session topics are unsubscribed. The pairing topics
            // are then removed on that address for the handshake session id derived from the first
            // element of the split tag.
            String addr = getDeviceClientAddrInfo(deviceTag);
            ProtocolManager.getInstance().localUnsubscribedDeviceSessionTopics(deviceTag);

            String uuid = CoreDeviceHelper.separateMacAndPidFromDeviceTag(deviceTag)[0];
            String handshakeSessionId = CoreDeviceHelper.getHandshakeSessionId(uuid);

            ProtocolManager.getInstance().localUnsubscribedFixTopics(addr, "TOPIC_TYPE_PAIRING", handshakeSessionId);

        }


    }

    /**
     * 根据客户端的能力对客户端进行断开操作
     */
    private void disconnectClientIfNeeded(byte disconnectCode, String deviceTag, String clientAddress) {
        // Nothing to disconnect when no address is known.
        if (clientAddress == null) {
            return;
        }

        // The interceptor decides; XLinkGatewayDeviceClientInterceptor never disconnects for a tag
        // of type 2.
        if (deviceClientInterceptor.isClientShouldDisconnect(deviceTag, clientAddress)) {
            StringBuilder sb = new StringBuilder();
            sb.append("disconnect device=");
            sb.append(deviceTag);
            sb.append("/client=");
            sb.append(clientAddress);
            XLog.d(TAG, sb.toString());

            XLinkLocalMqttBroker mqttBroker = cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker.getInstance();
            // The client id is read before disconnectClient, so both unsubscribe calls use the id
            // of the still-connected client.
            String clientId = mqttBroker.getClientId(clientAddress);
            ProtocolManager.getInstance().localUnsubscribedFixTopics(clientAddress, "TOPIC_TYPE_CLIENT", clientId);
            ProtocolManager.getInstance().localUnsubscribedFixTopics(clientAddress, "TOPIC_TYPE_CLIENT_INFO", clientId);
            mqttBroker.disconnectClient(disconnectCode, clientAddress);
        }
    }

    /**
     * Runs the callbacks on the caller's thread while holding the listener lock, so a concurrent
     * add or remove waits until every listener has been called.
     */
    private void notifyClientListeners(String clientAddress, XLinkCoreDevice coreDevice, boolean isClientObtained) {

        synchronized (clientDeviceListeners) {
            if (isClientObtained) {
                for (final ClientNotifyListener deviceListener : clientDeviceListeners) {
                    deviceListener.onClientNotifyObtained(clientAddress, coreDevice);
                }
            } else {
                for (final ClientNotifyListener deviceListener : clientDeviceListeners) {
                    deviceListener.onClientNotifyLost(clientAddress, coreDevice);
                }
            }
        }
    }

    /**
     * Passes broker events into this manager. A connect only requests client info and creates no
     * mapping itself.
     */
    public static class BrokerClientListenerHandler implements ClientConnectionListener {
        @Override
        public void onClientConnected(MqttClientSession client) {
            // Loopback clients are skipped, so no info is requested for them.
            if (client == null || client.getClientAddress().getInetAddress().isLoopbackAddress()) {
                return;
            }
            String clientAddress = client.getClientAddress().getAddressString();
            ClientInfoHelper.getInstance().requestClientInfo(clientAddress);
        }

        @Override
        public void onClientDisconnected(MqttClientSession client) {
            if (client == null) {
                return;
            }
            String clientAddress = client.getClientAddress().getAddressString();
            ClientInfoHelper.getInstance().cancelClientInfo(clientAddress);
            XLinkCoreDeviceManager.getInstance().notifyClientInfoLost(clientAddress);
        }

        private BrokerClientListenerHandler() {
        }
    }

    /**
     * The instance is built when LazyHolder is first initialised, on the first getInstance call,
     * and the JVM runs that initialisation once across threads.
     */
    public static class LazyHolder {
        private static final XLinkCoreDeviceManager INSTANCE = new XLinkCoreDeviceManager();

        public static XLinkCoreDeviceManager getInstance() {
            return INSTANCE;
        }

        private LazyHolder() {
        }
    }
}
