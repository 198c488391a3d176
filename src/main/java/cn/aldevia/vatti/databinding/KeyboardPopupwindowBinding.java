/*
 * Wraps the keyboard popup layout, whose root is a LinearLayout and is its only bound view.
 * inflate creates the view from R.layout.keyboard_popupwindow and bind casts it without any id
 * lookups.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class KeyboardPopupwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; the layout's root is exposed under this name.
     */
    @NonNull
    public final LinearLayout popuplayout;

    private KeyboardPopupwindowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout popuplayout) {
        this.rootView = rootView;
        this.popuplayout = popuplayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; adding to parent is left to the attachToParent check that
        // follows.
        View root = inflater.inflate(R.layout.keyboard_popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardPopupwindowBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only place a null root is rejected
        // before the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a LinearLayout.
        LinearLayout popuplayout = (LinearLayout) rootView;

        return new KeyboardPopupwindowBinding((LinearLayout) rootView, popuplayout);
    }
}
