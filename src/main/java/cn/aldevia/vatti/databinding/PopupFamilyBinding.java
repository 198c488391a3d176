/*
 * Binds the views of the popup_family layout to final fields under a RelativeLayout root: two
 * ConstraintLayouts, two ImageViews, three TextViews, a RecyclerView, a SwipeRefreshLayout and a
 * plain View. inflate builds the layout and passes the root to bind. bind looks up ten child ids
 * in order, takes rlRoot from the root itself rather than by id, and either builds the instance or
 * throws, naming the first id it did not find. Once the instance is built, every field stays fixed
 * for its lifetime.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupFamilyBinding implements ViewBinding {
    /**
     * rootView and rlRoot end up as the same object, because both are set from the view passed to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clFamilyAdd;

    @NonNull
    public final ConstraintLayout clFamilyManagement;

    @NonNull
    public final ImageView ivFamilyAdd;

    @NonNull
    public final ImageView ivFamilyManagement;

    /**
     * Unlike the other fields, rlRoot is not found by id; it is the root view itself, so it can
     * never be reported missing.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RecyclerView rvFamily;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvManagementFamily;

    @NonNull
    public final TextView tvNewFamily;

    @NonNull
    public final View viewTop;

    private PopupFamilyBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clFamilyAdd,
            @NonNull ConstraintLayout clFamilyManagement, @NonNull ImageView ivFamilyAdd,
            @NonNull ImageView ivFamilyManagement, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvFamily,
            @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvCancel, @NonNull TextView tvManagementFamily,
            @NonNull TextView tvNewFamily, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clFamilyAdd = clFamilyAdd;
        this.clFamilyManagement = clFamilyManagement;
        this.ivFamilyAdd = ivFamilyAdd;
        this.ivFamilyManagement = ivFamilyManagement;
        this.rlRoot = rlRoot;
        this.rvFamily = rvFamily;
        this.swipe = swipe;
        this.tvCancel = tvCancel;
        this.tvManagementFamily = tvManagementFamily;
        this.tvNewFamily = tvNewFamily;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the inflated root instead of parent; parent, if given,
        // only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.popup_family, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFamilyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null result from any lookup breaks out to the throw, with id naming that view; the
        // lookups after it are not tried.
        missingId: {
            id = R.id.clFamilyAdd;
            ConstraintLayout clFamilyAdd = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyAdd == null) {
                break missingId;
            }

            id = R.id.clFamilyManagement;
            ConstraintLayout clFamilyManagement = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyManagement == null) {
                break missingId;
            }

            id = R.id.ivFamilyAdd;
            ImageView ivFamilyAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyAdd == null) {
                break missingId;
            }

            id = R.id.ivFamilyManagement;
            ImageView ivFamilyManagement = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyManagement == null) {
                break missingId;
            }

            // rlRoot is the root cast directly, with no lookup and no change to id. A root that is
            // not a RelativeLayout throws ClassCastException here, before rvFamily and the later
            // views are looked up.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rvFamily;
            // If clFamilyAdd through ivFamilyManagement are found but rvFamily is missing, id is
            // R.id.rvFamily when the block is left, and the message names rvFamily.
            RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
            if (rvFamily == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvManagementFamily;
            TextView tvManagementFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvManagementFamily == null) {
                break missingId;
            }

            id = R.id.tvNewFamily;
            TextView tvNewFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFamily == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // rootView is passed again for the private root, so getRoot and rlRoot return the same
            // RelativeLayout.
            return new PopupFamilyBinding((RelativeLayout) rootView, clFamilyAdd, clFamilyManagement, ivFamilyAdd,
                    ivFamilyManagement, rlRoot, rvFamily, swipe, tvCancel, tvManagementFamily, tvNewFamily, viewTop);
        }
        // getResourceName expands id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
