/*
 * Binds the views of layout activity_custom_recipe_list_ya05 to typed, final fields: a
 * ConstraintLayout header, a RecyclerView and four TextViews. Both inflate overloads end in bind.
 * bind looks each view up by ID and hands all six, plus the root, to the private constructor, or
 * throws at the first one it cannot find. Because the fields are set once, a binding stays tied to
 * the view tree it was built from.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * {@code layout/activity_custom_recipe_list_ya05.xml}.
 */
public final class ActivityCustomRecipeListYa05Binding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private ActivityCustomRecipeListYa05Binding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout clTop, @NonNull RecyclerView rv, @NonNull TextView tvBack,
                                                @NonNull TextView tvCreate, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.rv = rv;
        this.tvBack = tvBack;
        this.tvCreate = tvCreate;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomRecipeListYa05Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so layout_
        // attributes on the layout's root element are not applied; use the three-argument overload
        // when the view will go into a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomRecipeListYa05Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below, so
        // parent serves here only to build layout params. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_custom_recipe_list_ya05, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomRecipeListYa05Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break in this labeled block skips the return and falls through to the error path. The
        // lookups run in this order, so when several views are missing, the first one in this list
        // is the one reported.
        missingId: {
            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type makes this line throw ClassCastException.
            return new ActivityCustomRecipeListYa05Binding((ConstraintLayout) rootView, clTop, rv,
                    tvBack, tvCreate, tvMore, tvTitle);
        }
        // id still holds the lookup that failed. If tvMore were absent, clTop through tvCreate
        // would be found, id would be R.id.tvMore at the break, and the message would end with the
        // resource name in package:id/tvMore form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
