/*
 * Binds the views of the popup_choose_problem_type layout, whose root is a ConstraintLayout, to
 * the final fields of one instance. inflate builds the layout and passes its root to bind. bind
 * looks up the five child ids in order and either constructs the binding or throws, naming the
 * first id it did not find.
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

public final class PopupChooseProblemTypeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    /**
     * view10 is held as a plain View, so callers get only View methods from it.
     */
    @NonNull
    public final View view10;

    private PopupChooseProblemTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
            @NonNull TextView textView12, @NonNull TextView tvCancel, @NonNull TextView tvSave,
            @NonNull View view10) {
        this.rootView = rootView;
        this.rv = rv;
        this.textView12 = textView12;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.view10 = view10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChooseProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChooseProblemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is not attached during inflation, so the popup's own root, not parent, is what
        // reaches bind.
        View root = inflater.inflate(R.layout.popup_choose_problem_type, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChooseProblemTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null lookup jumps past the return to the throw. With rv present and textView12
        // absent, id is R.id.textView12 at that point and the remaining three lookups are skipped.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.view10;
            // Because the lookup is typed as View, a view of any type with this id satisfies it.
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast.
            return new PopupChooseProblemTypeBinding((ConstraintLayout) rootView, rv, textView12, tvCancel, tvSave,
                    view10);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
