/*
 * Wraps the argument in a one-element array and returns p_2.a's result.
 */
package androidx.camera.video;

import androidx.camera.core.p_2;

import java.util.List;

public abstract class S_2 {

    public static List a(Object item) {
        return p_2.a(new Object[]{item});
    }
}
