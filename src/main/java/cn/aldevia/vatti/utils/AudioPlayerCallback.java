/*
 * Notifies a caller when audio playback starts and when it finishes.
 */
package cn.aldevia.vatti.utils;

public interface AudioPlayerCallback {
    void playOver();
    void playStart();
}
