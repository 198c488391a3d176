/*
 * Singleton that schedules and sends device discovery broadcasts over UDP and an MQTT-SN gateway.
 * startBroadcast creates one Timer and a send task that drains mPro6BroadcastQueue. Depending on
 * the supported protocol flags, it also adds a v5 task that queues a placeholder holder and a v6
 * task that queues every holder in mPro6SearchProducts. Pid-list scan tasks are added and removed
 * with reference counts, and producers add to the queue under its lock. The send task calls
 * broadcastScan per holder, which picks an MQTT advertisement or a UDP discover packet by pid, and
 * stopBroadcast clears all collections and cancels the tasks and the timer.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreConfig;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.local.FrameDeviceInfo;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceConnect;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceDiscover;
import cn.aldevia.sdk.core.java.mqtt.XLinkMqttManager;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import org.eclipse.paho.mqttsn.gateway.Gateway;

import java.nio.BufferUnderflowException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 负责设备广播
 */
public enum XLinkAdvertiser {
    INSTANCE;

    /**
     * Bits used both in the supported-flags value and in DeviceHolder.flags: 0x01 enables v5
     * obscure scanning, 0x02 v6 exact scanning, and 0x04 marks an exact search request.
     */
    public static final int FLAG_MASK_SCANNING_OBSCURELY = 0x01;
    public static final int FLAG_MASK_SCANNING_EXACTLY = 0x02;
    public static final int FLAG_MASK_SEARCHING_EXACTLY = 0x04;

    /**
     * v5 MQTT广播时间间隔
     */
    static final int BROADCAST_INTERVAL_V5 = 9982;

    /**
     * v6 UDP广播时间间隔
     */
    static final int BROADCAST_INTERVAL_V6 = 10027;

    /**
     * 数据队列检查时间间隔
     */
    static final int BROADCAST_INTERVAL_TASK = 1234;

    /**
     * v5广播使用的占位pid
     */
    static final String PID_ONLY_FOR_V5 = "this is a pid using for v5 broadcast";

    /**
     * 设备持有者，v5使用预设值
     */
    static final DeviceHolder DEVICE_HOLDER_FOR_V5 = new DeviceHolder(null, PID_ONLY_FOR_V5);

    /**
     * 集合，包含v5扫描的pid
     */
    static final Collection<String> PIDS_FOR_V5 = Collections.singleton(PID_ONLY_FOR_V5);

    static final String TAG = "XLinkAdvertiser";

    /**
     * 支持的协议版本标志，默认只进行精准扫描
     */
    private int mSupportedFlags = FLAG_MASK_SCANNING_EXACTLY;

    /**
     * 扫描与发送广播的timer
     */
    private Timer mBroadcastTimer;

    /**
     * mqtt广播task
     */
    private MQTTBroadcastTask mMqttBroadcastTask;

    /**
     * 刷新队列同步任务
     */
    private RefreshQueueSearchTask mRefreshSearchTask;

    /**
     * 发送广播任务
     */
    private SendBroadcastTask mSendBroadcastTask;

    /**
     * 延时继续任务发现任务
     */
    private ContinueDiscoverTask mContinueDiscoverTask;

    /**
     * 刷新队列刷新任务
     */
    private Map<RefreshQueueScanTask, Integer> mRefreshScanTasks;

    /**
     * 搜索的设备，由刷新任务定时加入广播队列
     */
    final HashMap<Integer, DeviceHolder> mPro6SearchProducts = new HashMap<>();

    /**
     * 扫描的pid集合
     */
    final Set<DeviceHolder> mPro6ScanPids = new HashSet<>();

    /**
     * 等待发送的广播队列
     */
    final Set<DeviceHolder> mPro6BroadcastQueue = new HashSet<>();

    /**
     * 清除广播的设备
     */
    private void clearBroadcastDevice() {
        // Each collection is cleared under its own lock, matching the locks the timer tasks take.
        // Scan tasks are cancelled before the map is emptied, since a cancelled TimerTask never
        // runs again.
        XLog.d(TAG, "clear broadcast devices");
        synchronized (mPro6SearchProducts) {
            mPro6SearchProducts.clear();
        }
        synchronized (mPro6ScanPids) {
            mPro6ScanPids.clear();
        }
        synchronized (mPro6BroadcastQueue) {
            mPro6BroadcastQueue.clear();
        }
        synchronized (this) {
            if (mRefreshScanTasks != null) {
                for (RefreshQueueScanTask task : mRefreshScanTasks.keySet()) {
                    task.cancel();
                }
                mRefreshScanTasks.clear();
            }
        }
    }

