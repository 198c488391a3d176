/*
 * Holds the one-byte command codes and transfer flags of the voice frame protocol;
 * FrameParser.ParsedFrame tests the same literal values.
 */
package cn.aldevia.vatti.business.mine.ui;

/**
 * 语音协议常量
 */
public final class VoiceProtocol {

    private VoiceProtocol() {
    }

    /** 单例实例 */
    public static final VoiceProtocol INSTANCE = new VoiceProtocol();

    // 命令定义
    public static final byte CMD_ASR = 0x01;
    public static final byte CMD_TTS = 0x02;

    // 传输标志定义
    public static final byte FLAG_START = 0x00; // 开始包
    public static final byte FLAG_MIDDLE = 0x01; // 中间包
    public static final byte FLAG_END = 0x02; // 结束包

}
