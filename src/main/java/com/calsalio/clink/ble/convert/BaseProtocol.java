/*
 * Shared base for the BLE protocols: subclasses fill reqBleMsg with attributes and serialize it
 * through build, while incoming frames go through parse. parse() pushes each frame into a bounded
 * queue and uses the parsing flag to keep a single drain task on the thread pool. That task
 * classifies each frame with resBleMsg.header.parseHeader and gathers the payloads of a
 * multi-frame message in resBaos. On END or ONE_FRAME it hands the assembled bytes to the
 * ProtocolCallback, and on ERROR it reports onError(0), so callbacks run on a pool thread.
 */
package com.calsalio.clink.ble.convert;

import com.calsalio.clink.ble.callback.ProtocolCallback;
import com.calsalio.clink.ble.util.Logc;
import com.calsalio.clink.ble.util.HexUtil;
import com.calsalio.clink.ble.util.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述： 所有协议的基类，子类直接组装消息头和属性，其余公共的消息组装和解析均交由本类处理
 *
 */
public abstract class BaseProtocol implements Protocol {

    protected static String TAG = "BaseProtocol";

    protected int msgId;
    protected BleMessage reqBleMsg;
    protected BleMessage resBleMsg;
    protected ProtocolCallback protocolCallback;
    protected String ssid;
    protected String password;
    protected String bssid;

    /**
     * Holds at most 128 frames; parse() uses a non-blocking offer, so a frame that arrives while
     * the queue is full is dropped and only logged.
     */
    private LinkedBlockingQueue<byte[]> parseQueue;

    /**
     * True while a parse task is scheduled or running on the thread pool.
     */
    private final AtomicBoolean parsing = new AtomicBoolean(true);

    /**
     * Collects the payloads of the message being reassembled; only the drain task touches it, and
     * a START or ONE_FRAME frame discards whatever it held.
     */
    private ByteArrayOutputStream resBaos = new ByteArrayOutputStream();

    /**
     * 设置协议解析对外回调
     */
    public void setProtocolCallback(ProtocolCallback pcb) {
        this.protocolCallback = pcb;
    }

    /**
     * 设置路由器信息
     *
     * @param ssid
     * @param pwd
     */
    public void setRouterInfo(String ssid, String pwd) {
        this.ssid = ssid;
        this.password = pwd;
    }

    public void setRouterInfo(String ssid, String pwd, String bssid) {
        this.ssid = ssid;
        this.password = pwd;
        this.bssid = bssid;
    }

    /**
     * Each instance runs its parse task on the thread pool; the task drains the queue and ends,
     * and parse() schedules it again when new frames arrive.
     */
    public BaseProtocol() {
        this.reqBleMsg = new BleMessage();
        reqBleMsg.header = new MsgHeader();
        reqBleMsg.attrs = new ArrayList<ProtocolAttr>();
        this.resBleMsg = new BleMessage();
        resBleMsg.header = new MsgHeader();
        resBleMsg.attrs = new ArrayList<ProtocolAttr>();
        parseQueue = new LinkedBlockingQueue<>(128);
        ThreadPool.execute(parseRunnable);
    }

    /**
     * The opcode argument is not used; the result is whatever attributes were added to reqBleMsg
     * since the last reset.
     */
    public byte[] build(int opcode) {
        return reqBleMsg.build();
    }

    public ProtocolAttr buildAttr(int type, int length, String value) {
        ProtocolAttr attr = new ProtocolAttr();
        attr.type = type;
        attr.length = length;
        attr.value = value;
        return attr;
    }

    public BleMessage getReqBleMsg() {
        return reqBleMsg;
    }

    public BleMessage getResBleMsg() {
        return resBleMsg;
    }

    /**
     * 解析蓝牙数据
     *
     * @param value
     */
    public void parse(byte[] value) {
        if (!parseQueue.offer(value)) {
            Logc.info(TAG, "protocol->data offer failed!");
        }
        if (parsing.compareAndSet(false, true)) {
            ThreadPool.execute(parseRunnable);
        }
    }

    private Runnable parseRunnable = new Runnable() {

        @Override
        public void run() {
            while (true) {
                try {
                    byte[] res = parseQueue.poll();
                    if (res == null) {
                        // Clearing the flag and then re-checking covers a frame offered after
                        // poll() returned null while parsing was still true: that parse() call
                        // scheduled nothing, so this task goes on if it wins the flag back, and
                        // otherwise the newly scheduled task takes the frame.
                        parsing.set(false);
                        if (parseQueue.isEmpty() || !parsing.compareAndSet(false, true)) {
                            return;
                        }
                        continue;
                    }
                    ParseState state = resBleMsg.header.parseHeader(res);
                    if (state == ParseState.ERROR) {
                        if (protocolCallback != null) {
                            protocolCallback.onError(0);
                        }
                        continue;
                    }
                    if (state == ParseState.REPEAT) {
                        continue;
                    }
                    // A new first frame drops any partly collected earlier message.
                    if (state == ParseState.START || state == ParseState.ONE_FRAME) {
                        resBaos.reset();
                    }
                    byte[] payload = resBleMsg.extractPayload(res);
                    resBaos.write(payload);
                    if (state == ParseState.END || state == ParseState.ONE_FRAME) {
                        if (protocolCallback != null) {
                            protocolCallback.onParse(resBleMsg.header.cmdType, resBleMsg.opcode, resBaos.toByteArray());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 截取属性字段，并转换为字符串
     *
     * @param length
     * @param index
     * @param bytes
     */
    public String parseAttr(int length, int index, byte[] bytes) {
        // Copies length bytes from index, passes them through HexUtil.transform and turns them
        // back into text via hex, then trims leading and trailing whitespace; System.arraycopy
        // throws when index plus length runs past the array, so callers check the remaining length
        // first.
        byte[] valBytes = new byte[length];
        System.arraycopy(bytes, index, valBytes, 0, length);
        String val = HexUtil.hexToString(HexUtil.bytesToHex(HexUtil.transform(valBytes))).trim();
        return val;
    }

    /**
     * 截取属性字段，并转换
     *
     * @param length
     */
    public byte[] parseAttrBytes(int length, int index, byte[] bytes) {
        byte[] valBytes = new byte[length];
        System.arraycopy(bytes, index, valBytes, 0, length);
        return HexUtil.transform(valBytes);
    }

    /**
     * Prepares the next request by dropping the previous attributes and setting the command type;
     * sequence is a byte, so it wraps from 127 to -128.
     */
    public void reset(int cmdType) {
        reqBleMsg.attrs.clear();
        reqBleMsg.header.cmdType = (short) cmdType;
        reqBleMsg.sequence++;
    }
}
