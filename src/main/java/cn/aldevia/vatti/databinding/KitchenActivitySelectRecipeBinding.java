/*
 * Binds the select-recipe screen layout, whose only bound child is a KitchenVmenuSearchView under
 * a ConstraintLayout root. inflate creates the view from R.layout.kitchen_activity_select_recipe
 * and bind finds the search view by id, returning a holder or throwing a NullPointerException that
 * names the missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.widget.KitchenVmenuSearchView;

public final class KitchenActivitySelectRecipeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's KitchenVmenuSearchView, so the view with id searchView in the layout must
     * be that class or a subclass.
     */
    @NonNull
    public final KitchenVmenuSearchView searchView;

    private KitchenActivitySelectRecipeBinding(@NonNull ConstraintLayout rootView,
            @NonNull KitchenVmenuSearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KitchenActivitySelectRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KitchenActivitySelectRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; attachToParent decides below whether the root is added.
        View root = inflater.inflate(R.layout.kitchen_activity_select_recipe, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenActivitySelectRecipeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The only lookup, so a failure here is the only way bind reaches the exception path.
            id = R.id.searchView;
            KitchenVmenuSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The root cast happens after the lookup; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new KitchenActivitySelectRecipeBinding((ConstraintLayout) rootView, searchView);
        }
        // id can only be R.id.searchView at this point, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
