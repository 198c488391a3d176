/*
 * Declares one setter per camera view prop, each receiving the view and the new value.
 * Object-typed values are marked nullable: strings, the frame size map, and colors boxed as
 * Integer. Numeric and boolean props arrive as primitives, so they always carry a value.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableMap;

/**
 * The typed prop setters of the camera view manager, one per prop that CKCameraManagerDelegate routes.
 */
public interface CKCameraManagerInterface<T extends View> {
    void setBarcodeFrameSize(T view, @Nullable ReadableMap value);

    void setCameraType(T view, @Nullable String value);

    void setFlashMode(T view, @Nullable String value);

    void setFocusMode(T view, @Nullable String value);

    /**
     * Colors are boxed so that they can arrive as null.
     */
    void setFrameColor(T view, @Nullable Integer value);

    void setLaserColor(T view, @Nullable Integer value);

    void setMaxPhotoQualityPrioritization(T view, @Nullable String value);

    void setMaxZoom(T view, double value);

    void setOutputPath(T view, @Nullable String value);

    void setRatioOverlay(T view, @Nullable String value);

    void setRatioOverlayColor(T view, @Nullable Integer value);

    /**
     * Timeouts, delays and durations are plain ints.
     */
    void setResetFocusTimeout(T view, int value);

    void setResetFocusWhenMotionDetected(T view, boolean value);

    void setResizeMode(T view, @Nullable String value);

    void setScanBarcode(T view, boolean value);

    void setScanThrottleDelay(T view, int value);

    void setShutterAnimationDuration(T view, int value);

    void setShutterPhotoSound(T view, boolean value);

    void setShowFrame(T view, boolean value);

    void setTorchMode(T view, @Nullable String value);

    void setZoom(T view, double value);

    void setZoomMode(T view, @Nullable String value);
}
