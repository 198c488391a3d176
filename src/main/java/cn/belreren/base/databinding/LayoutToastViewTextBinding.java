/*
 * Binds the text-only toast layout: inflate builds layout_toast_view_text and bind finds its
 * single text child by id, holding it with the LinearLayout root. A holder exists only when that
 * child was found, because bind is the sole caller of the private constructor.
 */
package cn.belreren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.Resources2;

/**
 * @hide
 */
public final class LayoutToastViewTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastText;

    private LayoutToastViewTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView toastText) {
        this.rootView = rootView;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastViewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the root to parent by hand after inflating detached, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(Resources2.layout.layout_toast_view_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastViewTextBinding bind(@NonNull View rootView) {
        int id;
        // With only toast_text to check, a break always means that id is missing, and the message
        // below names it.
        missingId: {
            id = Resources2.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout's root to be one; another root type
            // throws here.
            return new LayoutToastViewTextBinding((LinearLayout) rootView, toastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
