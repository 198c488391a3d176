// Stand-in for ZXingLite 1.x (com.king.zxing): receives a scanned text; true means handled.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
