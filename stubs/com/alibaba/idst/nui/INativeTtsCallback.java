// Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui), which no registry serves:
// progress of each text being spoken.
package com.alibaba.idst.nui;

public interface INativeTtsCallback {
    enum TtsEvent {
        TTS_EVENT_START, TTS_EVENT_END, TTS_EVENT_CANCEL, TTS_EVENT_ERROR
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);
}
