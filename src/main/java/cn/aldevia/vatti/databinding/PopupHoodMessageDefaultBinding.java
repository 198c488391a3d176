/*
 * Binds the views of the popup_hood_message_default layout, two ImageViews and three TextViews
 * under a CardView root, to the final fields of one instance. inflate builds the layout and passes
 * its root to bind. bind finds the five child ids in order and either constructs the binding or
 * throws, naming the first one that is missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupHoodMessageDefaultBinding implements ViewBinding {
    /**
     * Typed as CardView, so the layout's root must be a CardView for bind to succeed.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivLogo1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvMessage;

    private PopupHoodMessageDefaultBinding(@NonNull CardView rootView, @NonNull ImageView ivCancel,
            @NonNull ImageView ivLogo1, @NonNull TextView tvCancel, @NonNull TextView tvCheck,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivLogo1 = ivLogo1;
        this.tvCancel = tvCancel;
        this.tvCheck = tvCheck;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHoodMessageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHoodMessageDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns the card itself; when parent is non-null,
        // the card still gets LayoutParams from it.
        View root = inflater.inflate(R.layout.popup_hood_message_default, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHoodMessageDefaultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run from iv_cancel to tv_message. The first null result breaks to the throw with
        // id left at that view, for example iv_logo1 when only that view is absent.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_logo1;
            ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }

            // tvCancel and ivCancel use different ids, so both views must exist for bind to
            // succeed.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // This runs only when all five views were found, and then casts the root to CardView.
            return new PopupHoodMessageDefaultBinding((CardView) rootView, ivCancel, ivLogo1, tvCancel, tvCheck,
                    tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
