/*
 * Builds a NativeNui speech synthesis instance at construction, passing a JSON ticket with the
 * token, the device's Android ID and mode "2"; callers speak through the public instance and stop
 * through stopPlay.
 */
package cn.aldevia.vatti.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音播报：用服务端下发的 token 初始化阿里云 NUI 语音合成，页面通过 nui_tts_instance 播报文字。
 */
public class VoiceUtils {
    private static final String TAG = "VoiceUtils";

    public NativeNui nui_tts_instance;

    public VoiceUtils(Context context, String token) {
        nui_tts_instance = new NativeNui();
        JSONObject ticket = new JSONObject();
        // A failed put is only printed, so the ticket is still sent, just without that field.
        try {
            ticket.put("token", token);
            ticket.put("device_id", android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            ticket.put("mode_type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int ret = nui_tts_instance.tts_initialize(new INativeTtsCallback() {
            @Override
            public void onTtsEventCallback(TtsEvent event, String taskId, int retCode) {
                // Events are only logged; nothing here reacts to a finished or failed task.
                Log.d(TAG, "tts event " + event + " task " + taskId + " ret " + retCode);
            }
        }, ticket.toString(), 0, false);
        // A non-zero result is only logged; the constructor still completes and the instance stays
        // usable by callers.
        if (ret != 0) {
            Log.e(TAG, "tts init failed: " + ret);
        }
    }

    /**
     * 停止当前播报
     */
    public void stopPlay() {
        nui_tts_instance.cancelTts("");
    }
}
