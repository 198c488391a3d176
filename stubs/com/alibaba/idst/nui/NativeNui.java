// Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui), which no registry serves:
// speaks one text at a time. No audio is made: a text reports start at once and end after a time
// that grows with its length, on the main thread; a new text or cancelTts cancels the one before.
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

public class NativeNui {
    /** tts_initialize error: the ticket carries no token. */
    public static final int ERROR_NO_TOKEN = 240002;
    /** startTts error: tts_initialize has not succeeded. */
    public static final int ERROR_NOT_INITIALIZED = 240003;
    private static final long MILLIS_PER_CHAR = 150;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private INativeTtsCallback callback;
    private boolean initialized;
    private String currentTask;
    private Runnable pendingEnd;

    /** ticket: the engine's start parameters as JSON; it must hold a "token". */
    public int tts_initialize(INativeTtsCallback callback, String ticket, int logLevel, boolean saveLog) {
        if (ticket == null || !ticket.contains("\"token\"")) {
            return ERROR_NO_TOKEN;
        }
        this.callback = callback;
        initialized = true;
        return 0;
    }

    public int startTts(String priority, final String taskId, String text) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        cancelTts("");
        currentTask = taskId;
        callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, 0);
        pendingEnd = () -> {
            pendingEnd = null;
            currentTask = null;
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, 0);
        };
        handler.postDelayed(pendingEnd, MILLIS_PER_CHAR * (text == null ? 0 : text.length()));
        return 0;
    }

    /** Stops the text being spoken, if any. */
    public int cancelTts(String taskId) {
        if (pendingEnd != null) {
            handler.removeCallbacks(pendingEnd);
            pendingEnd = null;
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL, currentTask, 0);
            currentTask = null;
        }
        return 0;
    }

    public int tts_release() {
        cancelTts("");
        initialized = false;
        callback = null;
        return 0;
    }
}
