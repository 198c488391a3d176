/*
 * Maps a React Native prop update, given by name and untyped value, to the matching typed setter
 * on the camera view manager. Each value is converted on the way: strings pass through and null
 * stays null, numbers are read as Double and narrowed where needed, booleans and numbers fall back
 * to false or zero on null, and colors are resolved against the view's context. Any name not
 * listed is handed to the base delegate.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * U must be both a BaseViewManager and a CKCameraManagerInterface, so the inherited mViewManager
 * field can receive the camera-specific setter calls below.
 */
public class CKCameraManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & CKCameraManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {

    /**
     * The base class keeps viewManager as mViewManager, which every case of setProperty calls
     * into.
     */
    public CKCameraManagerDelegate(U viewManager) {
        super(viewManager);
    }

    @Override
    public void setProperty(T view, String propName, @Nullable Object value) {
        // Matching is on the exact, case-sensitive prop name; an unmatched name reaches the
        // default branch.
        switch (propName) {
            case "barcodeFrameSize":
                // There is no null check here, so a null value reaches the setter as a null map.
                mViewManager.setBarcodeFrameSize(view, (ReadableMap) value);
                break;
            case "cameraType":
                mViewManager.setCameraType(view, value == null ? null : (String) value);
                break;
            case "flashMode":
                mViewManager.setFlashMode(view, value == null ? null : (String) value);
                break;
            case "focusMode":
                mViewManager.setFocusMode(view, value == null ? null : (String) value);
                break;
            case "frameColor":
                // The color value is resolved with the view's context before the setter sees it.
                mViewManager.setFrameColor(view, ColorPropConverter.getColor(value, view.getContext()));
                break;
            case "laserColor":
                mViewManager.setLaserColor(view, ColorPropConverter.getColor(value, view.getContext()));
                break;
            case "maxPhotoQualityPrioritization":
                mViewManager.setMaxPhotoQualityPrioritization(view, value == null ? null : (String) value);
                break;
            case "maxZoom":
                // Numeric props must arrive as Double; a null value resets maxZoom to 0.
                mViewManager.setMaxZoom(view, value == null ? 0 : ((Double) value).doubleValue());
                break;
            case "outputPath":
                mViewManager.setOutputPath(view, value == null ? null : (String) value);
                break;
            case "ratioOverlay":
                mViewManager.setRatioOverlay(view, value == null ? null : (String) value);
                break;
            case "ratioOverlayColor":
                mViewManager.setRatioOverlayColor(view, ColorPropConverter.getColor(value, view.getContext()));
                break;
            case "resetFocusTimeout":
                // intValue truncates toward zero, so 1500.9 becomes 1500; null becomes 0.
                mViewManager.setResetFocusTimeout(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "resetFocusWhenMotionDetected":
                // The cast unboxes a Boolean, so null is mapped to false first to avoid unboxing
                // null.
                mViewManager.setResetFocusWhenMotionDetected(view, value == null ? false : (boolean) value);
                break;
            case "resizeMode":
                mViewManager.setResizeMode(view, value == null ? null : (String) value);
                break;
            case "scanBarcode":
                mViewManager.setScanBarcode(view, value == null ? false : (boolean) value);
                break;
            case "scanThrottleDelay":
                mViewManager.setScanThrottleDelay(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "shutterAnimationDuration":
                mViewManager.setShutterAnimationDuration(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "shutterPhotoSound":
                mViewManager.setShutterPhotoSound(view, value == null ? false : (boolean) value);
                break;
            case "showFrame":
                mViewManager.setShowFrame(view, value == null ? false : (boolean) value);
                break;
            case "torchMode":
                mViewManager.setTorchMode(view, value == null ? null : (String) value);
                break;
            case "zoom":
                mViewManager.setZoom(view, value == null ? 0 : ((Double) value).doubleValue());
                break;
            case "zoomMode":
                mViewManager.setZoomMode(view, value == null ? null : (String) value);
                break;
            default:
                // Props shared by all views are left to BaseViewManagerDelegate.
                super.setProperty(view, propName, value);
        }
    }
}
