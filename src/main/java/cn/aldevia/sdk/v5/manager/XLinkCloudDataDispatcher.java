/*
 * Routes incoming cloud data. Data points go straight to the data point manager for the device
 * with the matching serial number. Event notifications are posted to a handler on the given
 * looper, where they are copied into EventNotify objects and passed to the connection manager's
 * listeners. System events of type 5 whose parsed reason is 1 trigger a single-sign-on kick-off.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.core.model.KickOffPacket;
import cn.aldevia.sdk.core.model.KickOffPacketPacketParser;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Arrays;
import java.util.List;

public class XLinkCloudDataDispatcher {
    private static final String TAG = "XLinkCloudDataDispatcher";

    private XHandlerable handlerable;

    /**
     * Binds a handler to the looper with HandlerAction installed before preparing the looper, so
     * posted event messages are handled.
     */
    public XLinkCloudDataDispatcher(XLooperable looper) {
        handlerable = XLinkHandlerHelper.getInstance().getHandlerable(looper);
        handlerable.setXHandleMsgAction(new HandlerAction());
        XLinkHandlerHelper.getInstance().prepareLooperable(handlerable, handlerable.getXLooper());
    }

    public void handleCloudDataPoints(int deviceId, String serialNumber, List<XLinkDataPoint> dps) {
        XLog.d(TAG, "handleCloudSyncFromCloud dispatcher device id = " + deviceId + " with dps = " + Arrays.toString(dps.toArray()));
        // The device is found by serial number; deviceId is only logged. Points for an unknown
        // device are dropped.
        XDevice device = XLinkDeviceManager.getInstance().getDevice(serialNumber);
        if (device != null) {
            XLinkDataPointManager.getInstance().updateDataPoints(device, 2, dps);
        }
    }

    /**
     * Shared between dispatchEventNotify, which sends the message, and HandlerAction, which
     * matches it.
     */
    private static final int MSG_EVENT_NOTIFY = 101;

    /**
     * Null is ignored. Posting moves the listener calls onto the looper's thread.
     */
    public void dispatchEventNotify(XLinkCoreEventNotify eventNotify) {
        if (eventNotify != null) {
            XMessageable message = XLinkHandlerHelper.getInstance().getMessageable(MSG_EVENT_NOTIFY, eventNotify);
            handlerable.sendXMessage(message);
        }
    }

    public void handleSysEvent(XLinkCoreSysEvent event) {
        // event type 5: kick off
        if (event.matchEventType(5)) {
            // A payload that fails to parse, or a kick-off reason other than 1, is ignored.
            KickOffPacket packet = KickOffPacketPacketParser.parse(event.eventPayload);
            if (packet != null) {
                if (packet.reason == 1) {
                    XLog.d(TAG, "[warning]-------- recv cloud kick off event: " + ByteUtil.bytesToHex(event.eventPayload));
                    XLinkUserManager.getInstance().singleSignKickOff();
                }
            }
        }
    }

    public static class HandlerAction implements XMsgHandleAction {
        @Override
        public boolean handleMessage(XHandlerable xHandlerable, XMessageable xMessageable) {
            // Every message returns true, including messages with other ids, which are otherwise
            // ignored.
            if (xMessageable.getMsgId() == MSG_EVENT_NOTIFY) {
                XLinkCoreEventNotify eventNotifyCore = (XLinkCoreEventNotify) xMessageable.getObj();
                EventNotify eventNotify = new EventNotify();
                eventNotify.messageType = eventNotifyCore.messageType;
                eventNotify.payload = eventNotifyCore.payload;
                eventNotify.fromType = eventNotifyCore.fromType;
                eventNotify.fromId = eventNotifyCore.fromId;
                eventNotify.notifyFlags = eventNotifyCore.notifyFlags;

                // A length is read from the start of the payload, and the log shows that many
                // bytes starting at offset 2. Listeners receive the whole payload, length bytes
                // included.
                short size = ByteUtil.byteToShort(eventNotify.payload);
                XLog.d(TAG, "EventNotify:" + StringUtil.getStringEmptyDefault(eventNotify.payload, 2, size));
                XLinkCloudConnectionManager.getInstance().handleEventNotify(eventNotify);
            }
            return true;
        }

        private HandlerAction() {}
    }
}
