/*
 * Encodes and decodes the 4-byte frame header: byte 0 carries msgId in its low nibble, byte 1
 * cmdType, byte 2 frameTotal in the high nibble and frameNum in the low nibble, and byte 3 the
 * payload length. buildHeader only reads the fields. parseHeader stores the start frame's fields
 * and a frame count, so successive calls classify the frames of one message and must see them in
 * order.
 */
package com.calsalio.clink.ble.convert;

import com.calsalio.clink.ble.util.Logc;
import com.calsalio.clink.ble.util.HexUtil;

/**
 * 描述： 蓝牙消息头
 *
 */
public class MsgHeader {
    public byte msgId;
    public short cmdType;
    public byte frameTotal;
    public byte frameNum;

    //每包解出来的载荷长度
    public short frameLen;

    //统计总包数
    public int frameCount;

    /**
     * 构建消息头
     *
     * @param frameNum 包索引
     * @param dataLen  数据载荷长度
     */
    public byte[] buildHeader(int frameNum, short dataLen) {
        byte header4th = (byte) (msgId & 0x0F);
        byte header5th = (byte) (cmdType & 0xff);
        // Example: frameTotal 3 and frameNum 2 give 0x32; both are limited to 4 bits.
        byte header6th = (byte) (frameTotal << 4 & 0xf0 | frameNum & 0xf);
        byte header7th = (byte) (dataLen & 0xff);
        byte[] result = new byte[]{header4th, header5th, header6th, header7th};
        Logc.debug("build header: " + HexUtil.bytesToHex(result));
        return result;
    }

    public ParseState parseHeader(byte[] data) {
        if (data == null || data.length < 4) {
            Logc.debug("parse error, frame too short");
            return ParseState.ERROR;
        }
        byte msgId = (byte) (data[0] & 0x0f);
        short cmdType = (short) (data[1] & 0xff);
        byte frameTotal = (byte) (data[2] >> 4 & 0x0f);
        byte frameNum = (byte) (data[2] & 0x0f);
        // A signed byte, so lengths of 0x80 and above become negative and are rejected below.
        byte frameLen = data[3];
        Logc.debug("parse header{msgId=" + msgId + ", cmdType=" + cmdType + ", frameNum=" + frameNum + ", frameTotal=" + frameTotal + ", frameLen=" + frameLen + "}");
        if (frameLen < 0 || frameLen > data.length - 4) {
            Logc.debug("parse error, frame length error");
            return ParseState.ERROR;
        }

        // Frame 0 always restarts the state, even if an earlier message was incomplete.
        if (frameNum == 0) {  //说明是起始包
            this.msgId = msgId;
            this.cmdType = cmdType;
            this.frameTotal = frameTotal;
            this.frameNum = frameNum;
            this.frameLen = frameLen;
            this.frameCount = 1;  //重新计数
            if (frameTotal == 1) {
                Logc.debug("parse one frame");
                return ParseState.ONE_FRAME;  //有效的一包包
            }
            Logc.debug("parse first frame");
            return ParseState.START;  //有效的起始包
        } else {
            if (this.frameNum == frameNum) {
                Logc.debug("parse repeat frame");
                return ParseState.REPEAT;  //重复的包
            } else {

                // Trace for three frames: frame 0 sets count 1, frame 1 is PROCESS with count 2,
                // and frame 2 sees stored frameNum 1 and count 3 equal to frameTotal, giving END.
                if (this.msgId == msgId && frameTotal == frameNum + 1) { //结束包，校验包顺序和包数量
                    if (this.frameNum != frameNum - 1) {
                        Logc.debug("parse error, frame order error");
                        return ParseState.ERROR;
                    }
                    this.frameCount++;
                    if (frameCount != frameTotal) {
                        Logc.debug("parse error, frame count error");
                        return ParseState.ERROR;
                    }
                    this.frameLen = frameLen;  //复制结束包的载荷长度
                    Logc.debug("parse end frame");
                    return ParseState.END;  //解析到最后一包
                } else if (this.msgId == msgId) {  //中间包
                    // Middle frames check the length stored from the start frame and do not
                    // replace it.
                    if (this.frameLen < 0 || this.frameLen > data.length - 4) {
                        Logc.debug("parse error, frame length error");
                        return ParseState.ERROR;
                    }
                    this.frameCount++;
                    this.frameNum = frameNum;
                    return ParseState.PROCESS;  //解析中
                } else {  //消息ID发生变化，出错
                    // Returns without touching the stored state.
                    return ParseState.ERROR;
                }
            }
        }

    }
}
