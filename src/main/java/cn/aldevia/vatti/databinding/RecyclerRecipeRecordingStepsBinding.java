/*
 * Wraps an inflated recycler_recipe_recording_steps layout whose root is a ConstraintLayout,
 * exposing its ShapeView and TextView children as final fields. inflate creates the view tree and
 * passes it to bind, which can also be called directly on an existing view. bind requires both
 * children and throws otherwise, so the fields are never null.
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

import com.dorrodor.widget.ShapeView;

import cn.aldevia.vatti.R;

public final class RecyclerRecipeRecordingStepsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeView spvPosition;
    @NonNull
    public final TextView tvMessage;

    private RecyclerRecipeRecordingStepsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView spvPosition, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.spvPosition = spvPosition;
        this.tvMessage = tvMessage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipeRecordingStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipeRecordingStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows the parent's layout parameters here; attaching happens below
        // so the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.recycler_recipe_recording_steps, parent, false);
        // With a true flag, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipeRecordingStepsBinding bind(@NonNull View rootView) {
        // id2 is set before each lookup so the exception names whichever view was missing first,
        // spvPosition or tvMessage.
        int id2 = R.id.spvPosition;
        ShapeView spvPosition = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.spvPosition);
        if (spvPosition != null) {
            id2 = R.id.tvMessage;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (tvMessage != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new RecyclerRecipeRecordingStepsBinding((ConstraintLayout) rootView, spvPosition, tvMessage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
