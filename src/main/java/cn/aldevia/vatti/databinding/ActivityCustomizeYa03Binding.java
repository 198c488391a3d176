/*
 * Binds the views of layout activity_customize_ya03 to typed, final fields. Besides the header
 * ConstraintLayout, a RecyclerView and four TextViews, the layout holds a search area: a
 * LinearLayout, an EditText and two ImageViews. Inflation goes through bind, which resolves the
 * eleven views in a fixed order and either returns the binding or throws naming the first missing
 * ID. The instance only holds references; listeners and adapters are attached by whoever uses it.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * {@link androidx.viewbinding.ViewBinding} for
 * {@code layout/activity_customize_ya03.xml}.
 */
public final class ActivityCustomizeYa03Binding implements ViewBinding {

    /**
     * Private root, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Its layout ID is et_search, not etSearch. Renaming the ID in the layout must be matched in
     * the lookup in bind.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivCloseSearch;

    @NonNull
    public final ImageView ivSearchSure;

    /**
     * Looked up by the layout ID ll_search, while the other IDs in this class are camelCase.
     */
    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvCookbook;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCancelSearch;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind. The argument order in bind must
     * follow this parameter list, since seven of the parameters share types with their neighbours.
     */
    private ActivityCustomizeYa03Binding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clTop, @NonNull EditText etSearch, @NonNull ImageView ivCloseSearch,
                                         @NonNull ImageView ivSearchSure, @NonNull LinearLayout llSearch,
                                         @NonNull RecyclerView rvCookbook, @NonNull TextView tvBack, @NonNull TextView tvCancelSearch,
                                         @NonNull TextView tvMore, @NonNull TextView tvNew, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.etSearch = etSearch;
        this.ivCloseSearch = ivCloseSearch;
        this.ivSearchSure = ivSearchSure;
        this.llSearch = llSearch;
        this.rvCookbook = rvCookbook;
        this.tvBack = tvBack;
        this.tvCancelSearch = tvCancelSearch;
        this.tvMore = tvMore;
        this.tvNew = tvNew;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeYa03Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeYa03Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when asked to, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_customize_ya03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeYa03Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break here leaves the block with id still set to the lookup that failed and skips the
        // return. Lookups run in this order, so only the first missing view is reported.
        missingId: {
            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // The ID differs from the field name, so a search for etSearch in the layout file will
            // not find this view.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivCloseSearch;
            ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSearch == null) {
                break missingId;
            }

            id = R.id.ivSearchSure;
            ImageView ivSearchSure = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchSure == null) {
                break missingId;
            }

            // Same pattern as et_search: the field is llSearch but the ID is ll_search.
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rvCookbook;
            RecyclerView rvCookbook = ViewBindings.findChildViewById(rootView, id);
            if (rvCookbook == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCancelSearch;
            TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSearch == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvNew;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup passed. The cast requires the layout's root element to be a
            // ConstraintLayout, or ClassCastException is thrown.
            return new ActivityCustomizeYa03Binding((ConstraintLayout) rootView, clTop, etSearch,
                    ivCloseSearch, ivSearchSure, llSearch, rvCookbook, tvBack, tvCancelSearch, tvMore,
                    tvNew, tvTitle);
        }
        // For example, if tvCancelSearch were absent, the lookups up to tvBack would succeed, id
        // would be R.id.tvCancelSearch, and the message would end with its
        // package:id/tvCancelSearch resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
