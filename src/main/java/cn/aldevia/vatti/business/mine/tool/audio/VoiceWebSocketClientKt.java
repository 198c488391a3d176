/*
 * Declares an empty final class with no fields or methods.
 */
package cn.aldevia.vatti.business.mine.tool.audio;

public final class VoiceWebSocketClientKt {}
