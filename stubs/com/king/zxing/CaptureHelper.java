// Stand-in for ZXingLite 1.x (com.king.zxing), which no registry serves in that version: runs a
// scan screen (preview surface, scan frame, torch button). This stand-in drives no camera and
// decodes nothing by itself: onResult() hands it a decoded code as the decoder would. A result is
// passed to the OnCaptureCallback; when that does not handle it, the activity finishes with the
// text as its result. After a result, scanning waits for restartPreviewAndDecode().
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;

public class CaptureHelper {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback onCaptureCallback;
    /**
     * The beep, zoom and lux settings are stored but never used: this stub plays no beep and
     * watches no light sensor, unlike ZXingLite, which beeps on a result and shows the torch when
     * the light falls below the lux value.
     */
    private boolean playBeep;
    private boolean vibrate;
    private boolean supportZoom = true;
    private float tooDarkLux = 45f;
    private boolean resumed;
    private boolean decoding = true;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public void onCreate() {
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> cameraManager.setTorch(!ivTorch.isSelected()));
            cameraManager.setOnTorchListener(torch -> ivTorch.setSelected(torch));
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
        cameraManager.setTorch(false);
    }

    public void onDestroy() {
        resumed = false;
    }

    /** Pinch zoom needs a camera; this stand-in has none, so the event is not used. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper supportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
        return this;
    }

    public CaptureHelper tooDarkLux(float tooDarkLux) {
        this.tooDarkLux = tooDarkLux;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /** Lets the next decoded code through again. */
    public void restartPreviewAndDecode() {
        decoding = true;
    }

    /** A decoded code, as the decoder hands it over; ignored while paused or waiting for a restart. */
    public void onResult(Result result) {
        if (!resumed || !decoding || result == null) {
            return;
        }
        decoding = false;
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        String text = result.getText();
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, text);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
