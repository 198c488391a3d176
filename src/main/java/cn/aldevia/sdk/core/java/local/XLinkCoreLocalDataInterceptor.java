/*
 * Handles MQTT messages from LAN devices by topic suffix. The device tag comes from the session
 * part of the topic via XLinkCoreDataDispatcher. Data point sync and device event payloads are
 * decrypted with that device's session before parsing, while disconnect payloads are parsed as
 * they arrive. Parsed data points and events go to the CoreLocalDataListener, and disconnects go
 * to XLinkCoreDeviceManager. Unless the config asks to notify every update, an identical sync
 * payload is reported only once within 15 seconds, tracked by MD5 digests in an expiring map.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.local.DisconnectPacket;
import cn.aldevia.sdk.core.java.model.local.EventPacket;
import cn.aldevia.sdk.core.java.model.local.SyncPacket;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.jodah.expiringmap.ExpiringMap;

/**
 * 局域网设备的设备数据处理器
 */
public class XLinkCoreLocalDataInterceptor implements LocalDataInterceptor {
    private static final String TAG = "XLinkCoreLocalDataHandler";
    private CoreLocalDataListener listener;
    /**
     * Keys are MD5 digest strings of sync payloads; each entry expires 15 seconds after it is put,
     * so the same payload is accepted again after that.
     */
    private Map<String, Boolean> digestCache = ExpiringMap.builder().expiration(15L, TimeUnit.SECONDS).build();

    private boolean isCached(byte[] data) {
        // An empty digest is never stored by cacheDigest, so it never counts as cached.
        String md5 = StringUtil.getStringEmptyDefault(ByteUtil.digestMD5(data));
        return digestCache.containsKey(md5);
    }

    private void cacheDigest(byte[] data) {
        String md5 = StringUtil.getStringEmptyDefault(ByteUtil.digestMD5(data));
        if (md5.length() == 0) {
            XLog.d(TAG, "putBytesForCache data is null");
            return;
        }
        digestCache.put(md5, true);
    }

    public XLinkCoreLocalDataInterceptor(CoreLocalDataListener listener) {
        this.listener = listener;
    }

    public byte[] decrpyData(String deviceTag, byte[] data){
        return XLinkCoreDataDispatcher.getInstance().decryptLocalData(deviceTag, data);
    }

    @Override
    public boolean handleDataFromLocalDevice(String topic, byte[] data) {
        XLog.d(TAG, null, "handleDataFromLocalDevice receive topic = ", topic, " with data = ", ByteUtil.bytesToHex(data));
        boolean handleSuccess = false;
        String deviceTag = null;
        if (topic.endsWith("/datapoint/sync")){
            deviceTag = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(deviceTag)){
                handleSuccess = handleLocalSyncFromDevice(deviceTag, decrpyData(deviceTag, data));
            }
        }else if (topic.endsWith("/disconnect")){
            deviceTag = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(deviceTag)){
                handleSuccess = handleLocalDisconnectDevice(deviceTag, data);
            }
        }else if (topic.endsWith("/device/event")){
            deviceTag = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(deviceTag)){
                handleSuccess = handleLocalDeviceEvent(deviceTag, decrpyData(deviceTag, data));
            }
        }

        if (!handleSuccess) {
            XLog.w(TAG, null, "invalid topic device session id: ", topic);
        }

        return handleSuccess;
    }

    public boolean handleLocalDeviceEvent(String deviceTag, byte[] data){
        // A null decryption result, or a leading type other than 105 as read by
        // ByteUtil.byteToShort, rejects the payload.
        if (data == null || ByteUtil.byteToShort(data) != 105){
            return false;
        }
        EventPacket packet = ModelActionManager.parseBytes(EventPacket.class, data);
        if (packet != null && packet.events != null && listener != null){
            List<XLinkDeviceEvent> deviceEvents = new ArrayList<>();
            for (TLVFrameNewPacket frame : packet.events){
                deviceEvents.add(new XLinkDeviceEvent(frame.packetType, frame.packetLen, frame.packetValue));
            }
            listener.onHandleDeviceEvent(deviceTag, deviceEvents);
        }
        // Once the type check passes, true is returned even if parsing yields nothing or no
        // listener is set.
        return true;
    }

    public boolean handleLocalSyncFromDevice(String deviceTag, byte[] sync) {
        if (sync == null || ByteUtil.byteToShort(sync) != 11) {
            return false;
        }
        SyncPacket packet = ModelActionManager.parseBytes(SyncPacket.class, sync);

        if (packet != null && packet.hasDataPoint()){
            byte[] dataBytes = packet.payload;
            //是否通知所有数据通知
            if (!XLinkCoreSDK.getInstance().getXLinkCoreConfig().isNotifyAllUpdateEvent()){
                if (isCached(dataBytes)) {
                    return false;
                }
                cacheDigest(dataBytes);
            }

            // An empty parse result is not passed to the listener, but true is still returned.
            List<XLinkDataPoint> dataPoints = XLinkDataPoint.parseDataPoints(dataBytes, 1);
            if (dataPoints.size() != 0 && listener != null) {
                listener.onHandleDataPointUpdate(deviceTag, dataPoints);
            }
        }
        return true;

    }

    public boolean handleLocalDisconnectDevice(String deviceTag, byte[] disconnectPacketBytes){
        // The type must read as 7. The parsed packet's reason goes to XLinkCoreDeviceManager with
        // the tag as the client id.
        if (ByteUtil.byteToShort(disconnectPacketBytes) != 7){
            return false;
        }else{
            DisconnectPacket disconnectPacket = ModelActionManager.parseBytes(DisconnectPacket.class, disconnectPacketBytes);
            XLog.d(TAG, null, "client request disconnect = ", deviceTag, " for reason = ", disconnectPacket.reason);
            XLinkCoreDeviceManager.getInstance().disconnectDeviceByClientId(disconnectPacket.reason, deviceTag);
            return true;
        }
    }
}
