/*
 * Casts any object to Toast.Callback with no check: a wrong type throws ClassCastException, and
 * null is returned as null.
 */
package cn.aldevia.vatti.base.ui.utils;

import android.widget.Toast;

public abstract class ToastCallbackCaster {
    public static Toast.Callback cast(Object o){
        return ((Toast.Callback)o);
    }
}
