/*
 * Splits one voice-protocol frame into its parts: a 55AA header, a one-byte command, a two-byte
 * big-endian content length, the content, and a two-byte CRC at the very end. parseFrame checks
 * the overall length, the header, the CRC and the declared content length in that order, and any
 * failure returns a ParsedFrame with isValid false. Inside the content it reads an optional F0F0
 * JSON block, then at most one F1F1 audio block or F2F2 report block, each starting where the
 * previous one stopped. Each step logs to standard output, and the results come back in a
 * ParsedFrame whose fields are final.
 */
package cn.aldevia.vatti.business.mine.tool.protocol;

import java.nio.charset.StandardCharsets;

/**
 * 帧解析工具类 - 用于解析语音协议格式的数据帧
 */
public final class FrameParser {

    private FrameParser() {
        // 工具类，禁止实例化
    }

    /**
     * 检查帧头是否为55AA
     */
    public static boolean isValidFrameHeader(byte[] payload) {
        // Only the two header bytes are checked here, so a payload that passes can still fail
        // parseFrame on its length, CRC or declared content length.
        return payload != null && payload.length >= 2 &&
                payload[0] == (byte) 0x55 && payload[1] == (byte) 0xAA;
    }

    /**
     * 解析完整帧，提取所有字段（公共方法，供外部调用）
     * 格式：55AA + 语音命令字(1B) + 数据区长度(2B) + 数据区(N) + CRC16(2B)
     */
    public static ParsedFrame parseFrame(byte[] payload) {
        // Eight bytes is the floor: header 2, command 1, length 2 and CRC 2 make seven, which
        // leaves room for at least one content byte. A null payload is logged as length 0.
        if (payload == null || payload.length < 8) {
            System.out.println("FrameParser: 帧长度不足 - 实际长度: " + (payload != null ? payload.length : 0));
            return new ParsedFrame((byte) 0, null, null, null, (byte) 0, 0, false);
        }

        // 检查帧头 55AA
        if (payload[0] != (byte) 0x55 || payload[1] != (byte) 0xAA) {
            System.out.println("FrameParser: 帧头错误 - 期望: 55AA, 实际: " +
                    String.format("%02X%02X", payload[0] & 0xFF, payload[1] & 0xFF));
            return new ParsedFrame((byte) 0, null, null, null, (byte) 0, 0, false);
        }

        int pos = 2;
        int totalLength = payload.length;

        // CRC16 校验（最后 2 字节为 CRC）
        boolean crcOk = CRC16Util.checkCrc(payload, totalLength - 2);
        // The CRC is taken from the last two bytes of the whole payload, not from where the length
        // field would put it. On failure the log pairs a value from CRC16Util.calcCrc16 over the
        // bytes before the CRC with the stored CRC, read big-endian.
        if (!crcOk) {
            int calcCrc = CRC16Util.calcCrc16(payload, 0, totalLength - 2, 0xFFFF);
            int actualCrc = ((payload[totalLength - 2] & 0xFF) << 8) | (payload[totalLength - 1] & 0xFF);
            System.out.println("FrameParser: CRC校验失败 - 计算值: " + calcCrc +
                    "(0x" + Integer.toHexString(calcCrc) +
                    "), 实际值: " + actualCrc +
                    "(0x" + Integer.toHexString(actualCrc) + ")");
            return new ParsedFrame((byte) 0, null, null, null, (byte) 0, 0, false);
        }

        // 语音命令字
        byte commandWord = payload[pos];
        pos += 1;

        // 剩余区长度（2字节大端）
        int lengthValue = ((payload[pos] & 0xFF) << 8) | (payload[pos + 1] & 0xFF);
        pos += 2;

        // 内容区从 pos 开始，长度为 lengthValue，最后 2 字节为 CRC
        int contentStart = pos;
        // This counts the bytes between the start of the content and the CRC. For example, a
        // 12-byte frame gives 12 - 5 - 2 = 5, so a declared length of up to 5 is accepted, and a
        // shorter one leaves the extra bytes before the CRC unread.
        int availableLength = totalLength - contentStart - 2;

        if (availableLength < 0 || lengthValue > availableLength) {
            System.out.println("FrameParser: 数据长度校验失败 - 声明长度: " + lengthValue +
                    ", 实际长度: " + availableLength);
            // Unlike the earlier failures, this one keeps the command byte, but isValid is still
            // false.
            return new ParsedFrame(commandWord, null, null, null, (byte) 0, 0, false);
        }

        // 内容区数据
        byte[] contentData = new byte[lengthValue];
        System.arraycopy(payload, contentStart, contentData, 0, lengthValue);

        // 解析内容区字段
        String jsonData = null;
        int jsonLength = 0;
        byte[] audioData = null;
        String reportData = null;
        byte transferFlag = 0;
        int offset = 0;

        // 以下位置均相对于内容区起点
        pos = 0;

        // 1) JSON：F0F0 + 2字节 + JSON字节数组（判定方法：内容区前4个字节为 F0F0 + 长度）
        if (contentData.length >= 4 &&
                contentData[0] == (byte) 0xF0 &&
                contentData[1] == (byte) 0xF0) {
            // The JSON length is big-endian. For example, content F0 F0 00 03 followed by three
            // bytes gives jsonLength 3 and moves pos to 7, where the next block is looked for.
            jsonLength = ((contentData[2] & 0xFF) << 8) | (contentData[3] & 0xFF);
            if (jsonLength > 0 && 4 + jsonLength <= contentData.length) {
                byte[] jsonBytes = new byte[jsonLength];
                System.arraycopy(contentData, 4, jsonBytes, 0, jsonLength);
                jsonData = new String(jsonBytes, StandardCharsets.UTF_8);
                System.out.println("FrameParser: 解析JSON成功, 长度=" + jsonLength + ", 内容=" + jsonData);
                pos = 4 + jsonLength;
            } else {
                System.out.println("FrameParser: JSON长度校验失败, 期望=" + jsonLength + ", 剩余=" + (contentData.length - 4));
                // A zero or overlong JSON length skips only the four header bytes, so the
                // F1F1/F2F2 check runs at index 4.
                pos = 4;
            }
        } else {
            // Without F0F0, pos stays 0, so an audio or report block can start the content
            // directly.
            System.out.println("FrameParser: 未找到JSON包头 F0F0, 位置=" + pos + ", 数据区长度=" + contentData.length);
        }

        // 2) 语音数据 / 报告数据（F1F1 或 F2F2，判定方法：剩余内容区前2字节为 F1F1 或 F2F2）
        if (pos + 9 <= contentData.length &&
                contentData[pos] == (byte) 0xF1 &&
                contentData[pos + 1] == (byte) 0xF1) {
            // 语音数据包：F1F1 + 传输标志(1B) + 数据偏移量(4B) + 数据长度(2B) + 语音内容
            transferFlag = contentData[pos + 2];
            // The offset is four big-endian bytes packed into an int, so a value with the top bit
            // set comes out negative.
            offset = ((contentData[pos + 3] & 0xFF) << 24) |
                    ((contentData[pos + 4] & 0xFF) << 16) |
                    ((contentData[pos + 5] & 0xFF) << 8) |
                    (contentData[pos + 6] & 0xFF);
            int dataLength = ((contentData[pos + 7] & 0xFF) << 8) | (contentData[pos + 8] & 0xFF);
            pos += 9;

            // A body shorter than its declared length is still copied up to the end of the
            // content, so audioData can be shorter than dataLength. A zero length leaves audioData
            // null.
            if (dataLength > 0 && pos + dataLength <= contentData.length) {
                audioData = new byte[dataLength];
                System.arraycopy(contentData, pos, audioData, 0, dataLength);
                System.out.println("FrameParser: 解析音频成功, 长度=" + dataLength +
                        ", 偏移=" + offset + ", 标志=" + transferFlag);
            } else if (dataLength > 0 && pos < contentData.length) {
                System.out.println("FrameParser: 音频数据不完整 - 期望: " + dataLength +
                        ", 实际: " + (contentData.length - pos));
                int available = contentData.length - pos;
                audioData = new byte[available];
                System.arraycopy(contentData, pos, audioData, 0, available);
            } else if (dataLength == 0) {
                System.out.println("FrameParser: 音频长度为0");
            }
        } else if (pos + 9 <= contentData.length &&
                contentData[pos] == (byte) 0xF2 &&
                contentData[pos + 1] == (byte) 0xF2) {
            // 报告数据包：F2F2 + 传输标志(1B) + 数据偏移量(4B) + 数据长度(2B) + 数据内容
            transferFlag = contentData[pos + 2];
            offset = ((contentData[pos + 3] & 0xFF) << 24) |
                    ((contentData[pos + 4] & 0xFF) << 16) |
                    ((contentData[pos + 5] & 0xFF) << 8) |
                    (contentData[pos + 6] & 0xFF);
            int dataLength = ((contentData[pos + 7] & 0xFF) << 8) | (contentData[pos + 8] & 0xFF);
            pos += 9;

            // Report bytes are decoded as UTF-8. As with audio, a truncated body keeps whatever is
            // present, and a zero length leaves reportData null, so isReportFrame returns false.
            if (dataLength > 0 && pos + dataLength <= contentData.length) {
                byte[] reportBytes = new byte[dataLength];
                System.arraycopy(contentData, pos, reportBytes, 0, dataLength);
                reportData = new String(reportBytes, StandardCharsets.UTF_8);
                System.out.println("FrameParser: 解析报告数据成功, 长度=" + dataLength +
                        ", 标志=" + transferFlag +
                        ", 内容=" + reportData);
            } else if (dataLength > 0 && pos < contentData.length) {
                // Cutting the body short can split a multi-byte UTF-8 character, and String
                // decoding turns it into a replacement character.
                int available = contentData.length - pos;
                byte[] reportBytes = new byte[available];
                System.arraycopy(contentData, pos, reportBytes, 0, available);
                reportData = new String(reportBytes, StandardCharsets.UTF_8);
                System.out.println("FrameParser: 报告数据不完整, 已提取可用部分, 内容=" + reportData);
            }
        } else if (pos < contentData.length) {
            // Leftover content that matches neither marker is ignored, and the frame is still
            // returned as valid.
            System.out.println("FrameParser: 未找到数据区2包头 F1F1/F2F2，位置=" + pos +
                    ", 数据区长度=" + contentData.length);
        } else {
            System.out.println("FrameParser: 数据区剩余长度不足, 位置=" + pos +
                    ", 数据区长度=" + contentData.length);
        }

        System.out.println("FrameParser: 解析完成, command=" + commandWord +
                ", jsonData=" + (jsonData != null ? jsonData.length() + "字节" : "null") +
                ", audioData=" + (audioData != null ? audioData.length + "字节" : "null") +
                ", reportData=" + (reportData != null ? reportData.length() + "字节" : "null"));

        // A frame that passed the checks is valid even if no block was found. transferFlag and
        // offset stay 0 unless an F1F1 or F2F2 header was read, and at most one of audioData and
        // reportData is set.
        return new ParsedFrame(commandWord, jsonData, audioData, reportData, transferFlag, offset, true);
    }

