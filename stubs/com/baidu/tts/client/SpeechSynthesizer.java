// Stand-in for Baidu TTS (com.baidu.tts.client), a vendor SDK that no registry serves:
// speaks texts one after another in the order given. No audio is made: each utterance reports
// synthesis and speech start at once and speech finish after a time that grows with its length,
// on the main thread. stop() drops the current and queued utterances.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_SPEED = "spd";
    /** initTts error: no context or app id. */
    public static final int ERROR_NOT_CONFIGURED = -1;
    /** speak error: initTts has not succeeded. */
    public static final int ERROR_NOT_INITIALIZED = -2;
    private static final long MILLIS_PER_CHAR = 150;

    private static SpeechSynthesizer sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final ArrayDeque<String[]> queue = new ArrayDeque<>();
    private Context context;
    private String appId;
    private String apiKey;
    private String secretKey;
    private boolean initialized;
    private boolean speaking;
    private int nextId;
    private SpeechSynthesizerListener listener;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        if (context == null || appId == null) {
            return ERROR_NOT_CONFIGURED;
        }
        initialized = true;
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int speak(String text) {
        return speak(text, String.valueOf(nextId++));
    }

    public int speak(String text, String utteranceId) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        queue.add(new String[]{text == null ? "" : text, utteranceId});
        if (!speaking) {
            next();
        }
        return 0;
    }

    private void next() {
        final String[] item = queue.poll();
        if (item == null) {
            speaking = false;
            return;
        }
        speaking = true;
        final String id = item[1];
        if (listener != null) {
            // This stub never calls onSynthesizeDataArrived, while Baidu TTS passes the
            // synthesized audio to the listener through that callback.
            listener.onSynthesizeStart(id);
            listener.onSynthesizeFinish(id);
            listener.onSpeechStart(id);
        }
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onSpeechProgressChanged(id, item[0].length());
                listener.onSpeechFinish(id);
            }
            next();
        }, Math.max(1, item[0].length()) * MILLIS_PER_CHAR);
    }

    public int stop() {
        queue.clear();
        handler.removeCallbacksAndMessages(null);
        speaking = false;
        return 0;
    }

    public void release() {
        stop();
        initialized = false;
        listener = null;
    }
}
