/*
 * Singleton that runs a UDP server on port 10000, turns incoming packets with an xlink header into
 * typed models, and hands them to registered listeners on a separate handler looper.
 * ServerUdpDataHandler parses each datagram and picks a model from the type at the start of the
 * payload. It fills a pooled UdpDataHolder and posts it to mHandler. HandleUdpDataAction then
 * calls every listener and puts the holder back in the pool. Packets are only delivered between
 * start, which creates the handler and loads the local and broadcast addresses, and stop, which
 * releases the handler and drops all listeners.
 */
package cn.aldevia.sdk.core.java.xlinkpro;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.common.socket.UdpDataListener;
import cn.aldevia.sdk.common.socket.UdpServer;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.ParseAction;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.model.local.TlvSendSubKeyResult;
import cn.aldevia.sdk.core.java.model.local.TlvSubCodeState;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.net.DatagramPacket;
import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public enum  XLinkUdpServerManager {
    INSTANCE;

    /**
     * Written into mLocalAddress[1] before CommonUtil looks up the subnet broadcast address, so
     * broadcasts use this address if that lookup leaves the slot unchanged.
     */
    public static final String ANY_LOCAL_ADDRESS = "255.255.255.255";

    private static final String  TAG = "XLinkUdpServerManager";
    //udp server的port
    public static final int UDP_SERVER_PORT = 10000;
    //udp 广播给设备的port
    public static final int UDP_BROADCAST_TO_DEVICE_PORT = 10000;
    /**
     * Both slots stay null until updateLocalAddress first runs, so sendBroadcastUdpMessage before
     * start passes a null address to the server.
     */
    private final String [] mLocalAddress = new String[2];
    /**
     * Non-null only between start and stop; onRevData posts nothing while it is null.
     */
    private XHandlerable mHandler;
    private final ServerUdpDataHandler mUDPDataHandler = new ServerUdpDataHandler();

    private final Set<XLinkUdpDataListener> mUdpDataListeners = new HashSet<>();

    /**
     * Pool of reused holders, always accessed under its own lock: onRevData takes one or creates
     * one, and handleMessage returns it after the listeners have run.
     */
    private final Queue<UdpDataHolder> mDataQueuces = new LinkedList<>();

    private UdpServer mServer = UdpServer.newServer()
            .setPort(UDP_SERVER_PORT);

    AtomicInteger mMsgId = new AtomicInteger(1);

    public static XLinkUdpServerManager getInstance() {
        return INSTANCE;
    }

    public boolean addUdpDataListener(XLinkUdpDataListener listener) {
        if (listener != null) {
            synchronized (mUdpDataListeners) {
                return mUdpDataListeners.add(listener);
            }
        }
        return false;
    }

    public String getLocalBroadcastAddress() {
        return mLocalAddress[1];
    }

    /**
     * Ids start at 1. The value Short.MAX_VALUE is still returned and then the counter resets, so
     * 32766, 32767, 0, 1 follow each other.
     */
    public short getNewMsgId() {
        int result  = mMsgId.getAndIncrement();
        if (result >= Short.MAX_VALUE) {
            mMsgId.set(0);
        }
        return (short) result;
    }

    public boolean removeUdpDataListener(XLinkUdpDataListener listener) {
        if (listener != null) {
            synchronized (mUdpDataListeners) {
                return mUdpDataListeners.remove(listener);
            }
        }
        return false;
    }

    public boolean sendBroadcastUdpMessage(byte [] data) {
        return sendUdpMessage(mLocalAddress[1], UDP_BROADCAST_TO_DEVICE_PORT, data);
    }

    public boolean sendUdpMessage(String ip, int port, byte [] bytes) {
        return mServer.sendMsg(ip, port, bytes);
    }

    /**
     * The handler is built only once, even across repeated start calls, but the addresses are
     * refreshed on every call.
     */
    public synchronized void start() {
        if (mHandler == null) {
            // Listeners then run on this handler's looper instead of inside onRevData.
            mHandler = XLinkHandlerHelper.getInstance().getHandlerable(XLinkHandlerHelper.getInstance().newIndependentLooperable());
            mHandler.setXHandleMsgAction(new HandleUdpDataAction());
            XLinkHandlerHelper.getInstance().prepareLooperable(mHandler, mHandler.getXLooper());
        }

        updateLocalAddress();
        XLog.d(TAG, null, "first get ip with broadcast ", Arrays.toString(mLocalAddress));
        mServer.addUdpDataListener(mUDPDataHandler);
        mServer.start();
    }

    /**
     * Listeners are cleared, so callers must register again after a restart.
     */
    public synchronized void stop() {
        mServer.removeUdpDataListener(mUDPDataHandler);
        mServer.stop();
        mUdpDataListeners.clear();
        if (mHandler != null) {
            mHandler.releaseXHandler();
            mHandler = null;
        }
    }

    //获取的ipAddress[0]   为本机地址      ipAddress[1]   为广播地址
    public void updateLocalAddress() {
        // Resetting first keeps a stale local IP or broadcast address from surviving a lookup that
        // fails to set them.
        mLocalAddress[0] = null;
        mLocalAddress[1] = ANY_LOCAL_ADDRESS;
        CommonUtil.getIpAndSubnetworkBroadcastAddress(mLocalAddress);
    }

    /**
     * Accepts exactly the values 1 through 7.
     */
    private boolean isValidPacketType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return true;
        }
        return false;
    }

    /**
     * Carries one decoded message from the receive side to the handler; instances are recycled
     * through mDataQueuces.
     */
    public static class UdpDataHolder {
        public String ip;
        public int port;
        public short type;
        public Object action;

        private UdpDataHolder() {}
    }

    public class ServerUdpDataHandler implements UdpDataListener {

        private ServerUdpDataHandler() {}

        @Override
        public void onRevData(DatagramPacket packet) {
            int port = packet.getPort();
            String ip = StringUtil.bytesToIp(packet.getAddress().getAddress());
            byte [] data = packet.getData();
            // Datagrams without the xlink header are dropped without logging.
            if (ProtocolConstant.isXLinkHeaderPacket(data)) {
                try {
                    XLinkPacket xLinkPacket = ModelActionManager.parseBytes(XLinkPacket.class, data);
                    if (xLinkPacket == null) {
                        return;
                    }
                    ParseAction model = null;
                    // The payload's leading bytes serve both as the type here and as the start of
                    // the TLV model parsed below.
                    short type = ByteUtil.byteToShort(xLinkPacket.payload);
                    // Only types 1 to 7 pass this check; types 1, 3, 4 and 5 pass but get no
                    // model and are dropped.
                    if (isValidPacketType(type)) {
                        switch (type) {
                            case 2:
                                model = ModelActionManager.parseBytes(TlvDeviceNotify.class, xLinkPacket.payload);
                                break;
                            case 6:
                                model = ModelActionManager.parseBytes(TlvSendSubKeyResult.class, xLinkPacket.payload);
                                break;
                            case 7:
                                model = ModelActionManager.parseBytes(TlvSubCodeState.class, xLinkPacket.payload);
                                break;
                        }
                        if (model != null) {
                            // The holder is filled and posted under the pool lock, so it cannot be
                            // handed out twice while it is being set up.
                            synchronized (mDataQueuces) {
                                UdpDataHolder holder = mDataQueuces.poll();
                                if (holder == null) {
                                    holder = new UdpDataHolder();
                                }
                                holder.ip = ip;
                                holder.port = port;
                                holder.type = type;
                                holder.action = model;
                                // If the handler is gone, the holder is neither posted nor
                                // returned to the pool; it is simply discarded.
                                if (mHandler != null) {
                                    // The holder rides as the message object and handleMessage
                                    // casts it back.
                                    XMessageable message = XLinkHandlerHelper.getInstance().getMessageable(272, holder);
                                    mHandler.sendXMessage(message);
                                }
                            }
                        }
                    }
                } catch (BufferUnderflowException e) {
                    e.printStackTrace();
                    XLog.d(TAG, "rev data but parse error and abandoned: " + ByteUtil.bytesToHex(data));
                }
            }
        }
    }

    public class HandleUdpDataAction implements XMsgHandleAction {

        private HandleUdpDataAction() {}

        @Override
        public boolean handleMessage(XHandlerable xHandlerable, XMessageable xMessageable) {
            UdpDataHolder holder = (UdpDataHolder) xMessageable.getObj();
            // Listeners are called under the set lock over a copy of the set, so a listener may
            // add or remove a listener from here without disturbing the iteration.
            synchronized (mUdpDataListeners) {
                for (XLinkUdpDataListener listener : new HashSet<>(mUdpDataListeners)) {
                    listener.handleUdpData(holder.type, holder.ip, holder.port, holder.action);
                }
            }
            // Recycling happens only after every listener has returned, so a listener must not
            // keep the holder itself, only the values it was given.
            synchronized (mDataQueuces) {
                mDataQueuces.add(holder);
            }
            // The listeners' boolean results are ignored.
            return false;
        }
    }
}
