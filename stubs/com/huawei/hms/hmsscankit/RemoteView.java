// Stand-in for HMS Scan Kit (com.huawei.hms), a vendor SDK that no registry serves:
// the live camera scan view. This stand-in shows no camera and decodes nothing by itself:
// deliverResult() hands it codes as the camera would, and it passes them to the result callback
// while it is resumed.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback onResultCallback;
    private boolean lightOn;
    private boolean resumed;

    private RemoteView(Builder builder) {
        super(builder.context);
        boundingBox = builder.boundingBox;
        formats = builder.formats;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    /** Passes decoded codes to the result callback, as the camera would; ignored unless resumed. */
    public void deliverResult(HmsScan... result) {
        if (resumed && onResultCallback != null) {
            onResultCallback.onResult(result);
        }
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        onResultCallback = null;
    }

    public void switchLight() {
        // Only a flag is flipped here, whereas Scan Kit turns the camera flashlight on or off.
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int[] formats = {0};

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
