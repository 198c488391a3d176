/*
 * Wraps the overview_banner_item layout, whose only view is an ImageView root. bind rejects a null
 * root and then exposes that same ImageView as both getRoot and ivPic. Both inflate overloads end
 * in bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class OverviewBannerItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivPic;

    private OverviewBannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overview_banner_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewBannerItemBinding bind(@NonNull View rootView) {
        // A null root fails with the message "rootView" before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is made: ivPic is the root itself, and a root that is not an ImageView throws
        // ClassCastException.
        ImageView ivPic = (ImageView) rootView;

        return new OverviewBannerItemBinding((ImageView) rootView, ivPic);
    }
}
