// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: told when
// the zoom changes.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
