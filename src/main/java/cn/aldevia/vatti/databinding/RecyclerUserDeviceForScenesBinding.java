/*
 * Binds the views of the recycler_user_device_for_scenes layout to final typed fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind treats the root itself as
 * clContent, then requires five child ids and throws with the name of the first one missing.
 * Because clContent is the root, getRoot and clContent return the same ConstraintLayout.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerUserDeviceForScenesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind assigns it by a cast, not by an id search, so it has no
     * missing-view case.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    private RecyclerUserDeviceForScenesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivGo, @NonNull ImageView ivIcon,
            @NonNull TextView tvDeviceStatus, @NonNull TextView tvName,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivGo = ivGo;
        this.ivIcon = ivIcon;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerUserDeviceForScenesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: with no parent there are no parent layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerUserDeviceForScenesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, and that
        // addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.recycler_user_device_for_scenes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerUserDeviceForScenesBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // id is not yet assigned at this cast. A root that is not a ConstraintLayout throws
            // ClassCastException here, before iv_go or any other child is searched.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            // From here each id is set before its search. For example, with iv_go present and
            // iv_icon absent, id ends on R.id.iv_icon and the exception names it.
            id = R.id.iv_go;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            return new RecyclerUserDeviceForScenesBinding((ConstraintLayout) rootView, clContent,
                    ivGo, ivIcon, tvDeviceStatus, tvName, tvSelect);
        }
        // Reachable only by a break, so id is always assigned here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