    /**
     * 根据设备创建对应的协议发现数据结构
     *
     * @param mac => 目标mac值
     * @param pid => 目标设备pid值
     * @return
     */
    private FrameDeviceInfo createDiscoverFrame(String mac, String pid) {
        // The frame carries only the target mac and pid.
        return new FrameDeviceInfo().setMac(mac).setPid(pid);
    }

    /**
     * 取消v6的刷新任务与继续发现任务
     */
    private void deinitAdvertiserForv6() {
        // The fields are nulled after cancelling so that the init methods create fresh tasks,
        // because a TimerTask cannot be scheduled a second time.
        XLog.d(TAG, "unsupported v6 and deinit all relevant tasks");
        if (mRefreshSearchTask != null) {
            mRefreshSearchTask.cancel();
            mRefreshSearchTask = null;
        }
        if (mContinueDiscoverTask != null) {
            mContinueDiscoverTask.cancel();
            mContinueDiscoverTask = null;
        }
    }

    /**
     * 取消v5的mqtt广播任务
     */
    private void deinitAdvertiserForv5() {
        XLog.d(TAG, "unsupported v5 and deinit all relevant tasks");
        if (mMqttBroadcastTask != null) {
            mMqttBroadcastTask.cancel();
            mMqttBroadcastTask = null;
        }
    }

    public static XLinkAdvertiser getInstance() {
        return INSTANCE;
    }

    /**
     * Uses mBroadcastTimer, so it must run after startBroadcast has created the timer. The null
     * check keeps a single v5 task scheduled across repeated starts.
     */
    private void initAdvertiserForv5() {
        if (mMqttBroadcastTask == null) {
            XLog.d(TAG, "init mqtt broadcast task and schedule for v5");
            mMqttBroadcastTask = new MQTTBroadcastTask();
            mBroadcastTimer.scheduleAtFixedRate(mMqttBroadcastTask, 0, BROADCAST_INTERVAL_V5);
        }
    }

    /**
     * 启动v6的定时搜索任务
     */
    private void initAdvertiserForv6() {
        // Same guard as the v5 setup, so an existing search task is reused and keeps its paused
        // state.
        if (mRefreshSearchTask == null) {
            XLog.d(TAG, "init refresh search devices task and schedule for v6");
            mRefreshSearchTask = new RefreshQueueSearchTask();
            mBroadcastTimer.scheduleAtFixedRate(mRefreshSearchTask, 0, BROADCAST_INTERVAL_V6);
        }
    }

    /**
     * 添加扫描的pid集合，按刷新间隔定时广播，相同的任务只增加引用计数
     *
     * @param refreshInterval => 刷新时间间隔
     * @param pids            => 扫描的所有pid集合
     */
    public void addScanDevicePids(int refreshInterval, Collection<String> pids) {
        // Ignored until startBroadcast has created the timer, and also ignored for non-positive
        // intervals or empty lists.
        if (mBroadcastTimer != null && refreshInterval > 0 && !CommonUtil.isEmpty(pids)) {
            synchronized (this) {
                if (mRefreshScanTasks == null) {
                    mRefreshScanTasks = new HashMap<>();
                }
                // 只有支持v6的协议才允许精准查找
                if ((mSupportedFlags & FLAG_MASK_SCANNING_EXACTLY) > 0) {
                    RefreshQueueScanTask task = RefreshQueueScanTask.createForPids(refreshInterval, pids);
                    // A fresh task is built only to look up an equal one. HashMap.put keeps an
                    // existing key object, so the map still holds the instance that was scheduled,
                    // and only a new entry gets scheduled. Example: two calls with (5000, [p1])
                    // leave one scheduled task with count 2.
                    Integer refCount = mRefreshScanTasks.get(task);
                    // 已有相同任务时不再重复调度
                    boolean isNew = refCount == null;
                    if (refCount == null) {
                        refCount = 1;
                    } else {
                        refCount += 1;
                    }
                    mRefreshScanTasks.put(task, refCount);
                    if (isNew && task.scheduledExecutionTime() == 0) {
                        mBroadcastTimer.scheduleAtFixedRate(task, 0, refreshInterval);
                    }
                }
                // 只有支持v5的协议才允许启动后台扫描
                if ((mSupportedFlags & FLAG_MASK_SCANNING_OBSCURELY) > 0) {
                    // The obscure task is stored with count 0, so a single matching removal
                    // cancels it however often it was added. Because mode 1 matches on interval
                    // alone, removing any pid list at that interval also cancels it.
                    RefreshQueueScanTask task = RefreshQueueScanTask.createObscure(refreshInterval);
                    boolean isNew = !mRefreshScanTasks.containsKey(task);
                    mRefreshScanTasks.put(task, 0);
                    if (isNew && task.scheduledExecutionTime() == 0) {
                        mBroadcastTimer.scheduleAtFixedRate(task, 0, refreshInterval);
                    }
                }
            }
        }
    }

