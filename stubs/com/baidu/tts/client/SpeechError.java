// Stand-in for Baidu TTS (com.baidu.tts.client), a vendor SDK that no registry serves:
// a synthesis error.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "(" + code + ")" + description;
    }
}
