/*
 * Binds the toast layout with an image: inflate builds layout_toast_view and bind looks up the
 * image and text children by id, wrapping them with the LinearLayout root. Every path to an
 * instance goes through bind, which either returns a holder with both children present or throws,
 * so ivToastImage and toastText are never null.
 */
package cn.belreren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class LayoutToastViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToastImage;

    @NonNull
    public final TextView toastText;

    private LayoutToastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastImage,
            @NonNull TextView toastText) {
        this.rootView = rootView;
        this.ivToastImage = ivToastImage;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; the root is attached
        // afterwards, which means attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(Resources2.layout.layout_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id before searching, so after a break id holds
        // the first absent child; a missing iv_toast_image throws before toast_text is checked.
        missingId: {
            id = Resources2.id.iv_toast_image;
            ImageView ivToastImage = ViewBindings.findChildViewById(rootView, id);
            if (ivToastImage == null) {
                break missingId;
            }

            id = Resources2.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws a
            // ClassCastException here instead of the missing-view error.
            return new LayoutToastViewBinding((LinearLayout) rootView, ivToastImage, toastText);
        }
        // Builds the error message from the resource name of whichever id caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