    /**
     * 解析结果封装类
     */
    public static class ParsedFrame {
        private final byte command;
        private final String jsonData;
        private final byte[] audioData;
        private final String reportData;
        private final byte transferFlag;
        private final int offset;
        private final boolean isValid;

        public ParsedFrame(byte command, String jsonData, byte[] audioData, String reportData,
                          byte transferFlag, int offset, boolean isValid) {
            this.command = command;
            this.jsonData = jsonData;
            this.audioData = audioData;
            this.reportData = reportData;
            this.transferFlag = transferFlag;
            this.offset = offset;
            this.isValid = isValid;
        }

        public byte getCommand() { return command; }
        public String getJsonData() { return jsonData; }
        /**
         * Returns the stored array itself, so changes a caller makes are seen by every other
         * holder of this ParsedFrame.
         */
        public byte[] getAudioData() { return audioData; }
        public String getReportData() { return reportData; }
        public byte getTransferFlag() { return transferFlag; }
        public int getOffset() { return offset; }
        public boolean isValid() { return isValid; }
        public boolean isAsrCommand() { return command == 0x01; }
        public boolean isTtsCommand() { return command == 0x02; }
        /**
         * transferFlag is 0 when no audio or report header was read, so this also returns true for
         * frames without such a block.
         */
        public boolean isStartPacket() { return transferFlag == 0x00; }
        public boolean isMiddlePacket() { return transferFlag == 0x01; }
        public boolean isEndPacket() { return transferFlag == 0x02; }
        public boolean isReportFrame() { return reportData != null; }
    }
}
