/*
 * Wraps an inflated recycler_select_deivce_popup layout with a LinearLayout root, exposing a
 * RoundCheckBox, a nested ConstraintLayout, an ImageView and a TextView as final fields. Either
 * inflate overload, or a direct call with an existing view, reaches bind. bind looks up cbCheck,
 * clContent, ivIcon and tvName in that order and throws on the first one missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

public final class RecyclerSelectDeivcePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundCheckBox cbCheck;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * Private so each instance comes from bind with all four children found.
     */
    private RecyclerSelectDeivcePopupBinding(@NonNull LinearLayout rootView, @NonNull RoundCheckBox cbCheck, @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerSelectDeivcePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSelectDeivcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root that bind needs; the
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.recycler_select_deivce_popup, parent, false);
        // A true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerSelectDeivcePopupBinding bind(@NonNull View rootView) {
        // id2 is updated before each lookup; for example, with cbCheck found and clContent
        // missing, the message names R.id.clContent.
        int id2 = R.id.cbCheck;
        RoundCheckBox cbCheck = (RoundCheckBox) ViewBindings.findChildViewById(rootView, R.id.cbCheck);
        if (cbCheck != null) {
            id2 = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clContent);
            if (clContent != null) {
                id2 = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
                if (ivIcon != null) {
                    id2 = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                    if (tvName != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new RecyclerSelectDeivcePopupBinding((LinearLayout) rootView, cbCheck, clContent, ivIcon, tvName);
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