    /**
     * 广播扫描指定mac地址与pid的设备，v5占位pid时通过mqtt广播
     *
     * @param mac => 目标mac地址
     * @param pid => 目标pid地址
     */
    public void broadcastScan(String mac, String pid) {
        // The placeholder pid selects the MQTT path, where the local gateway advertises once if it
        // is connected and nothing is sent otherwise. Any other pid becomes a discover TLV inside
        // an outer packet, broadcast over UDP.
        if (PID_ONLY_FOR_V5.equals(pid)) {
            Gateway gw = XLinkMqttManager.getInstance().getLocalGateway();
            if (gw != null && gw.isConnected()) {
                XLog.d(TAG, "broadcast advertisement for mqtt once");
                gw.broadcastAdvertisement();
            }
        } else {
            try {
                FrameDeviceInfo discover = createDiscoverFrame(mac, pid);
                TlvDeviceDiscover deviceDiscover = new TlvDeviceDiscover()
                        .setMsgId(XLinkUdpServerManager.getInstance().getNewMsgId())
                        .setProtocolVersion(ProtocolManager.getInstance().getProtocolVersion())
                        .setFrameDeviceDiscovers(discover);
                XLog.d(TAG, null, "v6 scan device mac = ", mac, ",pid = ", pid);
                // Serialized twice: first the discover TLV, then an outer packet whose payload is
                // those bytes.
                byte[] original = ModelActionManager.packetModel2Bytes(deviceDiscover);
                byte[] deviceDiscoverV6XLinkPacket = ModelActionManager.packetModel2Bytes(new XLinkPacket()
                        .setPayload(original));
                XLinkUdpServerManager.getInstance().sendBroadcastUdpMessage(deviceDiscoverV6XLinkPacket);
            } catch (BufferUnderflowException ex) {
                XLog.w(TAG, ex, "packet discover packet fail");
            }
        }
    }

    /**
     * 取消发现设备，清除对应的发现模式，没有剩余模式时从列表中移除
     *
     * @param mac  => 目标mac值
     * @param pid  => 目标pid值
     * @param flag => 发现模式
     */
    public void cancelDiscoverDevice(String mac, String pid, int flag) {
        // Empty pids are ignored. The given mode bits are cleared from the holder, and it is
        // removed only when no bits remain or it had none. Example: flags 0x06 cancelled with 0x04
        // leaves 0x02 and keeps the holder; cancelling 0x02 next removes it.
        if (!StringUtil.isEmpty(pid)) {
            synchronized (mPro6SearchProducts) {
                DeviceHolder holder = mPro6SearchProducts.get(DeviceHolder.computeKey(mac, pid));
                if (holder == null) {
                    mPro6SearchProducts.remove(DeviceHolder.computeKey(mac, pid));
                } else {
                    // The compound assignment updates holder.flags in place before the zero test.
                    if (holder.flags != 0 && (holder.flags &= ~flag) != 0) {
                        return;
                    }
                    mPro6SearchProducts.remove(DeviceHolder.computeKey(mac, pid));
                }
            }
        }
    }

    /**
     * 继续发现设备
     */
    public void continueDiscoverDevices() {
        // Only acts when the v6 search task exists.
        if (this.mRefreshSearchTask != null) {
            this.mRefreshSearchTask.resume();
        }
    }


