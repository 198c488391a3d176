/*
 * Binds the blank layout: inflate turns layout_blank into views and bind finds the image and text
 * children by id, returning a holder whose fields point at them. Both inflate overloads end in
 * bind, and the constructor is private, so every instance has a RelativeLayout root and non-null
 * ivBadNetwork and tvTip.
 */
package cn.belreren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.Resources2;

/**
 * @hide
 */
public final class LayoutBlankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBadNetwork;

    @NonNull
    public final TextView tvTip;

    private LayoutBlankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadNetwork,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivBadNetwork = ivBadNetwork;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards, so parent must
        // be non-null whenever attachToParent is true; passing parent still lets its layout params
        // apply to the root.
        View root = inflater.inflate(Resources2.layout.layout_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBlankBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out leaves id naming the first child that
        // was absent; if iv_bad_network is missing, tv_tip is never searched.
        missingId: {
            id = Resources2.id.iv_bad_network;
            ImageView ivBadNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivBadNetwork == null) {
                break missingId;
            }

            id = Resources2.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new LayoutBlankBinding((RelativeLayout) rootView, ivBadNetwork, tvTip);
        }
        // The missing id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
