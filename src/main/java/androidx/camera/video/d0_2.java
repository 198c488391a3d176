/*
 * Supplies default VideoOutput behaviour as static methods taking the output: capabilities are
 * empty, observables hold constant values, and surface requests go straight to the output.
 */
package androidx.camera.video;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;

public abstract class d0_2 {

    public static VideoCapabilities a(VideoOutput output, CameraInfo cameraInfo) {
        return VideoCapabilities.EMPTY;
    }

    public static Observable b(VideoOutput output) {
        // The observable always holds null.
        return ConstantObservable.withValue(null);
    }

    public static Observable c(VideoOutput output) {
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE;
    }

    public static Observable d(VideoOutput output) {
        return ConstantObservable.withValue(false);
    }

    /**
     * Source-state changes are ignored.
     */
    public static void e(VideoOutput output, VideoOutput.SourceState sourceState) {
    }

    public static void f(VideoOutput output, SurfaceRequest request,
                         Timebase timebase) {
        // Only the request reaches the output; the timebase is dropped.
        output.onSurfaceRequested(request);
    }
}
