/*
 * Inflates or wraps the recipe menu category item layout and exposes its root, a name text view
 * and a divider view as typed fields. Both inflate overloads end in bind, which finds each child
 * by resource id and either builds the holder or throws, naming the first id it could not find.
 * Callers keep the returned object and read its public fields, which never change after
 * construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * 食谱菜单的分类item
 *
 */
public final class ItemVmenuRecipeTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, so the
     * layout's root must be a ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    private ItemVmenuRecipeTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clName, @NonNull TextView tvName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clName = clName;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVmenuRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVmenuRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_vmenu_recipe_type, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVmenuRecipeTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id into id before searching, so breaking out of this block leaves
        // id holding the id of the view that was missing.
        missingId: {
            ConstraintLayout clName = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            // findChildViewById searches the views beneath rootView, so the root itself never
            // matches a child id.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemVmenuRecipeTypeBinding((ConstraintLayout) rootView, clName, tvName,
                    viewLine);
        }
        // Turns the failing integer id into its resource name in package:type/entry form, so a
        // missing tv_name yields a message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
