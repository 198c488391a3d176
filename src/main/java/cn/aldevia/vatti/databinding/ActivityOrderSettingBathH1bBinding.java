/*
 * Maps the activity_order_setting_bath_h1b layout onto typed fields: a LinearLayout root, a
 * ConstraintLayout title bar, a RecyclerView and three TextViews. Callers use inflate, which
 * inflates the layout and calls bind, or call bind on a root they already hold. bind checks the
 * five ids in a fixed order and returns an instance only when all of them exist; otherwise it
 * throws, naming the first id missing.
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

public final class ActivityOrderSettingBathH1bBinding implements ViewBinding {
    /**
     * getRoot returns this as a LinearLayout, the same type bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The title bar is kept as its ConstraintLayout itself; no separate binding object is built
     * for it.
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

    private ActivityOrderSettingBathH1bBinding(@NonNull LinearLayout rootView,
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
    public static ActivityOrderSettingBathH1bBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root is left detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSettingBathH1bBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return parent instead of the root bind needs; parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_order_setting_bath_h1b, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is invoked on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns null; a missing child ends in a NullPointerException, and a root that is not a
     * LinearLayout fails at the cast on construction.
     */
    @NonNull
    public static ActivityOrderSettingBathH1bBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.cl_titlebar;
            // Each lookup sets id first, so if this returns null the break carries exactly this id
            // to the error path.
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

            // Reached only after all five lookups succeed, so every argument here is non-null.
            return new ActivityOrderSettingBathH1bBinding((LinearLayout) rootView, clTitlebar, rv, tvAddOrder,
                    tvBack, tvTitle);
        }
        // Example: if the first four views exist but tv_title does not, id is R.id.tv_title, and
        // the exception text is the prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
