// Stand-in for ZXingLite 1.x (com.king.zxing.camera): the camera's torch. This stand-in drives no
// camera; it keeps the torch setting and tells the listener.
package com.king.zxing.camera;

public class CameraManager {
    private boolean mTorch;
    private OnTorchListener mOnTorchListener;

    public void setTorch(boolean newSetting) {
        if (mTorch != newSetting) {
            mTorch = newSetting;
            if (mOnTorchListener != null) {
                mOnTorchListener.onTorchChanged(newSetting);
            }
        }
    }

    public boolean isTorchOn() {
        return mTorch;
    }

    public void setOnTorchListener(OnTorchListener listener) {
        mOnTorchListener = listener;
    }

    public interface OnTorchListener {
        void onTorchChanged(boolean torch);
    }
}
