// Stand-in for ZXingLite 1.x (com.king.zxing), which no registry serves in that version: the scan
// frame view over the camera preview.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;

public class ViewfinderView extends com.king.view.viewfinderview.ViewfinderView {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
