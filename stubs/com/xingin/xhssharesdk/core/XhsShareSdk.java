// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), a vendor SDK that no registry serves:
// registers the app key, records each shared note (nothing leaves the device) and reports the
// share done to the share callback.
package com.xingin.xhssharesdk.core;

import android.content.Context;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class XhsShareSdk {
    /** Error code: shareNote before registerApp. */
    public static final int ERROR_NOT_REGISTERED = -1;
    private static String sAppKey;
    private static XhsShareCallback sShareCallback;
    private static final List<XhsNote> SHARED = new ArrayList<>();

    private XhsShareSdk() {
    }

    public static void registerApp(Context context, String appKey, XhsShareGlobalConfig config,
                                   XhsShareRegisterCallback callback) {
        if (appKey == null || appKey.isEmpty()) {
            if (callback != null) {
                callback.onError(ERROR_NOT_REGISTERED, "empty app key", null);
            }
            return;
        }
        sAppKey = appKey;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setShareCallback(XhsShareCallback callback) {
        sShareCallback = callback;
    }

    /**
     * This stub reports success at once without opening the Xiaohongshu app. The SDK opens that
     * app to publish the note.
     */
    public static String shareNote(Context context, XhsNote note) {
        String sessionId = UUID.randomUUID().toString();
        if (sAppKey == null) {
            if (sShareCallback != null) {
                sShareCallback.onError(sessionId, ERROR_NOT_REGISTERED, "app is not registered", null);
            }
            return sessionId;
        }
        SHARED.add(note);
        if (sShareCallback != null) {
            sShareCallback.onSuccess(sessionId);
        }
        return sessionId;
    }

    /** Notes shared so far, oldest first. */
    public static List<XhsNote> getSharedNotes() {
        return Collections.unmodifiableList(SHARED);
    }
}
