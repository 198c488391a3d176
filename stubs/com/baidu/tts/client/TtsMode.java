// Stand-in for Baidu TTS (com.baidu.tts.client), a vendor SDK that no registry serves:
// where speech is made.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
