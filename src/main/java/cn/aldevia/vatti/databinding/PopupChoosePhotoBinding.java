/*
 * Binds the three text views of the popup_choose_photo layout, with ids tv_cancel, tv_choose_album
 * and tv_take_photo, to final fields under a LinearLayout root. inflate creates the layout and
 * delegates to bind, which constructs the instance only once all three views are found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupChoosePhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChooseAlbum;

    @NonNull
    public final TextView tvTakePhoto;

    /**
     * Only bind calls this constructor, so all four references are non-null when it runs.
     */
    private PopupChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvChooseAlbum, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvChooseAlbum = tvChooseAlbum;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the new root itself; a non-null parent still
        // supplies its LayoutParams.
        View root = inflater.inflate(R.layout.popup_choose_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChoosePhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup leaves this block early with id set to the absent view. If tv_cancel and
        // tv_choose_album exist but tv_take_photo does not, the throw names tv_take_photo.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_choose_album;
            TextView tvChooseAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseAlbum == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which the layout's root must be.
            return new PopupChoosePhotoBinding((LinearLayout) rootView, tvCancel, tvChooseAlbum, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