    /**
     * 发现指定设备
     *
     * @param mac  => 目标mac值
     * @param pid  => 目标pid值
     * @param flag => 发现模式
     */
    public void discoverDevice(String mac, String pid, int flag) {
        // Adds the mode bits to an existing holder or a new one and stores it under its hash,
        // which equals computeKey(mac, pid). It then copies every searched holder into the
        // broadcast queue at once, so the next send run covers them without waiting for the v6
        // refresh task.
        if (!StringUtil.isEmpty(pid)) {
            synchronized (mPro6SearchProducts) {
                final int key = DeviceHolder.computeKey(mac, pid);
                DeviceHolder holder = mPro6SearchProducts.get(key);
                if (holder == null) {
                    holder = new DeviceHolder(mac, pid);
                }
                holder.flags |= flag;
                this.mPro6SearchProducts.put(holder.hashCode(), holder);
                // Search map first, then queue: the same order the v6 refresh task takes, so the
                // two threads never lock in opposite order.
                synchronized (XLinkAdvertiser.getInstance().mPro6BroadcastQueue) {
                    XLinkAdvertiser.getInstance().mPro6BroadcastQueue.addAll(XLinkAdvertiser.getInstance().mPro6SearchProducts.values());
                }
            }
        }
    }

    /**
     * 暂停发现新设备
     *
     * @param delay => 毫秒
     */
    public void pauseDiscoverDevices(int delay) {
        // Requires a running v6 search task and timer. A later call cancels any pending
        // ContinueDiscoverTask and schedules a new one, so only the most recent delay is
        // scheduled.
        if (delay > 0 && mRefreshSearchTask != null && mBroadcastTimer != null) {
            if (mContinueDiscoverTask != null) {
                mContinueDiscoverTask.cancel();
            }
            mContinueDiscoverTask = new ContinueDiscoverTask();
            mRefreshSearchTask.pause();
            mBroadcastTimer.schedule(mContinueDiscoverTask, delay);
        }
    }

