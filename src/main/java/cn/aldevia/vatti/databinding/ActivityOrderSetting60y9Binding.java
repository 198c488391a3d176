/*
 * Binds the activity_order_setting_60y9 layout, whose root is a LinearLayout, to typed fields for
 * a ConstraintLayout title bar, a RecyclerView and three TextViews. inflate inflates the layout
 * and forwards its root to bind. bind looks up the five ids in order and throws for the first one
 * missing, so a returned instance has all of them set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityOrderSetting60y9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored directly as a ConstraintLayout with no nested binding, unlike layouts that wrap their
     * title bar in a separate binding class.
     */
    @NonNull
    public final ConstraintLayout clTitlebar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAddOrder;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvTitle;

    private ActivityOrderSetting60y9Binding(@NonNull LinearLayout rootView,
                                            @NonNull ConstraintLayout clTitlebar, @NonNull RecyclerView rv,
                                            @NonNull TextView tvAddOrder, @NonNull TextView tvBack,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitlebar = clTitlebar;
        this.rv = rv;
        this.tvAddOrder = tvAddOrder;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSetting60y9Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add getRoot() to a hierarchy or use it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSetting60y9Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's root, which bind
        // requires; with true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_order_setting_60y9, parent, false);
        // attachToParent true with a null parent fails here, since addView is called on parent
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSetting60y9Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.cl_titlebar;
            // Null from findChildViewById means no view under rootView has this id; the cast
            // passes that null on to the check.
            ConstraintLayout clTitlebar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitlebar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_addOrder;
            TextView tvAddOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddOrder == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other type
            // throws ClassCastException here.
            return new ActivityOrderSetting60y9Binding((LinearLayout) rootView, clTitlebar, rv, tvAddOrder,
                    tvBack, tvTitle);
        }
        // Example: with cl_titlebar and rv found but tv_addOrder absent, id is R.id.tv_addOrder,
        // and the message carries its resource name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