    /**
     * 删除扫描的pid集合，引用计数归零时取消对应任务
     *
     * @param pids => 删除的pid
     */
    public void removeScanDevicePids(int refreshInterval, Collection<String> pids) {
        // Walks every task and decrements each one equal to (interval, pids). Example: count 2
        // becomes 1 and keeps running, while count 1, or the obscure task's 0, cancels the task.
        if (mBroadcastTimer != null && !CommonUtil.isEmpty(pids)) {
            synchronized (this) {
                if (mRefreshScanTasks != null) {
                    Iterator<Map.Entry<RefreshQueueScanTask, Integer>> iter = mRefreshScanTasks.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<RefreshQueueScanTask, Integer> entry = iter.next();
                        RefreshQueueScanTask task = entry.getKey();
                        Integer refCount = entry.getValue();
                        if (task.equals(refreshInterval, pids)) {
                            if (refCount - 1 <= 0) {
                                task.cancel();
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while walking the entry set.
                                iter.remove();
                            } else {
                                entry.setValue(refCount - 1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 向设备发送连接UDP包，但不负责监听连接返回
     *
     * @param localAddress => 设备ip地址
     * @param mac          => 目标mac地址
     * @param pid          => 目标pid的地址
     */
    public void requestConnectDevice(String localAddress, String mac, String pid) {
        // Without a local gateway nothing is sent. Otherwise a connect TLV is built from the
        // gateway id and port, the protocol version and a fresh message id, then wrapped in an
        // outer packet as broadcastScan does. It is sent by unicast UDP to port 10000 of the
        // device address, and no reply is awaited here.
        Gateway gw = XLinkMqttManager.getInstance().getLocalGateway();
        if (gw == null) {
            return;
        }
        int ssid = gw.getConfig().getGatewayId();
        int gwPort = gw.getConfig().getPort();

        TlvDeviceConnect connect = new TlvDeviceConnect();
        connect.gatewayId = ByteUtil.intSubLastByte(ssid);
        connect.protocolVersion = ProtocolManager.getInstance().getProtocolVersion();
        connect.connectedPort = ByteUtil.intSubLastShort(gwPort);
        connect.msgId = XLinkUdpServerManager.getInstance().getNewMsgId();
        connect.packetType = 3;
        try {
            byte[] origin = ModelActionManager.packetModel2Bytes(connect);
            byte[] connectBytes = ModelActionManager.packetModel2Bytes(new XLinkPacket().setPayload(origin));

            XLog.d(TAG, "v6 udp connect original - device ip = " + localAddress + " mac = " + mac + ",pid = " + pid + ", connect to gwport=" + gwPort);
            XLinkUdpServerManager.getInstance().sendUdpMessage(localAddress, 10000, connectBytes);
        } catch (BufferUnderflowException ex) {
            // A serialization failure only prints the stack trace and sends nothing.
            ex.printStackTrace();
        }

    }

    /**
     * 开始广播，按支持的协议版本初始化对应任务
     */
    public void startBroadcast() {
        // Locks INSTANCE, the same monitor as the synchronized(this) blocks around the scan-task
        // map. Repeated calls reuse the timer and send task and re-read the config, adding or
        // cancelling protocol tasks to follow the current flags. For example, 0x03 starts both the
        // v5 and v6 tasks, while 0x02 starts v6 and cancels any v5 task.
        XLog.d(TAG, "start xlink advertiser broadcast");
        synchronized (INSTANCE) {
            if (mBroadcastTimer == null) {
                XLog.d(TAG, "init broadcast timer");
                mBroadcastTimer = new Timer();
            }
            if (mSendBroadcastTask == null) {
                XLog.d(TAG, "init send broadcast task");
                mSendBroadcastTask = new SendBroadcastTask();
                // The send task checks the queue every BROADCAST_INTERVAL_TASK ms. A Timer runs
                // all its tasks on one thread, so the pauses between packets delay the other
                // tasks.
                mBroadcastTimer.scheduleAtFixedRate(mSendBroadcastTask, 0, BROADCAST_INTERVAL_TASK);
            }
            XLinkCoreConfig config = XLinkCoreSDK.getInstance().getXLinkCoreConfig();
            // config为空时不支持任何协议
            mSupportedFlags = config != null ? config.getProtocolVersionSupportedFlags() : 0;
            if ((mSupportedFlags & FLAG_MASK_SCANNING_EXACTLY) > 0) {
                initAdvertiserForv6();
            } else {
                deinitAdvertiserForv6();
            }
            if ((mSupportedFlags & FLAG_MASK_SCANNING_OBSCURELY) > 0) {
                initAdvertiserForv5();
            } else {
                deinitAdvertiserForv5();
            }
        }
    }

    /**
     * 停止设备广播，清理所有后台线程以及定时器，还原所有数据
     */
    public void stopBroadcast() {
        XLog.d(TAG, "stop xlink advertiser broadcast");
        synchronized (INSTANCE) {
            // Collections are cleared and tasks cancelled before the timer. After Timer.cancel
            // nothing more can be scheduled on it, so the field is nulled and startBroadcast
            // builds a new timer and new tasks.
            clearBroadcastDevice();
            deinitAdvertiserForv5();
            deinitAdvertiserForv6();
            if (mBroadcastTimer != null) {
                mBroadcastTimer.cancel();
                mBroadcastTimer = null;
            }
            if (mSendBroadcastTask != null) {
                mSendBroadcastTask.cancel();
                mSendBroadcastTask = null;
            }
        }
    }

    /**
     * 更新本地广播地址
     */
    public void updateBroadcastAddress() {
        // Called by the send task before each batch, so broadcasts use the current local address.
        XLinkUdpServerManager.getInstance().updateLocalAddress();
    }

    /**
     * 以精准搜索模式取消发现设备
     *
     * @param mac => 目标mac地址
     * @param pid => 目标pid地址
     */
    public void cancelDiscoverDevice(String mac, String pid) {
        // Shorthand for cancelling with the exact-search mode bit.
        this.cancelDiscoverDevice(mac, pid, FLAG_MASK_SEARCHING_EXACTLY);
    }

    /**
     * 以精准搜索模式发现设备
     *
     * @param mac => 发现设备mac地址
     * @param pid => 发现pid地址
     */
    public void discoverDevice(String mac, String pid) {
        // Shorthand for discovering with the exact-search mode bit.
        this.discoverDevice(mac, pid, FLAG_MASK_SEARCHING_EXACTLY);
    }

}
